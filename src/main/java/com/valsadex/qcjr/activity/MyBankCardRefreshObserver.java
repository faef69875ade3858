/*
 * Fills in the bank card screen from a card list reply. On status "100" it logs the reply and,
 * only when the activity's loadState is 2, writes the first card's bank name, type label and
 * masked, spaced number into the text views before calling initData. Status "101" shows the error
 * text in a toast. onError only logs, so no view changes on a failed request.
 */
package com.valsadex.qcjr.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.model.BankCardBean;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.utils.LogUtils;

import rx.Observer;

class MyBankCardRefreshObserver
        implements Observer<HttpResult<BankCardBean>> {


    final MyBankCardActivity activity;

    MyBankCardRefreshObserver( MyBankCardActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

        LogUtils.log( "MyBankCardActivity", " onCompleted " );

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log( "MyBankCardActivity", " onError " + e.getMessage() );
    }

    @Override
    public void onNext(HttpResult<BankCardBean> bean) {

        this.handleCardResult( bean );

    }

    public void handleCardResult(HttpResult<BankCardBean> bean) {
        switch (bean.status) {
            case "100":

                Gson gson = new com.google.gson.Gson();

                LogUtils.log( "MyBankCardActivity", " 我的银行卡 " + gson.toJson( bean ) );

                switch (activity.loadState) {
                    case 2:


                        // A missing bank name shows "未知" instead of the word null that
                        // concatenation would produce.
                        if (bean.result.items.get( 0 ).bankName != null) {
                            activity.bankNameText.setText( bean.result.items.get( 0 ).bankName + "" );
                        } else {
                            activity.bankNameText.setText( "未知" );
                        }


                        // Card types 1, 0 and -1 map to fixed labels; any other value leaves
                        // bankTypeText as it was.
                        switch (bean.result.items.get( 0 ).cardType) {
                            case 1:
                                activity.bankTypeText.setText( "信用卡" );
                                break;
                            case 0:
                                activity.bankTypeText.setText( "储蓄卡" );
                                break;
                            case -1:
                                activity.bankTypeText.setText( "其他" );
                                break;
                        }

                        // Appending an empty string turns cardNo into its String form, whatever
                        // its declared type.
                        String cardNoStr = bean.result.items.get( 0 ).cardNo + "";

                        StringBuffer cardNoBuffer = new StringBuffer();

                        if (!TextUtils.isEmpty( cardNoStr )) {

                            // Numbers longer than 8 characters keep only the first and last four:
                            // 6222021234567890 becomes "6222 **** **** 7890". Numbers of 8 or
                            // fewer characters are kept whole.
                            if (cardNoStr.length() > 8) {

                                cardNoBuffer.append( cardNoStr.substring( 0, 4 ) );

                                cardNoBuffer.append( " **** **** " );

                                cardNoBuffer.append( cardNoStr.substring( cardNoStr.length() - 4, cardNoStr.length() ) );


                            } else {
                                cardNoBuffer.append( cardNoStr );
                            }


                            // Every character, including spaces already present, is then separated
                            // by one space, so 12345678 ends as "1 2 3 4 5 6 7 8" with no trailing
                            // space.
                            char[] array = cardNoBuffer.toString().toCharArray();

                            cardNoBuffer.setLength( 0 );

                            for (int i = 0; i < array.length; i++) {

                                cardNoBuffer.append( array[i] );

                                if (i + 1 < array.length) {
                                    cardNoBuffer.append( " " );
                                }

                            }


                        }

                        activity.cardNoText.setText( cardNoBuffer.toString() );

                        break;
                }

                // initData runs for every "100" reply, whatever loadState was set.
                activity.initData();

                break;
            case "101":

                Toast.makeText( activity, bean.error, Toast.LENGTH_SHORT ).show();

                break;
        }
    }
}
