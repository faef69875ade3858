package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.utils.MoneyFormatUtils;
import com.valsadex.qcjr.view.ArcView;
import com.valsadex.qcjr.view.ArcViewAdapter;

class BonusArcAdapter extends ArcViewAdapter<BonusItem> {
    final BonusActivity activity;

    BonusArcAdapter(BonusActivity activity, ArcView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public double getAmount(BonusItem data) {
        return data.amount;
    }

    @Override
    public String formatLabel(BonusItem data) {
        return "" + MoneyFormatUtils.format(data.amount);
    }
}
