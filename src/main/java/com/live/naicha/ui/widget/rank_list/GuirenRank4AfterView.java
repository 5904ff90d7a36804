/*
 * Fills one ranking row from a RankListEntity: a position badge, the nickname with level and rich
 * power, the score, the avatar, and a position-tinted background behind the level. setData stores
 * the entity, and onClick uses it to open that user's zone page through the BaseView, after
 * notifying an optional OnOpenZoneListener. init looks up the children and registers the click, so
 * it must have run before setData.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.ui.widget.NickNameLevelView;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.common.util.ViewUtils;

/**
 * 贵人榜 item 视图
 */

public class GuirenRank4AfterView extends BaseCommonItemView {

    private NickNameLevelView ytv_rank_name;
    private YzTextView ytv_rank_top_num;
    private YzTextView ytv_rank_score;
    private YzImageView yiv_rank_face;
    private RankListEntity rankData;
    private RichBgWithIconView rich_bg_level;
    private YzImageView mHeadBg;
    private YzImageView mHeadName;
    private boolean isFromRoom;
    /**
     * Needed for navigation. The AttributeSet constructor leaves it null, and clicks are then
     * ignored.
     */
    private BaseView view;
    /**
     * Rich power passed on when the entity has no privilege object.
     */
    private static final int NO_RICHPOWER = 0;


    public GuirenRank4AfterView(YzBaseFragment fragment, BaseView view) {
        super(fragment.getContext());
        this.view = view;
    }

    public GuirenRank4AfterView(boolean isFromRoom, YzBaseFragment fragment, BaseView view) {
        super(fragment.getContext());
        this.view = view;
        this.isFromRoom = isFromRoom;
    }


    public GuirenRank4AfterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void init() {
        ytv_rank_top_num = (YzTextView) findViewById(R.id.ytv_rank_top_num);
        ytv_rank_name = (NickNameLevelView) findViewById(R.id.ytv_rank_name);
        ytv_rank_score = (YzTextView) findViewById(R.id.ytv_rank_score);
        yiv_rank_face = (YzImageView) findViewById(R.id.yiv_rank_face);
        rich_bg_level = (RichBgWithIconView) findViewById(R.id.rich_bg_level);

        registerClick();
    }

    @Override
    public void setData(Object data, int position) {
        if (data == null) {
            return;
        }
        rankData = (RankListEntity) data;
        // Text and visibility are reset first because rows are reused. Positions 0 to 2 show only
        // an icon, while later rows drop the icon and show rankId, so position 3 with rankId 4
        // shows "4".
        ytv_rank_top_num.setText("");
        ytv_rank_top_num.setVisibility(View.VISIBLE);
        // The icons follow the adapter position, not rankId.
        if (position == 0) {
            ViewUtils.setDrawableLeft(ytv_rank_top_num, R.mipmap.icon_room_guiren1);
        } else if (position == 1) {
            ViewUtils.setDrawableLeft(ytv_rank_top_num, R.mipmap.icon_room_guiren2);
        } else if (position == 2) {
            ViewUtils.setDrawableLeft(ytv_rank_top_num, R.mipmap.icon_room_guiren3);
        } else {
            ViewUtils.setDrawableLeft(ytv_rank_top_num, 0);
            ytv_rank_top_num.setText(rankData.rankId + "");
        }

        ytv_rank_name.initData(rankData.nickname, rankData.getLevel(), rankData.privilege != null ? rankData.privilege.richPower : NO_RICHPOWER);
        ytv_rank_score.setText(rankData.score + "");
        String face = rankData.face;
        face = UiTool.getSrcPic(face);

        ImageLoaderHelper.getInstance().showSmallImage(face, yiv_rank_face, R.mipmap.avatar_circle_holder);
        setThreeRank(rankData, position);
    }

    @Override
    public void onClick(View v) {
        if (rankData == null || view == null) {
            return;
        }
        // Hidden entries ignore taps entirely, so the listener is not told either.
        if (rankData.isHide == 1) return;
        // The listener fires before the playback check, so it is also told when only a toast
        // follows.
        if (mOnOpenZoneListener != null) {
            mOnOpenZoneListener.onPenZone();
        }
        // 回放房间中，点击他人时只提示不跳转
        if ((this.rankData.roomType == 3) && (this.rankData.uid != AccountInfoUtils.getIntUid())) {
            ToastUtils.show(ResourceUtils.getString(R.string.visitor_for_backplay_room), Gravity.CENTER, 0, -DensityUtil.dip2px(100.0F));
            return;
        }

        BusinessHelper.getInstance().goZonePage(view, rankData.uid + "");
    }

    private void setThreeRank(RankListEntity rankData, int position) {
        // Positions 0 to 2 get their own colours and every other row gets transparent, so a reused
        // row loses an earlier tint.
        int color = ResourceUtils.getColor(R.color.transparent);
        if (position == 0) {
            color = ResourceUtils.getColor(R.color.rom_rank_trace1);
        } else if (position == 1) {
            color = ResourceUtils.getColor(R.color.rom_rank_trace2);
        } else if (position == 2) {
            color = ResourceUtils.getColor(R.color.rom_rank_trace3);
        }

        // The background must be a GradientDrawable or the cast throws. mutate gives this view its
        // own drawable state, so setColor does not recolour other views sharing the same resource.
        GradientDrawable shape = (GradientDrawable) rich_bg_level.getBackground();
        if (shape != null) {
            shape.mutate();
            shape.setColor(color);
        }
    }

    public void setOnOpenZoneListener(OnOpenZoneListener onOpenZoneListener) {
        mOnOpenZoneListener = onOpenZoneListener;
    }

    private OnOpenZoneListener mOnOpenZoneListener;

    @Override
    public int getLayoutId() {
        return R.layout.view_guiren_protect_rank_4_after;
    }

    /**
     * Told just before the zone page opens, or before the playback-room toast.
     */
    public interface OnOpenZoneListener {
        void onPenZone();
    }
}
