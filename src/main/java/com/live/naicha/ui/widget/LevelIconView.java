/*
 * A compound view inflated from view_level_user_icon that shows a user picture with a level badge.
 * setlevelIcon always loads the current account's face picture whatever level is passed; only the
 * badge text comes from the argument.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.UiTool;

public class LevelIconView extends RelativeLayout {

    private YzImageView mUserIcon;
    private YzTextView mUserLevel;

    public LevelIconView(Context context) {
        super(context);
        init(context);
    }

    public LevelIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LevelIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.view_level_user_icon, this);
        mUserIcon = (YzImageView) findViewById(R.id.my_head_iv);
        mUserLevel = (YzTextView) findViewById(R.id.my_level);
    }

    public void setlevelIcon(int level) {
        String url = AccountInfoUtils.getCurrentUser().face;
        // The face URL comes from AccountInfoUtils.getCurrentUser and goes through
        // UiTool.getSrcPic before loading at 200 by 200.
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(url), mUserIcon, 200, 200, -1);
        // Prefixes the number, so level 12 shows as Lv.12.
        mUserLevel.setText("Lv." + level);
    }
}
