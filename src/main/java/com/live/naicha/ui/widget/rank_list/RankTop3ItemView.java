/*
 * Binds one of the top three ranking rows: a left icon chosen by position, rank number, nickname
 * colored by level through the IProviderHotData service, grade, score and avatar, and a tip line
 * only on the first row. Clicking it opens the user's zone through the BaseView and then finishes
 * that BaseView if one was given.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.ui.widget.CircleTextView;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.UiTool;

public class RankTop3ItemView extends BaseCommonItemView {

    private RankListEntity rankData;
    private YzTextView ytv_rank_time;
    private YzTextView ytv_right_tip_text;
    private YzTextView ytv_right_num_text;
    private YzImageView yiv_rank_left_icon;
    private YzTextView ytv_rank_top_num;
    private YzTextView ytv_rank_name;
    private YzImageView yiv_rank_face;
    private RichBgWithIconView rich_bg_with_icon;
    private CircleTextView circle_tv_user_grade;
    /**
     * Set only by the (Context, BaseView) constructor and null otherwise.
     */
    private BaseView baseView;

    public RankTop3ItemView(Context context, BaseView baseView) {
        super(context);
        this.baseView = baseView;
    }

    public RankTop3ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_rank_top_3;
    }


    @Override
    public void init() {
        ytv_rank_top_num = findViewById(R.id.ytv_rank_top_num);
        ytv_rank_name = findViewById(R.id.ytv_rank_name);
        ytv_rank_time = findViewById(R.id.ytv_rank_time);
        ytv_right_tip_text = findViewById(R.id.ytv_right_tip_text);
        ytv_right_num_text = findViewById(R.id.ytv_right_num_text);
        yiv_rank_face = findViewById(R.id.yiv_rank_face);
        yiv_rank_left_icon = findViewById(R.id.yiv_rank_left_icon);
        rich_bg_with_icon = findViewById(R.id.rich_bg_with_icon);
        circle_tv_user_grade = findViewById(R.id.circle_tv_user_grade);
        registerClick();
    }

    @Override
    public void setData(Object data, int position) {
        if (data == null) {
            return;
        }
        rankData = (RankListEntity) data;
        // Positions 0, 1 and 2 each get their own icon. Any other position keeps whatever image
        // the view already had.
        switch (position) {
            case 0:
                yiv_rank_left_icon.setImageResource(R.mipmap.icon_rank_orange_deep);
                break;
            case 1:
                yiv_rank_left_icon.setImageResource(R.mipmap.icon_rank_orange_middle);
                break;
            case 2:
                yiv_rank_left_icon.setImageResource(R.mipmap.icon_rank_orange_light);
                break;
            default:
                break;
        }

        ytv_rank_top_num.setText(rankData.rankId + "");

        ytv_rank_name.setText(rankData.nickname);
        // Name color comes from the IProviderHotData singleton using the entity's level. The third
        // argument is passed as true.
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiColor(rankData.level, ytv_rank_name, true);
        circle_tv_user_grade.setTextContent(rankData.lev + "");
        ytv_right_num_text.setText(rankData.score + "");
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(rankData.face), yiv_rank_face, R.mipmap.avatar_circle_holder);
        // Only position 0 shows the people_here tip. Other rows use GONE, which removes its space.
        if (position == 0) {
            ytv_right_tip_text.setVisibility(VISIBLE);
            ytv_right_tip_text.setText(R.string.people_here);
        } else {
            ytv_right_tip_text.setVisibility(GONE);
        }
        rich_bg_with_icon.setLevelIconByLevel(rankData.level);
    }

    @Override
    public void onClick(View v) {
        if (rankData == null) {
            return;
        }
        BusinessHelper.getInstance().goOtherZone(baseView, rankData.uid + "");
        // When there is no baseView, the zone call still gets null and only finish is skipped.
        if (baseView != null) {
            baseView.finish();

        }
    }
}
