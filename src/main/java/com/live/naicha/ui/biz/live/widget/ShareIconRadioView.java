/*
 * Row of share icons whose tags hold the type values 1, 2 and 8, with clicks forwarded to a
 * ShareOnClickListener. Selection is driven from outside: by type, cleared, or set on every icon,
 * and setting all also turns on direct-share mode. These selection methods walk every child of
 * linearGroup, so they act on whatever the layout places there.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.live.naicha.R;

/**
 * 分享至分享列表，使用Radio
 */
public class ShareIconRadioView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private ImageView ib_to_facebook;
    private ImageView ib_to_twitter;
    private ImageView ib_to_line;
    private int currentIndex;
    private LinearLayout linearGroup;
    private ShareOnClickListener listener;
    private boolean isDirectShare = false;

    public ShareIconRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ShareIconRadioView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * 初始化页面
     */
    public void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_share_icon_radio_view, this,true);
        ib_to_facebook = findViewById(R.id.ib_to_facebook);
        ib_to_twitter = findViewById(R.id.ib_to_twitter);
        ib_to_line = findViewById(R.id.ib_to_line);
        // These tags are the type values that setCurrentSelect matches and that a listener can
        // read from the clicked view.
        ib_to_facebook.setTag(Integer.valueOf(1));
        ib_to_twitter.setTag(Integer.valueOf(2));
        ib_to_line.setTag(Integer.valueOf(8));
        linearGroup = findViewById(R.id.linear_group);
        setViewOnClickListener();
    }

    /**
     * 绑定点击事件
     */
    public void setViewOnClickListener(){
        ib_to_facebook.setOnClickListener(this);
        ib_to_twitter.setOnClickListener(this);
        ib_to_line.setOnClickListener(this);
    }

    /**
     * 设置当前默认选中状态的视图
     * @param type
     * 使用上层api传递的type值
     */
    public void setCurrentSelect(Integer type){
        int childCount = linearGroup.getChildCount();

        for (int i = 0; i < linearGroup.getChildCount(); i++) {
            View rbView = linearGroup.getChildAt(i);
            // The matching child toggles instead of being set, so calling twice with the same type
            // leaves nothing selected; every other child is cleared.
            if (type == rbView.getTag()) {
                rbView.setSelected(!rbView.isSelected());
            } else {
                rbView.setSelected(false);
            }
        }
    }

    /**
     * 取消所有选中状态
     */
    public void setClearSelect(){
        for (int i = 0; i < linearGroup.getChildCount(); i++) {
            View rbView = linearGroup.getChildAt(i);
            rbView.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed to the listener whether or not direct-share mode is on; with
        // no listener set the click does nothing.
        if (!isDirectShare) {
            if (listener != null) {
                listener.shareOnClickListener(v);
            }
        } else {
            if (listener != null) {
                listener.shareOnClickListener(v);
            }
        }
    }

    /**
     * 设置分享点击回调
     * @param listener
     */
    public void setShareOnClickListener(ShareOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 全部设为选中状态，并进入直接分享模式
     */
    public void setButtonAllSelectState(){
        int childCount = linearGroup.getChildCount();
        // Direct-share mode is set before every child is marked selected.
        isDirectShare = true;
        for (int i = 0; i < childCount; i++) {
            View rbView = linearGroup.getChildAt(i);
                rbView.setSelected(true);
        }
    }

    /**
     * 点击某个指定分享平台的回调
     */
    public interface ShareOnClickListener {
        void shareOnClickListener(View v);
    }
}
