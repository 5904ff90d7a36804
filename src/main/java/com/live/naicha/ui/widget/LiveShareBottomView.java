/*
 * Shows a share-spread summary: a count, a level icon, a user avatar and a fixed tip line, plus a
 * loading spinner and a network-error message. The layout is inflated and every child view is
 * looked up once, in init. After that, setData fills the count, level and avatar. The other public
 * methods reuse the same count TextView, so showNetworkErrorTip overwrites whatever setData wrote
 * there.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.ShareSpreadDialogBean;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

public class LiveShareBottomView extends FrameLayout {
    private TextView tv_spread_degree;
    private RichBgWithIconView richBgWithIconView;
    private ImageView iv_Progress;
    private YzImageView yiv_user;
    private TextView tv_tips;
    private String roomId;

    public LiveShareBottomView(@NonNull Context context) {
        this(context, null);
    }

    public LiveShareBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Both constructors go through here, so the child view fields are set before any public
        // method can run.
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.view_live_share_bottom, this);
        richBgWithIconView = (RichBgWithIconView) findViewById(R.id.rich_bg_with_icon);
        tv_spread_degree = (TextView) findViewById(R.id.tv_spread_degree);
        yiv_user = (YzImageView) findViewById(R.id.yiv_user);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        iv_Progress = (ImageView) findViewById(R.id.iv_Progress);
        // The tip text is built by passing the share_botgratom_tips string, the black color and a
        // one-element array holding the back_yabo string to StringUtils.processColor; it is set
        // once and never changes.
        SpannableString text = StringUtils.processColor(getResources().getString(R.string.share_botgratom_tips),
                ContextCompat.getColor(getContext(), R.color.black),
                new String[]{ResourceUtils.getString(R.string.back_yabo)});
        tv_tips.setText(text);
    }

    public void setData(ShareSpreadDialogBean bean) {
        // A null bean is ignored, so the views keep their previous values.
        if (null == bean) return;

        // Concatenating with "" turns the number into text, so setText(CharSequence) is called
        // rather than the resource-id overload; for example, num 25 shows "25".
        tv_spread_degree.setText(bean.num + "");
        richBgWithIconView.setLevelIconByLevel(bean.level);
        // The avatar URL is passed through UiTool.getSrcPic first, and avatar_circle_holder is the
        // placeholder image.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(bean.face), yiv_user, R.mipmap.avatar_circle_holder);
    }

    public void showLoadingProgress(boolean showProgress) {
        // INVISIBLE is used rather than GONE, so the spinner keeps its layout space and the row
        // does not shift when it appears.
        iv_Progress.setVisibility(showProgress ? VISIBLE : INVISIBLE);
        if (showProgress && iv_Progress.getDrawable() != null) {
            // The cast requires the ImageView's drawable to be an AnimationDrawable, and the null
            // check skips the start when no drawable is set.
            AnimationDrawable frameAnim = (AnimationDrawable) iv_Progress.getDrawable();
            frameAnim.start();
        }
    }

    public void showNetworkErrorTip() {
        // The error text replaces the spread count in the same TextView, and a later setData call
        // writes the count back.
        tv_spread_degree.setText(getResources() == null ? "" : getResources().getString(R.string.share_bottom_network_error));
    }
}
