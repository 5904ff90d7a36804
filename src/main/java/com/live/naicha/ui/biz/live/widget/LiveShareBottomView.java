/*
 * Shows the bottom panel of a share screen: the user's spread degree, level icon and avatar, plus
 * a tip line. init inflates the layout and sets the tip once, with one substring recoloured.
 * setData then fills the number, level and avatar from a ShareSpreadDialogBean.
 * showLoadingProgress toggles an animated progress image, and showNetworkErrorTip writes an error
 * message into the same text view that holds the spread degree.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
    private RichBgWithIconView richBgWithIconView;
    private String roomId;
    private TextView tv_spread_degree;
    private TextView tv_tips;
    private ImageView iv_Progress;
    private YzImageView yiv_user;

    public LiveShareBottomView(Context context) {
        this(context, null);
    }

    public LiveShareBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.view_live_share_bottom, this);
        richBgWithIconView = (RichBgWithIconView) findViewById(R.id.rich_bg_with_icon);
        tv_spread_degree = (TextView) findViewById(R.id.tv_spread_degree);
        yiv_user = (YzImageView) findViewById(R.id.yiv_user);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        iv_Progress = (ImageView) findViewById(R.id.iv_Progress);

        String tips = getResources().getString(R.string.share_botgratom_tips);
        // processColor receives the back_yabo string as the part of the tip to draw in
        // firefly_text_color.
        SpannableString ss = StringUtils.processColor(tips, ContextCompat.getColor(getContext(), R.color.firefly_text_color),
                new String[]{ResourceUtils.getString(R.string.back_yabo)});
        tv_tips.setText(ss);
    }

    public void setData(ShareSpreadDialogBean data) {
        // A null bean leaves whatever was shown before.
        if (data == null) return;
        // Concatenating with "" turns the number into text, e.g. 12 becomes "12".
        tv_spread_degree.setText("" + data.num);
        richBgWithIconView.setLevelIconByLevel(data.level);
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(data.face), yiv_user, R.mipmap.avatar_circle_holder);
    }

    public void showLoadingProgress(boolean show) {
        // INVISIBLE rather than GONE keeps the image's space in the layout. The drawable is cast
        // to AnimationDrawable, so the image must hold one when shown.
        iv_Progress.setVisibility(show ? VISIBLE : INVISIBLE);
        if (show && iv_Progress.getDrawable() != null) {
            ((AnimationDrawable) iv_Progress.getDrawable()).start();
        }
    }

    public void showNetworkErrorTip() {
        // Overwrites the spread count instead of using a separate view; the next setData call puts
        // the number back.
        tv_spread_degree.setText(getResources() == null ? "" : getResources().getString(R.string.share_bottom_network_error));
    }
}
