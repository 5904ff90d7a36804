/*
 * Stats strip showing level, live time, fan count and following count, with each section a
 * clickable area. Callers fill in values through initLeveAndLiveTime and initZhaiYouCareAbout and
 * route taps through setMyOnClickListener. That method gives one listener to all four sections, so
 * the listener must tell them apart by view id. The inflated layout supplies the views, and the
 * attributes only control the top divider.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.naicha.R;
import com.ixnetor.common.util.TimeUtils;

public class ZoneTimeZhaiYouCareLayoutView extends LinearLayout {

    private TextView mLevelTv;

    private TextView mLiveTimeTv;

    private TextView mFenSiCount;

    private TextView mCareAbout;

    private LinearLayout mZhaiYouLayout;

    private LinearLayout mCareAboutLayout;

    private LinearLayout mOnLineLayout;

    private LinearLayout mLiveLayout;

    /**
     * Set only by setMyOnClickListener; the four section views hold the same listener.
     */
    private OnClickListener mOnClickListener;

    private View mTopLine;

    public ZoneTimeZhaiYouCareLayoutView(Context context) {
        this(context,null);
    }

    public ZoneTimeZhaiYouCareLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        parseAttrs(context,attrs);
    }

    public void setMyOnClickListener(OnClickListener listener){
        mOnClickListener = listener;
        // With one listener for all four sections, it can tell them apart by v.getId(), for
        // example R.id.fensi_layout versus R.id.live_layout.
        mZhaiYouLayout.setOnClickListener(mOnClickListener);
        mCareAboutLayout.setOnClickListener(mOnClickListener);
        mOnLineLayout.setOnClickListener(mOnClickListener);
        mLiveLayout.setOnClickListener(mOnClickListener);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_zone_time_layout, this, true);
        mLevelTv = (TextView)view.findViewById(R.id.on_level_tv);
        mLiveTimeTv = (TextView)view.findViewById(R.id.live_time_tv);
        mFenSiCount = (TextView)view.findViewById(R.id.fensi_count);
        mCareAbout = (TextView)view.findViewById(R.id.care_about);

        mTopLine = view.findViewById(R.id.top_line);
        mZhaiYouLayout = (LinearLayout) view.findViewById(R.id.fensi_layout);
        mCareAboutLayout = (LinearLayout) view.findViewById(R.id.care_about_layout);
        mOnLineLayout = (LinearLayout) view.findViewById(R.id.level_layout);
        mLiveLayout = (LinearLayout) view.findViewById(R.id.live_layout);
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZoneTimeView);
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = a.getIndex(i);
            boolean isBottom;
            switch (index) {
                // Index 0 is the first attribute in the ZoneTimeView styleable array. True shows
                // the top divider; false hides it with GONE so it takes no space. If the attribute
                // is absent, the divider keeps its layout default.
                case 0:
                    isBottom = a.getBoolean(index, false);
                if(isBottom){
                        mTopLine.setVisibility(VISIBLE);
                    }else{
                    mTopLine.setVisibility(GONE);
                    }
                    break;
            }
        }
        // Returns the TypedArray to the system, so a must not be read after this.
        a.recycle();
    }

    public void initLeveAndLiveTime(int userLevel, float liveTime){
        // liveTime is passed as seconds to TimeUtils.seconds2Hour, and the result is shown as
        // text.
        String hourMinut = TimeUtils.seconds2Hour(liveTime) + "";
        // A level of 12 shows as Lv.12.
        mLevelTv.setText("Lv."+ userLevel);
        mLiveTimeTv.setText(hourMinut);
    }

    public void initZhaiYouCareAbout(int zhaiyou, int careAbout){

        // Counts show as plain integers with no grouping, for example 1200 as 1200.
        mFenSiCount.setText(zhaiyou + "");
        mCareAbout.setText(careAbout + "");
    }
}
