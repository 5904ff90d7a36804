/*
 * A RelativeLayout list row that reads Room_Item XML attributes to set its left and right titles,
 * icons, text sizes, colours and top and bottom divider lines. It also hosts an invite-code
 * countdown. After inflation, initView wires the countdown listener and calls showDownCountView,
 * which asks InviteCodeDownCountHelper whether to count and for how long. The row hides itself
 * when the helper says no, when the time is not positive, or when the countdown ends. A
 * bind-success callback stops the countdown, hides the row, calls the helper's destroy and
 * forwards the event to an optional InviteBindSucListener.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.helper.InviteCodeDownCountHelper;
import com.live.naicha.ui.widget.yazhaimsg.RowItem;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView;
import com.ixnetor.common.util.ViewUtils;

/**
 * 特殊 专区
 */
public class ViewZoneInviteItem extends RelativeLayout implements IProviderApp.BindSucListener, RowItem {
    private ShaderTextView mRightTitileTv;
    public ImageView mRightIconIv;
    private TextView mLeftTitileTv;
    private TextView mLeftBelowTitileTv;
    private View bottmLine;
    private View topLine;
    private LinearLayout customContentView;
    private Paint mPaint;

    private int mStartColors = 0;
    private int mEndColors = 0;
    /**
     * Keeps the bottom_line_left value so the bottom_line_right case can set both margins in one
     * call; it stays 0 until that attribute is read.
     */
    private int mBottomLineMarginLeft = 0;

    private YzImageView ivRedPoint;
    private StrategyCountDownTextView tvDownCountTime;

    public ShaderTextView getRightTitileTv() {
        return mRightTitileTv;
    }

    public ViewZoneInviteItem(Context context) {
        // Delegates with no XML attributes, so the row keeps the inflated layout's defaults apart
        // from the countdown setup.
        this(context, null);
    }

    public ViewZoneInviteItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run first, because every attribute case below writes into the child views
        // it looks up.
        initView(context);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Room_Item);
        // getIndexCount and getIndex cover only the attributes that hold a value, so any attribute
        // left unset keeps what the layout defines.
        int count = ta.getIndexCount();

        for (int i = 0; i < count; i++) {
            int attr = ta.getIndex(i);
            switch (attr) {
                case R.styleable.Room_Item_left_text://展示的主标题
                    String imageId = ta.getString(attr);
                    mLeftTitileTv.setText(imageId);
                    break;
                case R.styleable.Room_Item_left_below_text://副标题
                    String belowText = ta.getString(attr);
                    // The subtitle is shown only when the attribute yields a string; a null result
                    // hides it entirely.
                    if (null != belowText) {
                        mLeftBelowTitileTv.setText(belowText);
                        mLeftBelowTitileTv.setVisibility(VISIBLE);
                    } else {
                        mLeftBelowTitileTv.setVisibility(GONE);
                    }
                    break;
                case R.styleable.Room_Item_left_contentColor://主标题颜色
                    int color = ta.getColor(attr, 0x00000000);
                    mLeftTitileTv.setTextColor(color);
                    break;
                case R.styleable.Room_Item_left_below_contentColor://副标题颜色
                    int color1 = ta.getColor(attr, 0x00000000);
                    mLeftBelowTitileTv.setTextColor(color1);
                    break;
                case R.styleable.Room_Item_right_text://右侧标题
                    String text = ta.getString(attr);
                    mRightTitileTv.setText(text);
                    break;
                case R.styleable.Room_Item_right_textColor://右侧标题颜色
                    int color2 = ta.getColor(attr, 0x00000000);
                    mRightTitileTv.setTextColor(color2);
                    break;
                case R.styleable.Room_Item_left_content_img_src://左侧图标
                    int resourceId = ta.getResourceId(attr, 0);
                    if (resourceId != 0) {
                        ViewUtils.setDrawableLeft(mLeftTitileTv, resourceId);
                    }
                    break;
                case R.styleable.Room_Item_right_content_img_src://右侧图标
                    // A resource id of 0 hides the icon, but a later right_content_isshow entry in
                    // this same loop can set it back to VISIBLE or INVISIBLE.
                    int rightImage = ta.getResourceId(attr, 0);
                    if (rightImage != 0) {
                        mRightIconIv.setImageResource(rightImage);
                    } else {
                        mRightIconIv.setVisibility(GONE);
                    }
                    break;
                case R.styleable.Room_Item_right_content_isshow://是否显示右侧图标
                    boolean boo = ta.getBoolean(attr, true);
                    if (boo) {
                        mRightIconIv.setVisibility(VISIBLE);
                    } else {
                        // INVISIBLE keeps the icon's space in the layout, unlike the GONE used
                        // above for a missing image.
                        mRightIconIv.setVisibility(INVISIBLE);
                    }
                    break;
                case R.styleable.Room_Item_bottom_line_isshow:
                    boolean lineBoo = ta.getBoolean(attr, false);
                    if (lineBoo) {
                        bottmLine.setVisibility(VISIBLE);
                    } else {
                        bottmLine.setVisibility(GONE);
                    }
                    break;
                case R.styleable.Room_Item_bottom_line_left:
                    // -1 marks "no value"; the dimension is already in pixels and is truncated to
                    // int.
                    int leftMagin = (int) ta.getDimension(attr, -1);
                    mBottomLineMarginLeft = leftMagin;
                    if (-1 != leftMagin) {
                        RelativeLayout.LayoutParams lp = (LayoutParams) bottmLine.getLayoutParams();
                        lp.setMargins(leftMagin, 0, 0, 0);
                    }
                    break;
                case R.styleable.Room_Item_bottom_line_right:
                    int rightMagin = (int) ta.getDimension(attr, -1);
                    if (-1 != rightMagin) {
                        RelativeLayout.LayoutParams lp = (LayoutParams) bottmLine.getLayoutParams();
                        // The stored left margin is reused so that setting the right margin keeps
                        // the left one. A bottom_line_left case handled afterwards would reset the
                        // right margin to 0, since it passes 0 there.
                        lp.setMargins(mBottomLineMarginLeft, 0, rightMagin, 0);
                    }
                    break;
                case R.styleable.Room_Item_bottom_line_color:
                    int lineColor = ta.getColor(attr, 0x00000000);
                    // A colour of 0, fully transparent, counts as not set and leaves the layout's
                    // own line background.
                    if (lineColor != 0)
                        bottmLine.setBackgroundColor(lineColor);
                    break;
                case R.styleable.Room_Item_top_line_left:
                    int topLeftMargin = (int) ta.getDimension(attr, -1);
                    if (-1 != topLeftMargin) {
                        RelativeLayout.LayoutParams layoutParams = (LayoutParams) topLine.getLayoutParams();
                        layoutParams.setMargins(topLeftMargin, 0, 0, 0);
                    }

                    break;

                case R.styleable.Room_Item_top_line_is_show:
                    boolean topShow = ta.getBoolean(attr, false);
                    if (topShow) {
                        topLine.setVisibility(VISIBLE);
                    } else {
                        topLine.setVisibility(GONE);
                    }
                    break;
                case R.styleable.Room_Item_left_icon_marginleft:
                    int leftMargin = (int) ta.getDimension(attr, 0);
                    if (0 != leftMargin) {
                        // The cast requires the left title's parent to be a LinearLayout; a margin
                        // of 0 leaves the layout's margins untouched.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLeftTitileTv.getLayoutParams();
                        layoutParams.setMargins(leftMargin, 0, 0, 0);
                    }
                    break;
                case R.styleable.Room_Item_left_textsize:
                    float left_size = ta.getDimension(attr, 0);
                    if (0 != left_size) {
                        // COMPLEX_UNIT_PX is used because getDimension has already converted the
                        // value to pixels; a scaled unit here would convert it a second time.
                        mLeftTitileTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, left_size);
                    }
                    break;
                case R.styleable.Room_Item_right_textsize:
                    float right_size = ta.getDimension(attr, 0);
                    if (0 != right_size) {
                        mRightTitileTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, right_size);
                    }
                    break;
                case R.styleable.Room_Item_right_text_left_icon:
                    int right_text_left_icon = ta.getResourceId(attr, 0);
                    if (right_text_left_icon != 0) {
                        ViewUtils.setDrawableLeft(mRightTitileTv, right_text_left_icon);
                    }
                    break;
            }
        }

        // Recycles the TypedArray once every attribute has been read, since it must not be used
        // after this.
        ta.recycle();
    }


    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_zone_invite_item, this, true);
        mRightTitileTv = (ShaderTextView) rootView.findViewById(R.id.right_text_content);
        mRightIconIv = (ImageView) rootView.findViewById(R.id.right_icon_iv);
        mLeftTitileTv = (TextView) rootView.findViewById(R.id.left_text_content);
        mLeftBelowTitileTv = (TextView) rootView.findViewById(R.id.left_below_text_content);
        // Called on this rather than rootView, which is the same view because the layout was
        // attached to this.
        bottmLine = findViewById(R.id.main_item_bottom_line);
        topLine = findViewById(R.id.main_item_top_line);
        customContentView = (LinearLayout) rootView.findViewById(R.id.custom_contentview_layout);

        ivRedPoint = (YzImageView) rootView.findViewById(R.id.iv_red_point);
        tvDownCountTime = (StrategyCountDownTextView) rootView.findViewById(R.id.tv_down_count_time);

        tvDownCountTime.setCountDownEventListener(new StrategyCountDownTextView.CountDownEventListener() {
            @Override
            public void onTikTok(String time) {
                tvDownCountTime.setText(time);
            }

            @Override
            public void onCountEnd() {
                // The end of the countdown hides the whole row, not just the timer text.
                setVisibility(GONE);
            }
        });

        // Runs at the end of initView, so the row's visibility is decided before the XML
        // attributes are applied; none of those attributes touches the row's own visibility.
        showDownCountView();
    }

    /**
     * 展示时间实例
     */
    public void showDownCountView() {
        if (InviteCodeDownCountHelper.instance().isShowDownCountView()) {

            setVisibility(VISIBLE);
            long time = InviteCodeDownCountHelper.instance().showDownCountTime();

            // A time of 0 or less hides the row even when the helper asks for the countdown view.
            if (time > 0) {
                tvDownCountTime.setTimes(time);

                LogUtils.debug("yaoshi ----->showDownCountView:" + time);

                //如果用户没有点击过我的,那就显示红点,否则不展示
                if (YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).getInt("my_info_item_click_data") == 0) {
                    setIvRedPointVisiable(VISIBLE);
                } else {
                    setIvRedPointVisiable(GONE);
                }
            } else {
                setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    public void setIvRedPointVisiable(int visiable) {
        ivRedPoint.setVisibility(visiable);
    }

    @Override
    public void dismissView() {
        tvDownCountTime.stopCount();//停止倒计时
        // After this, the row stays hidden until showDownCountView is called again and the helper
        // reports a countdown.
        setVisibility(GONE);
        InviteCodeDownCountHelper.instance().destroy();
    }

    @Override
    public void bindSuc(String context, String image) {
        // Dismisses the row first, then forwards the same values; with no listener registered,
        // only the dismissal happens.
        dismissView();
        if (null != inviteBindSucListener) {
            inviteBindSucListener.bindSuc(context, image);
        }
    }

    public interface InviteBindSucListener {
        void bindSuc(String context, String image);
    }

    /**
     * Holds a single listener; the setter replaces any earlier one, and null turns forwarding off.
     */
    private InviteBindSucListener inviteBindSucListener;

    public void setInviteBindSucListener(InviteBindSucListener inviteBindSucListener) {
        this.inviteBindSucListener = inviteBindSucListener;
    }

    @Override
    public void setLeftDrawable(int left) {
        // Meets the RowItem contract by putting the drawable on the left of the main title, the
        // same helper the left_content_img_src attribute uses.
        ViewUtils.setDrawableLeft(mLeftTitileTv, left);
    }

    @Override
    public TextView getLeftText() {
        return mLeftTitileTv;
    }
}
