/*
 * Single-line system message. The constructor inflates its layout into this view and binds the one
 * content text plus the inherited time label and main content container.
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
 * 这个View对象作为系统消息的单行消息对象使用;
 */
public class IxneTorMsgSingleLineView extends BaseIxnetorSystemMsgView {
    public TextView mSingleMsgContentTv;

    public IxneTorMsgSingleLineView(Context context) {
        this(context, null);
    }

    public IxneTorMsgSingleLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Binding runs inside the constructor, so the public fields are ready as soon as the view
        // exists, whichever constructor is used.
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.ixnetor_msg_single_line_view, this, true);
        mSingleMsgContentTv = (TextView) rootView.findViewById(R.id.single_ling_msg_content_tv);
        ixnetorMsgTime = (TextView) rootView.findViewById(R.id.ixnetor_msg_time);
        mMainContent = (LinearLayout) rootView.findViewById(R.id.main_content);
    }
}
