/*
 * Lists monthly statement entries, each row showing a time, an amount and a title chosen from the
 * entry type. Rows are recycled through a holder kept as the view tag. The constructor's list
 * replaces the field's initial empty list and is also passed to the base adapter.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.model.MonthlyStatementBean;
import com.valsadex.qcjr.utils.MoneyFormatUtils;

import java.util.ArrayList;

public class StatementAdapter extends BaseListAdapter {
    private Context context;
    private ArrayList<MonthlyStatementBean.DuiZhangDanItem> statements = new ArrayList<>();

    public StatementAdapter(ArrayList<MonthlyStatementBean.DuiZhangDanItem> data, Context mContext) {
        super(data);
        statements = data;
        context = mContext;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StatementViewHolder holder = null;
        if (convertView == null) {
            holder=new StatementViewHolder(this);
            convertView = View.inflate(context, R.layout.activity_monthlystatement_lv, null);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            holder = (StatementViewHolder) convertView.getTag();
        }
        holder.timeText.setText(statements.get(position).time);
        // money must be a numeric string for Double.valueOf to parse it. The formatted amount is
        // shown after "¥ ".
        holder.priceText.setText("¥ " + MoneyFormatUtils.format(Double.valueOf(statements.get(position).money)));
        // Types 1, 2 and 4 all give the "回款" title, and type 3 gives "提现". Any other type sets no
        // title, so the row keeps whatever text its view already had.
        switch (statements.get(position).type) {
            case 1:
                //回款
                holder.titleText.setText("回款");
                break;
            case 2:
                //回款
                holder.titleText.setText("回款");
                break;
            case 3:
                //提现
                holder.titleText.setText("提现");
                break;
            case 4:
                //回款
                holder.titleText.setText("回款");
                break;
        }
        return convertView;
    }
}
