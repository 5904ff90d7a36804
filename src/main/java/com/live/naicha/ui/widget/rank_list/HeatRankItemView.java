/*
 * Binds one rank-list row from a RankListEntity: rank number, nickname, score and avatar. It keeps
 * the entity so that a click can open that user's zone. setData and setDataNew fill the same
 * views, and setDataNew also hides the label image. updateRankScoreIcon swaps the icon to the left
 * of the score according to a label type. When the view was built with isAnchor true, clicks go
 * nowhere.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixtevo.entity.main.RespLabelFilterBean;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

/**
 * 热门item list
 */
public class HeatRankItemView extends BaseCommonItemView {
    private RankListEntity rankData;

    private YzTextView ytv_rank_top_num, ytv_rank_name, ytv_rank_score;
    private YzImageView yiv_rank_face,iv_hot_rank_label;
    private RichBgWithIconView rich_bg_with_icon;
    private BaseView baseView;
    private boolean isAnchor;
    private YzImageView yzImNum;
    private DialogFragment dialog;

    /**
     * Constructor for building the row in code. The AttributeSet constructor sets none of these
     * fields, so baseView stays null and isAnchor stays false.
     */
    public HeatRankItemView(Context context, BaseView view, boolean isAnchor, DialogFragment dialog) {
        super(context);
        this.isAnchor = isAnchor;
        this.baseView = view;
        this.dialog = dialog;
    }

    public HeatRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        ytv_rank_top_num = findViewById(R.id.ytv_rank_top_num);// 名次（1，2，3......）
        ytv_rank_name = findViewById(R.id.ytv_rank_name);// 名字
        ytv_rank_score = findViewById(R.id.ytv_rank_score);// 分数
        yiv_rank_face = findViewById(R.id.yiv_rank_face);// 头像
        rich_bg_with_icon = findViewById(R.id.rich_bg_with_icon);// 等级
        iv_hot_rank_label=findViewById(R.id.iv_hot_rank_label);//标签
        registerClick();
    }


    @Override
    public void setData(Object res, int position) {
        // A null res leaves the previous binding and rankData in place, so a click still opens the
        // last bound user.
        if (res == null) {
            return;
        }
        rankData = (RankListEntity) res;
        // Numbers are turned into text by concatenation, for example rankId 4 shows "4" and score
        // 350 shows "350".
        ytv_rank_top_num.setText(rankData.rankId + "");
        ytv_rank_name.setText(rankData.nickname);

        ytv_rank_score.setText(rankData.score + "");

        ytv_rank_top_num.setVisibility(View.VISIBLE);
        // The face path passes through UiTool.getSrcPic before loading, and the avatar placeholder
        // shows until the image arrives.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(rankData.face), yiv_rank_face, R.mipmap.avatar_circle_holder);
    }


    /**
     * labelType 1 selects the interaction icon, and every other value, including 0, selects the
     * heat icon. Only the left drawable is set, at its intrinsic size.
     */
    public void updateRankScoreIcon(int labelType){
        switch (labelType){
            case 1:
                ytv_rank_score.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.icon_rank_left_hudong), null, null, null);
                break;
            default:
                ytv_rank_score.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.icon_heat_left_logo), null, null, null);
                break;
        }
    }

    /**
     * Same binding as setData, except position and respLabelFilterBean are not read, the rank
     * number's visibility is left as it was, and the label image is hidden.
     */
    public void setDataNew(Object res, int position, RespLabelFilterBean respLabelFilterBean) {
        if (res == null) {
            return;
        }
        rankData = (RankListEntity) res;
        ytv_rank_top_num.setText(rankData.rankId + "");
        ytv_rank_name.setText(rankData.nickname);

        ytv_rank_score.setText(rankData.score + "");

        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(rankData.face), yiv_rank_face, R.mipmap.avatar_circle_holder);

        iv_hot_rank_label.setVisibility(View.GONE);
    }

    //点击事件处理
    @Override
    public void onClick(View v) {
        // Anchors get no navigation. Otherwise a click does nothing until a row has been bound.
        if (!isAnchor){
            if (rankData == null) {
                return;
            }
            BusinessHelper.getInstance().goOtherZone(baseView, "" + rankData.uid);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_heat_rank_item;
    }
}
