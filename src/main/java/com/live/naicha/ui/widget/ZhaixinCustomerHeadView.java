/*
 * Header row for a customer-service conversation; clicking anywhere on it opens KeFuFragment
 * through the stored BaseView. The child views are public fields, so callers fill in the title,
 * time, subtitle and unread count directly.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzTextView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class ZhaixinCustomerHeadView extends LinearLayout implements View.OnClickListener {

    public YzImageView yzivHeadView;
    public YzTextView tvTitle;
    public BottomBarView tvUnread;
    public YzTextView tvTime;
    public EmojiconTextView tvSubtitle;
    public BaseView baseView;

    /**
     * Pass the BaseView here; onClick hands this object to KeFuFragment.startDefault.
     */
    public ZhaixinCustomerHeadView(Context context, BaseView view) {
        super(context);
        baseView = view;
        initView();
    }

    /**
     * Used when inflated from XML; baseView stays unset here, and onClick passes it on as it is.
     */
    public ZhaixinCustomerHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_zhaixin_top_view, this);
        yzivHeadView = (YzImageView) findViewById(R.id.head_view);
        tvTitle = (YzTextView) findViewById(R.id.tv_title);
        tvUnread = (BottomBarView) findViewById(R.id.tv_unread);
        tvTime = (YzTextView) findViewById(R.id.tv_time);
        tvSubtitle = (EmojiconTextView) findViewById(R.id.tv_subtitle);
        // The listener is on the whole row, not on any child view.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        KeFuFragment.startDefault(baseView);
    }
}
