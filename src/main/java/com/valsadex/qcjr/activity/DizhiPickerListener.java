/*
 * Reacts to an address choice by recording the three names in selectedParts. When areaBean is
 * loaded, it resolves the names to codes through DizhiAreaLookupTask. If the joined names differ
 * from the SpUtils AREA value with its ";" removed, it shows them and clears the detail field.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.utils.SpUtils;
import com.valsadex.qcjr.view.AddressPickerListener;

class DizhiPickerListener implements AddressPickerListener {
	final DizhiActivity activity;

	DizhiPickerListener(DizhiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAddressSelected(String province, String city, String area) {
		activity.selectedParts[0] = province;
		activity.selectedParts[1] = city;
		activity.selectedParts[2] = area;

		if (null != activity.areaBean) {
			Thread thread = new Thread(new DizhiAreaLookupTask(this, province, city, area));
			// run() executes the lookup synchronously on the calling thread
			thread.run();
		}
		// For example, a stored "A;B;C" compares as "ABC", so picking A, B and C again keeps the
		// current detail text.
		if (!(province + city + area).equals(SpUtils.getInstance(activity).getString(SpUtils.AREA).replace(";", ""))) {
			activity.pcaContentText.setText(province + city + area);
			activity.detailEdit.setText("");
		}
	}
}
