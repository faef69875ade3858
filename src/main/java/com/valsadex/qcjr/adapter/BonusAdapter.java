/*
 * Renders bonus history rows: each row shows the item's date, plus a label and signed value chosen
 * by the item's type.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.model.BonusBean;

import java.util.ArrayList;

public class BonusAdapter extends BaseListAdapter {

    private Context context;
    /**
     * Holds the same list reference that is handed to the base class constructor; getView reads
     * items from it by position.
     */
    private ArrayList<BonusBean.item> bonusItems;

    public BonusAdapter(ArrayList<BonusBean.item> bonusItems, Context context) {
        super(bonusItems);
        this.bonusItems = bonusItems;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BonusViewHolder holder;

        // A new row caches its three text views in a holder stored as the tag, and a recycled row
        // recovers that holder from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_activity_bonus_listview, null);
            holder = new BonusViewHolder(this);
            holder.subText = (TextView) convertView.findViewById(R.id.tv_data);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_type);
            holder.valueText = (TextView) convertView.findViewById(R.id.tv_value);
            convertView.setTag(holder);
        } else {
            holder = (BonusViewHolder) convertView.getTag();
        }

        // Type 1 shows as a purchase with a plus sign and type 2 as a withdrawal with a minus
        // sign. Any other type sets neither view, leaving whatever the reused view last held.
        if (bonusItems.get(position).type == 1) {
            holder.nameText.setText("购买商品");
            holder.valueText.setText("+ " + bonusItems.get(position).value);
        } else if (bonusItems.get(position).type == 2) {
            holder.nameText.setText("提现");
            holder.valueText.setText("- " + bonusItems.get(position).value);
        }

        holder.subText.setText(bonusItems.get(position).date);

        return convertView;
    }


}
