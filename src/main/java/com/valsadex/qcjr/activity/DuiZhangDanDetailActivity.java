/*
 * Shows one statement entry passed in the intent extra "detailItem" as a Serializable.
 * initListeners reads the item, binds the label and value views and sets the labels by entry type;
 * initViews then fills the values, so it relies on both having been set there.
 */
package com.valsadex.qcjr.activity;

import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.MonthlyStatementBean.DuiZhangDanItem;
import com.valsadex.qcjr.utils.MoneyFormatUtils;

public class DuiZhangDanDetailActivity extends BaseActivity
{
	private TextView timeLabel;
	private TextView timeValue;
	private TextView bankLabel;
	private TextView bankValue;
	private TextView accountLabel;
	private TextView accountValue;
	private TextView accountNameLabel;
	private TextView accountNameValue;
	private TextView balanceLabel;
	private TextView balanceValue;
	private TextView reasonLabel;
	private TextView reasonValue;

	private DuiZhangDanItem detailItem;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_dui_zhang_dan_detail;
	}

	@Override
	protected void initListeners()
	{
		setActionBarTitle(getTitle().toString());

		detailItem = (DuiZhangDanItem) getIntent().getExtras().getSerializable("detailItem");
		timeLabel = (TextView) findViewById(R.id.tv_time);
		timeValue = (TextView) findViewById(R.id.tv_time_content);
		bankLabel = (TextView) findViewById(R.id.tv_bank);
		bankValue = (TextView) findViewById(R.id.tv_bank_content);
		accountLabel = (TextView) findViewById(R.id.tv_account);
		accountValue = (TextView) findViewById(R.id.tv_account_content);
		accountNameLabel = (TextView) findViewById(R.id.tv_accountName);
		accountNameValue = (TextView) findViewById(R.id.tv_accountName_content);
		balanceLabel = (TextView) findViewById(R.id.tv_yue);
		balanceValue = (TextView) findViewById(R.id.tv_yue_content);
		reasonLabel = (TextView) findViewById(R.id.tv_reason);
		reasonValue = (TextView) findViewById(R.id.tv_reason_content);

		// Types 1, 2 and 4 get outgoing labels with one fixed reason text, type 3 gets incoming
		// labels with another; any other type keeps the layout's default labels and leaves the
		// reason unset.
		switch(detailItem.type)
		{
			case 1:
			case 2:
			case 4:
			{
				timeLabel.setText("转出时间");
				bankLabel.setText("转出银行");
				accountLabel.setText("转出帐号");
				accountNameLabel.setText("转出帐户名");
				balanceLabel.setText("转出余额");
				reasonLabel.setText("转出原因");
				reasonValue.setText("回款");
			}break;

			case 3:
			{
				timeLabel.setText("转入时间");
				bankLabel.setText("转入银行");
				accountLabel.setText("转入帐号");
				accountNameLabel.setText("转入帐户名");
				balanceLabel.setText("转入余额");
				reasonLabel.setText("转入原因");
				reasonValue.setText("提现");
			}break;
		}
	}

	@Override
	protected void initViews()
	{
		// Appending "" turns a null field into the text "null" instead of failing.
		timeValue.setText(detailItem.time + "");
		bankValue.setText(detailItem.bank + "");
		accountValue.setText(detailItem.bankNo + "");
		accountNameValue.setText(detailItem.profile + "");
		// The amount is converted with Double.valueOf and formatted by MoneyFormatUtils behind a
		// yen sign.
		balanceValue.setText("¥ " + MoneyFormatUtils.format(Double.valueOf(detailItem.money)));
	}

	@Override
	protected void initData()
	{

	}
}
