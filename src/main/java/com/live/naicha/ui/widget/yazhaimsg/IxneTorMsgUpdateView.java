/*
 * System message announcing an update. The constructor inflates its layout into this view, then
 * binds a title, a link-capable body text and an update container, together with the inherited
 * time label and main content container.
 */
package com.live.naicha.ui.widget.yazhaimsg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.naicha.R;
import com.live.naicha.ui.widget.LinkTextView;

/**
 * 这个View对象作为是Yazhai Fires 系统消息的更新消息对象使用;
 */
public class IxneTorMsgUpdateView extends BaseIxnetorSystemMsgView {

    public TextView mTopMsgTitle;
    /**
     * Typed as LinkTextView, so callers can use its link behaviour on the body text.
     */
    public LinkTextView mBottomMsgContent;
    public LinearLayout mUpdateLayout;

    public IxneTorMsgUpdateView(Context context) {
        this(context, null);
    }

    public IxneTorMsgUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Views are bound during construction, so the public fields are set before any caller
        // touches them.
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.ixnetor_msg_update_view, this, true);
        ixnetorMsgTime = (TextView) rootView.findViewById(R.id.ixnetor_msg_time);
        mTopMsgTitle = (TextView) rootView.findViewById(R.id.top_msg_title);
        mBottomMsgContent = (LinkTextView) rootView.findViewById(R.id.bottom_msg_content);
        mUpdateLayout = (LinearLayout) rootView.findViewById(R.id.update_layout);
        mMainContent = (LinearLayout) rootView.findViewById(R.id.main_content);
    }
}
