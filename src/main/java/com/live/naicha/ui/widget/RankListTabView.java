/*
 * Builds a horizontal row of equal-width, single-line text tabs from styled attributes, with one
 * tab highlighted at a time. initView creates the TextViews, stores them in tabTextViewList in
 * index order and tags each one with its index. selectTabChangeState moves the highlight, and
 * outsideInitTabText relabels the tabs. Clicks report the tab index to an OnTabClickListener
 * through onClick but do not move the highlight, so a caller that wants the highlight to follow a
 * click has to call selectTabChangeState. lastSelectTab holds the highlighted tab and is shared by
 * these methods.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RankListTabView extends LinearLayout implements View.OnClickListener {

    public interface OnTabClickListener
    {
        void onTabClick(int index);
    }
    /**
     * Number of tabs built when the tab-text attribute yields no names.
     */
    public final static int DEFAULT_TAB_LIST_COUNT = 4;
    public final static int INDEX_FIRST_TAB = 0;
    public final static int INDEX_SECOND_TAB = 1;
    public final static int INDEX_THIRD_TAB = 2;
    public final static int INDEX_FOURTH_TAB = 3;

    private int  textSize;
    private int  textSelectColor;
    private int  textDefaultColor;
    private int  bgColor;
    private int  divideVerticalColor;
    /**
     * Raw tab names from XML, separated by "-".
     */
    private String textArr     = null;
    private TextView           lastSelectTab;
    /**
     * Holds one TextView per tab in display order, and each view's position matches the Integer
     * tag set on it.
     */
    private List<TextView> tabTextViewList = new ArrayList<>();
    private OnTabClickListener tabOnClickListener;
    private Drawable indicatorSelect;
    private Drawable indicatorNo;
    /**
     * Replaced by the number of "-"-separated names when the text attribute holds at least one
     * dash.
     */
    private int tabCount = DEFAULT_TAB_LIST_COUNT;
    public RankListTabView(Context context) {
        this(context, null);
    }

    public RankListTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankListTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public void setOnTabClickListener(OnTabClickListener tabOnClickListener) {
        this.tabOnClickListener = tabOnClickListener;
    }

    private void initView(AttributeSet attrs) {
        // Attributes are read by their position within the RankListTabView styleable, and the
        // color fallbacks come from app color resources.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RankListTabView);
        textArr = a.getString(3);
        textSelectColor = a.getColor(5, getResources().getColor(R.color.black_text_color));
        textDefaultColor = a.getColor(4, getResources().getColor(R.color.white2));
        bgColor = a.getColor(0, getResources().getColor(R.color.list_bg_color));
        divideVerticalColor = a.getColor(1,
                getResources().getColor(R.color.gray19_color));
        // getDimension returns pixels, so the fallback is 40 px, and the size is later applied as
        // COMPLEX_UNIT_PX so it is not scaled again.
        textSize  = (int) a.getDimension(2,40);
        setGravity(Gravity.CENTER_VERTICAL);
        a.recycle();

        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Weight 1 with zero width splits the row evenly among the tabs, and every tab shares this
        // same params object.
        LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        layoutParams.gravity = Gravity.TOP;
        String[] textArray = null;
        // A name list is only used when the text contains a "-": "Day-Week-Month" gives three
        // tabs, while a single name with no dash leaves the default four tabs with empty labels.
        if (StringUtils.isNotEmpty(textArr) && textArr.contains("-")) {
            textArray = textArr.split("-");
        }
        if(null != textArray && textArray.length > 0){
            tabCount = textArray.length;
        }
        indicatorNo = getResources().getDrawable(R.drawable.shape_rank_list_indicator_no);
        for (int i = 0; i < tabCount; i++) {
            TextView textView = new TextView(getContext());
            textView.setMaxLines(1);
            textView.setText("");
            textView.setPadding(DensityUtil.dip2px(5),DensityUtil.dip2px(5),DensityUtil.dip2px(5),DensityUtil.dip2px(0));
            textView.setOnClickListener(this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
            // onClick reads this index tag back and passes it to the listener.
            textView.setTag(i);
            textView.setTextColor(textDefaultColor);
            textView.setLayoutParams(layoutParams);
            textView.setCompoundDrawablePadding(0);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            if(null != textArray && textArray.length > 0){
                textView.setText(textArray[i]);
            }
            // Tab 0 starts highlighted and becomes lastSelectTab, so a later
            // selectTabChangeState(0) returns without changes.
            if(i == 0){
                textView.setTextColor(textSelectColor);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,indicatorSelect);
                textView.setSelected(true);
                lastSelectTab = textView;
            }
            tabTextViewList.add(textView);
            addView(textView);
        }
        setPadding(DensityUtil.dip2px(0.8f), DensityUtil.dip2px(0.8f), DensityUtil.dip2px(0.8f), DensityUtil
                .dip2px(0.8f));
        setBackgroundColor(bgColor);
    }

    /**
     * 切换选中的tab 切换当前显示字体 变色加指示器的变化
     *
     * @param tabIndex tab下标
     */
    public void selectTabChangeState(int tabIndex) {
        // Out-of-range indices are ignored, and so is any index when no tabs exist.
        if(tabIndex < 0 || tabIndex >= tabTextViewList.size()){
            return;
        }
        TextView selectTab = tabTextViewList.get(tabIndex);
        if (lastSelectTab != null && lastSelectTab == selectTab){
            return;
        }else{
            // The previous tab goes back to the default color with the indicatorNo drawable
            // beneath it before the new tab takes the selected color and state.
            if (lastSelectTab != null) {
                lastSelectTab.setTextColor(textDefaultColor);
                lastSelectTab.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null, indicatorNo);
                lastSelectTab.setSelected(false);
            }
            selectTab.setTextColor(textSelectColor);
            selectTab.setSelected(true);
            lastSelectTab = selectTab;
            onClick(lastSelectTab);
        }
    }

    /**
     * Only routes through onClick, so it reports the index to the listener unless that tab is
     * already highlighted; the highlight itself is not moved.
     */
    public void selectTabView(int tabIndex){
        if(tabTextViewList.size() > tabIndex){
            onClick(tabTextViewList.get(tabIndex));
        }
    }

    /**
     * 外部的初始化接口 设置tab上tab的显示名称
     */
    public void outsideInitTabText(List<String> tabNameList){
        // The row is hidden when fewer names than tabs are given, for example three names for four
        // tabs; names beyond the tab count are ignored.
        if(null == tabNameList || CollectionsUtils.isEmpty(tabNameList) || tabNameList.size() < tabTextViewList.size()){
            setVisibility(GONE);
            return;
        }else{
            if(getVisibility() != VISIBLE){
                setVisibility(VISIBLE);
            }
        }
        for (int i = 0; i < tabTextViewList.size(); i++) {
            tabTextViewList.get(i).setText(tabNameList.get(i));
        }
    }

    @Override
    public void onClick(View v) {
        if ((v instanceof TextView)) {
            // Clicking the already highlighted tab reports nothing.
            if(lastSelectTab == v){
                return;
            }
            // The tag holds the Integer set in initView, unboxed here to the tab index.
            int tabIndex = (int) v.getTag();
            if (tabOnClickListener != null) {
                tabOnClickListener.onTabClick(tabIndex);
            }
            return;
        }

    }

}
