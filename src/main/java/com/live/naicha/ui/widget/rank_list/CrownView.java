/*
 * Stacks a crown image, an avatar and a level icon in one RelativeLayout, and places the avatar
 * and icon relative to the crown image's size. Placement comes from fractions: each item's centre
 * is the crown width and height times its x and y scale, and its half-size is a radius fraction of
 * the crown width. The fractions come from XML attributes at construction or from the
 * multi-argument setmCrownSrc at run time, and onLayout reapplies them on every layout pass.
 * Avatar images load through ImageLoaderHelper, and level icons come from the IProviderHotData
 * service.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;

public class CrownView extends RelativeLayout {

    /**
     * Resource id read from the XML attribute; setmCrownSrc(int) changes the shown image without
     * updating it.
     */
    private int mCrownSrcId = 0;

    private YzImageView mCrownIv;
    private YzImageView mHeaderIv;

    /**
     * A value of 1 moves the crown above the avatar once the view is sized; other values keep the
     * inflated order.
     */
    private int mDisplayWay;

    /**
     * Avatar centre, as fractions of the crown image width and height.
     */
    private float mScaleX;
    private float mScaleY;

    private float mScaleRadius;    //头像半径比例
    /**
     * Level icon half-size as a fraction of the crown image width; the next two fields give its
     * centre, in the same way as mScaleX and mScaleY.
     */
    private float mIconScaleRadius;

    private float mIconScaleX;
    private float mIconScaleY;

    private YzImageView yzIvLevelIcon;

    public CrownView(Context context) {
        this(context, null);
    }

    public CrownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The child views must be found before parsing, because the crown and default-avatar
        // attributes write into them. Afterwards the avatar is reset to the placeholder and the
        // level icon is cleared.
        initView(context);
        parseAttrbute(context, attrs);
        cleanMHeaderIvSrc();
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_crown_view_layout, this, true);
        mCrownIv = inflate.findViewById(R.id.crown_iv);
        mHeaderIv = inflate.findViewById(R.id.header_iv);
        yzIvLevelIcon = inflate.findViewById(R.id.yziv_level_icon);
    }

    /**
     * Ignored entirely when x or y is zero or negative, which leaves the old crown image and all
     * fractions in place. Otherwise everything is replaced, and requestLayout makes onLayout place
     * the children with the new values.
     */
    public void setmCrownSrc(int srcId,float radiusScale, float x, float y,float iconScale,float iconX, float iconY) {
        //只处理x,y大于0的情况.
        if (x <= 0 || y <= 0) {
            return;
        }
        this.setmCrownSrc(srcId);
        this.mScaleX = x;
        this.mScaleY = y;
        this.mScaleRadius = radiusScale;

        this.mIconScaleRadius = iconScale;
        this.mIconScaleX = iconX;
        this.mIconScaleY = iconY;
        requestLayout();
    }

    private void parseAttrbute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CrownView);
        int indexCount = typedArray.getIndexCount();
        // The case numbers are positions in the CrownView styleable array returned by getIndex, so
        // they follow the order in which its attributes are declared.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            switch (index) {
                case 0: // 皇冠图片
                    mCrownSrcId = typedArray.getResourceId(index, 0);
                    if (mCrownSrcId != 0) {
                        Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), mCrownSrcId);
                        mCrownIv.setImageBitmap(srcBitmap);
                    }
                    break;
                case 1: // 显示方式
                    mDisplayWay = typedArray.getInt(index, 0);
                    break;
                case 2: // 头像默认图片
                    int iconId = typedArray.getResourceId(index, 0);
                    if(iconId!=0){
                        ImageLoaderHelper.getInstance().showLocalThumb(null, iconId, mHeaderIv, 100, 100);
                    }
                    break;
                case 3:
                    mIconScaleRadius = typedArray.getFloat(index, 0);
                    break;
                case 4:
                    mIconScaleX = typedArray.getFloat(index, 0);
                    break;
                case 5:
                    mIconScaleY = typedArray.getFloat(index, 0);
                    break;
                case 6:
                    mScaleRadius = typedArray.getFloat(index, 0);
                    break;
                case 7:
                    mScaleX = typedArray.getFloat(index, 0);
                    break;
                case 8:
                    mScaleY = typedArray.getFloat(index, 0);
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //处理皇冠与头像的遮挡关系
        if(this.mDisplayWay == 1){
            mCrownIv.bringToFront();
        }

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), mCrownSrcId);
        if (srcBitmap != null) {
            float scaleWidth = (float) mCrownIv.getWidth() / srcBitmap.getWidth();
            float scaleHeight = (float) mCrownIv.getHeight() / srcBitmap.getHeight();
        }

        // Example: a crown of 200 by 240 px with mScaleRadius 0.3, mScaleX 0.5 and mScaleY 0.6
        // gives scaleR 60 and centre (100, 144). The avatar is then laid out from (40, 84) to
        // (160, 204), a 120 px square, while its layout params get scaleR for the next measure
        // pass.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) mHeaderIv.getLayoutParams();
        int scaleR = (int) (mScaleRadius * mCrownIv.getWidth());
        layoutParams.height = scaleR;
        layoutParams.width = scaleR;


        int centerX = (int) (mCrownIv.getWidth() * mScaleX);
        int centerY = (int) (mCrownIv.getHeight() * mScaleY);
        // Calling layout after super.onLayout overrides the position RelativeLayout has just given
        // the avatar.
        mHeaderIv.layout(centerX - scaleR, centerY - scaleR, centerX + scaleR, centerY + scaleR);


        // The level icon follows the same centre and radius rule with its own fractions.
        int iconR = (int) (mIconScaleRadius * mCrownIv.getWidth());
        int iconX = (int) (mCrownIv.getWidth() * mIconScaleX);
        int iconY = (int) (mCrownIv.getHeight() * mIconScaleY);
        RelativeLayout.LayoutParams iconLayParams = (LayoutParams) yzIvLevelIcon.getLayoutParams();
        iconLayParams.width = iconR;
        iconLayParams.height = iconR;
        yzIvLevelIcon.layout(iconX - iconR, iconY - iconR, iconX + iconR, iconY + iconR);


    }

    public void loadHeader(String headerUrl, int rid) {
        // A null or empty path keeps the current avatar. Otherwise the path is appended to the
        // photo host from HostManager, and rid serves as the placeholder.
        if (StringUtils.isEmpty(headerUrl)) {
            return;
        }
        ImageLoaderHelper.getInstance().showSmallImage(HostManager.getInstance().get().getPhoto() + headerUrl, mHeaderIv,
                rid);
    }

    public void loadHeader(String headerUrl) {
        loadHeader(headerUrl, R.mipmap.avatar_circle_holder);
    }

    public void setLevelIconByLevel(int level) {
        if (yzIvLevelIcon == null) return;
        // The image is cleared first. Level 0 shows a transparent drawable, and any other level is
        // drawn by the IProviderHotData service.
        yzIvLevelIcon.setImageResource(0);
        if (level == 0) {
            yzIvLevelIcon.setImageResource(R.drawable.transparent_bg);
        } else {
            SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiIcon(level, yzIvLevelIcon);
        }
    }


    public void setmCrownSrc(int rid) {
        mCrownIv.setImageResource(rid);
    }

    public void cleanMHeaderIvSrc() {
        cleanMHeaderIvSrc(R.mipmap.avatar_circle_holder);
    }

    /**
     * Resets the avatar to rid and removes the level icon image; a missing child is skipped.
     */
    public void cleanMHeaderIvSrc(int rid) {
        if (mHeaderIv != null) mHeaderIv.setImageResource(rid);
        if (yzIvLevelIcon != null) yzIvLevelIcon.setImageResource(0);
    }

    public YzImageView getmHeaderIv() {
        return mHeaderIv;
    }

}
