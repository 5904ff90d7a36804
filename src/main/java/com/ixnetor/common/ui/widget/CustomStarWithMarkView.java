/*
 * Shows a score as a star bar with its number, or a no-data label when there is no positive score.
 * The constructor inflates a layout into this view and keeps its three children. setMark then
 * switches which of them are visible, and setCenterShow decides whether hidden children still take
 * up room. setCenterShow only stores the flag, so it must be called before setMark to affect that
 * update.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.R;

/**
 * 封装一个的RelativeLayout
 */
public class CustomStarWithMarkView extends RelativeLayout{
    /**
     * 星级控制器
     */
    private CustomStarBar mCustomStar;
    /**
     * 当前分数
     */
    private YzTextView mTvMark;
    /**
     * 暂无信息
     */
    private YzTextView mTvNotData;
    /**
     * 改变星级时是否分数保持位置
     */
    private boolean isCenterShow = false;

    public CustomStarWithMarkView(Context context) {
        this(context, null);
    }

    public CustomStarWithMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Attaching to this view puts the layout's children directly under this RelativeLayout,
        // where the lookups below find them.
        View contentView = mInflater.inflate(R.layout.view_custom_with_mark_layout, this, true);
        mCustomStar = (CustomStarBar) contentView.findViewById(R.id.custom_star);
        mTvMark = (YzTextView) contentView.findViewById(R.id.tv_mark);
        mTvNotData = (YzTextView) contentView.findViewById(R.id.tv_not_data);
    }

    /**
     * Only a mark above zero counts as a score; zero or a negative value shows the no-data label
     * instead. The text comes from string concatenation, so 4.5f shows as "4.5" and 4.0f as "4.0".
     */
    public void setMark(float mark) {
        if (mark > 0) {
            mTvMark.setText("" + mark);
            mCustomStar.setStarMark(mark);
            mTvMark.setVisibility(View.VISIBLE);
            mCustomStar.setVisibility(View.VISIBLE);
            // With isCenterShow the hidden views are GONE, so the remaining ones can shift into
            // their space; otherwise INVISIBLE keeps that space and nothing moves.
            mTvNotData.setVisibility(isCenterShow ? View.GONE : View.INVISIBLE);
        } else {
            mTvMark.setVisibility(isCenterShow ? View.GONE : View.INVISIBLE);
            mCustomStar.setVisibility(isCenterShow ? View.GONE : View.INVISIBLE);
            mTvNotData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns this so it can be chained, e.g. view.setCenterShow(true).setMark(3f).
     */
    public CustomStarWithMarkView setCenterShow(boolean isCenterShow) {
        this.isCenterShow = isCenterShow;
        return this;
    }

}
