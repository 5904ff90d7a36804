/*
 * Inflates the guardian row layout, hides its in-room label and binds one guardian entry at a time
 * through setData. The view is its own click listener. On a tap it uses the last bound entry and
 * passes its uid, as a string, to the business helper along with the given BaseView.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.net.GuardDataListEntity;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

/**
 * One row of a user's guardian list in the zone: avatar, nickname and guard points; a tap opens
 * the guardian's zone.
 */
public class ViewGuardItem extends FrameLayout implements View.OnClickListener {

    private final BaseView baseView;
    private final YzImageView ivAvatar;
    private final TextView tvNickname;
    private final TextView tvGuardianPoints;
    private GuardDataListEntity.DataEntity data;

    public ViewGuardItem(Context context, BaseView baseView) {
        super(context);
        this.baseView = baseView;
        LayoutInflater.from(context).inflate(R.layout.item_guardian_list, this, true);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNickname = findViewById(R.id.tv_nickname);
        tvGuardianPoints = findViewById(R.id.tv_guardian_points);
        findViewById(R.id.tv_in_room).setVisibility(GONE);
        setOnClickListener(this);
    }

    public void setData(GuardDataListEntity.DataEntity data, int position) {
        this.data = data;
        // The avatar address goes through UiTool.getSrcPic before loading, and the round
        // placeholder shows until the image arrives.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(data.getFace()), ivAvatar, R.mipmap.avatar_circle_holder);
        tvNickname.setText(data.getNickname());
        // The points are formatted into a localized template string; the position argument is not
        // used.
        tvGuardianPoints.setText(String.format(ResourceUtils.getString(R.string.given_guardian_points), data.getNum()));
    }

    @Override
    public void onClick(View v) {
        // A tap before any setData is ignored.
        if (data != null) {
            BusinessHelper.getInstance().goOtherZone(baseView, data.getUid() + "");
        }
    }
}
