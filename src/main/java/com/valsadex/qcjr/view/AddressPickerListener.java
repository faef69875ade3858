/*
 * Receives the province, city and area names confirmed in CityPickerDialog.
 */
package com.valsadex.qcjr.view;

public interface AddressPickerListener {
    void onAddressSelected(String province,String city,String area);
}
