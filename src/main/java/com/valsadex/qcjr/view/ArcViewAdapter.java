/*
 * Converts a list of items into ArcView's values, labels and total through the subclass's getValue
 * and getLabel, and switches the view to its empty drawing when the values sum to 0.
 */
package com.valsadex.qcjr.view;

import java.util.List;

public abstract class ArcViewAdapter<T> {

    final ArcView arcView;

    public ArcViewAdapter(ArcView arcView) {
        this.arcView = arcView;
    }

    /**
     * 设置饼状图数据
     */
    public void setData(List<T> list) {
        arcView.values = new double[list.size()];
        arcView.labels = new String[list.size()];
        arcView.total = 0;
        for (int i = 0; i < list.size(); i++) {
            arcView.total += getValue(list.get(i));
            arcView.values[i] = getValue(list.get(i));
            arcView.labels[i] = getLabel(list.get(i));
        }
        // A zero sum selects the blank disc.
        if (arcView.total == 0) {
            arcView.showEmpty = true;
        } else {
            arcView.showEmpty = false;
        }
    }

    public abstract double getValue(T type);

    public abstract String getLabel(T type);
}
