/*
 * Adapts BonusHolder entries for an ArcView: each entry's amount is the number the arc uses, and
 * the same amount formatted by MoneyFormatUtils is its text label.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.utils.MoneyFormatUtils;
import com.valsadex.qcjr.view.ArcView;
import com.valsadex.qcjr.view.ArcViewAdapter;

class BonusArcAdapter extends ArcViewAdapter<BonusHolder> {
    final BonusActivity activity;

    BonusArcAdapter(BonusActivity activity, ArcView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public double getValue(BonusHolder data) {
        return data.amount;
    }

    @Override
    public String getLabel(BonusHolder data) {
        return "" + MoneyFormatUtils.format(data.amount);
    }
}
