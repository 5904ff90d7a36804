/*
 * Multi-line system message. The constructor inflates the layout into this view, then binds the
 * title, content, click-tip label and bottom content container, and assigns the inherited time and
 * main content fields; callers fill these public fields directly.
 */
package com.live.naicha.ui.widget.yazhaimsg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.naicha.R;

/**
 * 这个作为多行文本聊天使用的对象使用;
 */
public class IxneTorMsgMultiLineView extends BaseIxnetorSystemMsgView {

    public LinearLayout mBottomMsgContentLayout;
    public TextView mTopMsgTitle;
    public TextView mTopMsgContent;
    public TextView tvClickTips;

    public IxneTorMsgMultiLineView(Context context) {
        this(context, null);
    }

    public IxneTorMsgMultiLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, the layout's children are added under this view and the returned
        // root is this view, so the lookups below search those children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.ixnetor_msg_multi_line_view, this, true);
        tvClickTips = (TextView) rootView.findViewById(R.id.tv_click_tips);
        ixnetorMsgTime = (TextView) rootView.findViewById(R.id.ixnetor_msg_time);
        mTopMsgTitle = (TextView) rootView.findViewById(R.id.top_msg_title);
        mTopMsgContent = (TextView) rootView.findViewById(R.id.top_msg_content_tv);
        mBottomMsgContentLayout = (LinearLayout) rootView.findViewById(R.id.ixnetor_msg_bottom_content_layout);
        // Assigning the inherited fields here is what makes them non-null for code that only knows
        // the base type.
        mMainContent = (LinearLayout) rootView.findViewById(R.id.main_content);
    }
}
