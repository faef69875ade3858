/*
 * Builds the rows of a route choice list, drawing each route line according to the RouteType given
 * at construction. For transit routes, getView takes the line names out of each step's instruction
 * text with a regular expression and joins them with arrows. It also builds a distance, duration
 * and final-walk summary, and caches both strings by position so getRouteText and getRouteSummary
 * can return them later. For driving routes it shows an index label and the congestion distance
 * instead, and caches nothing. A position has cached strings only after its transit row has been
 * drawn at least once.
 */
package com.valsadex.qcjr.BaiduMap;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 路线方案列表的适配器
 */

public class RouteLineAdapter extends BaseAdapter {

    private List<? extends RouteLine> routeLines;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Position-keyed caches that only the transit branch of getView fills; a row not yet drawn has
     * no entry here.
     */
    private Map routeTexts = new HashMap();
    private Map routeSummaries = new HashMap();

    private RouteType routeType;



    public RouteLineAdapter(Context context, List<? extends RouteLine> routeLines, RouteType routeType) {
        this.routeLines = routeLines;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.routeType = routeType;
    }


    /**
     * Returns the cached line names for the position, or an empty string when there is no entry or
     * the entry is empty; the int key autoboxes to the same Integer key used by put.
     */
    public String getRouteText(int position) {
        return routeTexts != null && routeTexts.get(position) != null && !TextUtils.isEmpty((CharSequence) routeTexts.get(position)) ? (String) routeTexts.get(position) : "";
    }

    public String getRouteSummary(int position) {
        return routeSummaries != null && routeSummaries.get(position) != null && !TextUtils.isEmpty((CharSequence) routeSummaries.get(position)) ? (String) routeSummaries.get(position) : "";
    }

    @Override
    public int getCount() {
        return routeLines.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the route line, so anything that needs the route
        // must index the route list itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RouteViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_transit_item, null);
            holder = new RouteViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.transitName);
            holder.distanceView = (TextView) convertView.findViewById(R.id.dis);
            convertView.setTag(holder);
        } else {
            holder = (RouteViewHolder) convertView.getTag();
        }

        switch (routeType) {
            case TRANSIT_ROUTE:
                StringBuffer stringBuffer = new StringBuffer();
                // Every step is cast to TransitStep, so this branch relies on the list holding
                // transit route lines.
                List stepList = routeLines.get(position).getAllStep();
                List<String> pointlistString = new ArrayList<>();
                boolean firstLine = true;
                for (int i = 0; i < stepList.size(); i++) {
                    LogUtils.log("RouteLineAdapter", ((TransitRouteLine.TransitStep) stepList.get(i)).getInstructions());
                    // The greedy pattern captures everything after 乘坐 up to the last letter or
                    // digit that is directly followed by 路. For example, "乘坐12路(或35路),经过3站"
                    // captures "12路(或35", which the replace turns into "12,35" and the suffix
                    // check turns into "12,35路".
                    Pattern p = Pattern.compile("乘坐(.*[A-Z,a-z,0-9])路");
                    Matcher m = p.matcher(((TransitRouteLine.TransitStep) stepList.get(i)).getInstructions());

                    while (m.find()) {
                        // The first match is appended bare and later matches get a " → " prefix,
                        // so transfers read in step order.
                        if (firstLine) {
                            String st = m.group(1).replace("路(或", ",");
                            if (st.endsWith("路")) {
                                stringBuffer.append(st);
                            } else {
                                stringBuffer.append(st + "路");
                            }
                            firstLine = false;
                        } else {
                            String st = " → " + m.group(1).replace("路(或", ",");
                            if (st.endsWith("路")) {
                                stringBuffer.append(st);
                            } else {
                                stringBuffer.append(st + "路");
                            }
                        }
                    }
                }
                holder.nameView.setText(stringBuffer);
                // The trimmed text is cached for getRouteText, while the view shows the untrimmed
                // buffer.
                routeTexts.put(position, stringBuffer.toString().trim());
                int duration = routeLines.get(position).getDuration();

                String stepStr = "";
                if (stepList.size() > 0) {
                    double walkKm = 0;
                    try {
                        // The walking distance is read from the last step: the text before the
                        // first comma, with 步行 and 米 removed, is parsed as metres. For example,
                        // "步行350米,到达终点" gives 0.35 km. Any failure leaves 0 and is only logged, so
                        // the summary then shows 步行0.0公里.
                        String walkText = ((TransitRouteLine.TransitStep) stepList.get(stepList.size() - 1)).getInstructions().split(",")[0];
                        walkText = walkText.replace("步行", "").replace("米", "");
                        walkKm = Integer.parseInt(walkText) * 1.0 / 1000;
                    } catch (Exception e) {
                        LogUtils.log("RouteLineAdapter", "换算失败");
                    }
                    stepStr = "（步行" + walkKm + "公里）";
                }

                // The route distance is divided by 1000 for kilometres, e.g. 12500 shows as
                // 12.5公里.
                String distance = "距离" + (routeLines.get(position).getDistance() * 1.0 / 1000) + "公里";

                // Duration is treated as seconds and integer division drops leftovers. Under an
                // hour shows minutes only, e.g. 1500 gives 25分钟, while 4500 gives 1小时15分钟.
                if (duration / 3600 == 0) {
                    distance = distance + "•大约需要" + duration / 60 + "分钟" + stepStr;
                } else {
                    distance = distance + "•大约需要" + duration / 3600 + "小时" + (duration % 3600) / 60 + "分钟" + stepStr;
                }
                holder.distanceView.setText(distance);
                routeSummaries.put(position, distance);
                break;


            case DRIVING_ROUTE:

                // The driving branch labels rows from 1 and leaves routeTexts and routeSummaries
                // untouched.
                DrivingRouteLine line = (DrivingRouteLine) routeLines.get(position);
                holder.nameView.setText("线路" + (position + 1));
                holder.distanceView.setText("拥堵距离为：" + line.getCongestionDistance() + "米");
                break;
        }
        return convertView;
    }
}
