/*
 * System message with a picture. The constructor inflates its layout, binds the picture, picture
 * caption, body text and inherited fields, then sizes the picture from the screen width. Its
 * height is a fixed fraction of its width.
 */
package com.live.naicha.ui.widget.yazhaimsg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;

/**
 * 这个View用于显示带有图片的消息;
 */
public class IxneTorMsgWithPicView extends BaseIxnetorSystemMsgView {

    public YzImageView mMsgPic;
    public TextView mBottomMsgContent;
    public TextView mPicDesc;

    // 图片高度与宽度之比
    public final double FACTOR = 0.6;

    public IxneTorMsgWithPicView(Context context) {
        this(context, null);
    }

    public IxneTorMsgWithPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.ixnetor_msg_with_pic_view, this, true);
        ixnetorMsgTime = (TextView) rootView.findViewById(R.id.ixnetor_msg_time);
        mMsgPic = (YzImageView) rootView.findViewById(R.id.ixnetor_msg_iv);
        mPicDesc = (TextView) rootView.findViewById(R.id.pic_desc);
        mBottomMsgContent = (TextView) rootView.findViewById(R.id.bottom_msg_content);
        mMainContent = (LinearLayout) rootView.findViewById(R.id.main_content);
        // The image's layout params come from inflating into this parent, and they are changed in
        // place before the first layout, so the new size takes effect then.
        ViewGroup.LayoutParams params = mMsgPic.getLayoutParams();
        // Width is the screen width minus 44dp. For example, on a 1080px screen at density 3, 44dp
        // is 132px, giving a width of 948. The height is then 948 × 0.6 = 568.8, which truncates
        // to 568.
        params.width = ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 44);
        params.height = (int) (params.width * FACTOR);
    }
}
