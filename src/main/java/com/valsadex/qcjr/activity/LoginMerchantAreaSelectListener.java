/*
 * Handles a finished address pick on the merchant form: it stores the three names, shows them
 * joined on the city button in dark text, and resolves their codes when area data exists.
 */
package com.valsadex.qcjr.activity;

import android.graphics.Color;

import com.valsadex.qcjr.view.AddressPickerListener;

class LoginMerchantAreaSelectListener implements AddressPickerListener
    {


        final LoginMerchantActivity activity;

        LoginMerchantAreaSelectListener(LoginMerchantActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAddressSelected(String province, String city, String area) {

            if(activity.areaBean != null){
                // Calling run() directly executes the lookup on the current thread, so areaCode is
                // resolved before the fields below are set.
                new Thread(new LoginMerchantAreaLookupTask(this,province,city,area)).run();
            }


            activity.province = province;
            activity.city = city;
            activity.area = area;
            activity.citySelectButton.setText(province + city + area);
            activity.citySelectButton.setTextColor(Color.parseColor("#333333"));
        }
    }
