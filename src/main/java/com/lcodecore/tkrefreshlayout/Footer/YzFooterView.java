/*
 * Shows a load-more footer with four mutually exclusive children (a loading row, a no-more label,
 * a failure label and an empty-list label), and only one of them is visible at a time through
 * changeState. The pull, release and animation callbacks from the refresh layout all switch to the
 * loading row. onFinish then chooses the failure or no-more view from the flag set beforehand
 * through setmFlag, so that flag must be set before onFinish runs.
 */
package com.lcodecore.tkrefreshlayout.Footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.IFootView;
import com.lcodecore.tkrefreshlayout.R;

/**
 * 底部
 */
public class YzFooterView extends RelativeLayout implements IFootView, IBottomView {
    /**
     * Params of the loading row, captured once in initView; setBottomMargin changes this same
     * object and applies it again.
     */
    private RelativeLayout.LayoutParams mLayoutParams;
    private TextView tvGettingData;
    private TextView tvNoMore;
    private TextView tvGetDataFail;
    private TextView tvnoList;
    private LinearLayout llGettingData;
    /**
     * Outcome read by onFinish; it stays null until setmFlag is called, and while it is null
     * onFinish does nothing.
     */
    private LOAD_MORE_FLAG mFlag;

    public void setmFlag(LOAD_MORE_FLAG mFlag) {
        this.mFlag = mFlag;
    }

    public YzFooterView(Context context) {
        this(context, null);
    }

    public YzFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public enum LOAD_MORE_FLAG {
        LOAD_SUCCESS,
        LOAD_FAIL,
        NO_MORE_DATA
    }

    /**
     * Treated as a colour resource id passed to getColor, with 0 meaning none, in which case the
     * loading row falls back to white.
     */
    private int bgColor;
    public YzFooterView(Context context, int bgcolor) {
        this(context, null);
        // The id is stored after the chained constructor returns, and it is applied each time
        // showGettingData runs.
        bgColor = bgcolor;
    }


    private void initView() {
        // Inflating with this as root attaches the layout to the footer, so the lookups below
        // search its children.
        View root = View.inflate(getContext(), R.layout.view_homepage_footer, this);
        llGettingData = (LinearLayout) root.findViewById(R.id.ll_foot_getting_data);
        tvGettingData = (TextView) root.findViewById(R.id.tv_foot_getting_data);
        tvNoMore = (TextView) root.findViewById(R.id.tv_foot_no_more);
        tvGetDataFail = (TextView) root.findViewById(R.id.tv_foot_get_data_fail);
        tvnoList = (TextView) root.findViewById(R.id.tv_foot_no_list);
        // The cast requires the loading row's params from the inflated layout to be RelativeLayout
        // params.
        mLayoutParams = (RelativeLayout.LayoutParams) llGettingData.getLayoutParams();

        if (bgColor != 0) {
            llGettingData.setBackgroundColor(llGettingData.getContext().getResources().getColor(bgColor));
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
        // Pulling, animation start and release all switch to the loading row, whatever the
        // fraction or heights.
        showGettingData();
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        showGettingData();
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        showGettingData();
    }

    @Override
    public void onFinish() {
        // With no flag set, finishing leaves the footer in whatever state it already shows.
        if (mFlag == null)
            return;

        switch (mFlag) {
            case LOAD_FAIL:
                showGetDataFail();
                break;
            case NO_MORE_DATA:
                showNoMore();
                break;
            // LOAD_SUCCESS lands here and keeps the current view, which is normally the loading
            // row shown by the pull callbacks.
            default:
                break;
        }
    }

    public void setBottomMargin(int height) {
        mLayoutParams.bottomMargin = height;
        // Setting the params again makes the row request a new layout, so the changed margin is
        // shown.
        llGettingData.setLayoutParams(mLayoutParams);
    }

    /**
     * Hides with INVISIBLE rather than GONE, so hidden children keep their space. v is shown last,
     * after being hidden in the sequence; for example, changeState(tvNoMore) leaves only the
     * no-more label visible.
     */
    private void changeState(View v) {
        this.setVisibility(VISIBLE);
        llGettingData.setVisibility(INVISIBLE);
        tvNoMore.setVisibility(INVISIBLE);
        tvGetDataFail.setVisibility(INVISIBLE);
        tvnoList.setVisibility(INVISIBLE);
        v.setVisibility(VISIBLE);
    }

    /**
     * A null argument keeps the existing text, so either label can be changed on its own.
     */
    public void setFooterText(String gettingDataText, String noMoreText) {
        if (gettingDataText != null)
            tvGettingData.setText(gettingDataText);

        if (noMoreText != null)
            tvNoMore.setText(noMoreText);
    }

    @Override
    public void showGettingData() {
        // The background is set again on every call, using bgColor when it is non-zero and white
        // otherwise.
        if (bgColor != 0) {
            llGettingData.setBackgroundColor(llGettingData.getContext().getResources().getColor(bgColor));
        } else {
            llGettingData.setBackgroundColor(llGettingData.getContext().getResources().getColor(R.color.white));
        }

        changeState(llGettingData);
    }

    @Override
    public void showNoMore() {
        changeState(tvNoMore);
    }

    @Override
    public void showGetDataFail() {
        changeState(tvGetDataFail);
    }

    @Override
    public void showNoList() {
        changeState(tvnoList);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setGettingDataText(String text) {
        tvGettingData.setText(text);
    }

    @Override
    public void setNoMoreText(String text) {
        tvNoMore.setText(text);
    }

    @Override
    public void setGetDataFailText(String text) {
        tvGetDataFail.setText(text);
    }
}
