/*
 * Binds a ranking row: rank number, nickname colored from the entity, grade, avatar, score and
 * level icon. Clicking it opens the user's zone through the BaseView and then finishes that
 * BaseView. baseView is set only by the (Context, BaseView) constructor, and onClick calls finish
 * on it without a null check, so rows made from XML must not be clicked.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.ui.widget.CircleTextView;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.UiTool;

public class Rank4AfterView extends BaseCommonItemView {

    private RankListEntity rankData;
    private YzTextView ytv_rank_time;
    private YzTextView ytv_real_people_num;
    private YzImageView yiv_rank_left_icon;
    private YzTextView ytv_rank_top_num;
    private YzTextView ytv_rank_name;
    private YzImageView yiv_rank_face;
    private RichBgWithIconView rich_bg_with_icon;
    private CircleTextView circle_tv_user_grade;
    /**
     * Host screen used for navigation and closed after the zone page is opened.
     */
    private BaseView baseView;

    public Rank4AfterView(Context context, BaseView baseView) {
        super(context);
        this.baseView = baseView;
    }

    public Rank4AfterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_rank_4_after;
    }


    @Override
    public void init() {
        ytv_rank_top_num = findViewById(R.id.ytv_rank_top_num);
        yiv_rank_face = findViewById(R.id.yiv_rank_face);
        yiv_rank_left_icon = findViewById(R.id.yiv_rank_left_icon);
        ytv_rank_name = findViewById(R.id.ytv_rank_name);
        ytv_rank_time = findViewById(R.id.ytv_rank_time);
        ytv_real_people_num = findViewById(R.id.ytv_real_people_num);
        rich_bg_with_icon = findViewById(R.id.rich_bg_with_icon);
        circle_tv_user_grade = findViewById(R.id.circle_tv_user_grade);
        registerClick();
    }

    /**
     * A null data leaves the previous contents in place.
     */
    @Override
    public void setData(Object data, int position) {
        if (data == null) {
            return;
        }
        rankData = (RankListEntity) data;
        // Position is the list index, not rankId. Indexes 0 to 9 show the left icon, and 10 and
        // above make it INVISIBLE so it still takes space.
        if (position >= 10) {
            yiv_rank_left_icon.setVisibility(INVISIBLE);
        } else {
            yiv_rank_left_icon.setVisibility(VISIBLE);
        }
        // Ids above 999 take the over_4_digit dimen, so 1000 does and 999 keeps the default size.
        if (rankData.rankId > 999) {
            ytv_rank_top_num.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Rank_list_num_font_big_over_4_digit));
        } else {
            ytv_rank_top_num.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Rank_list_num_font_big));
        }
        ytv_rank_top_num.setText(rankData.rankId + "");
        ytv_rank_name.setText(rankData.nickname);
        // getWhiteBgNameColor must return a color resource id, since it goes through
        // getResources().getColor.
        ytv_rank_name.setTextColor(getResources().getColor(rankData.getWhiteBgNameColor()));
        circle_tv_user_grade.setTextContent(rankData.lev + "");
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(rankData.face), yiv_rank_face, R.mipmap.avatar_circle_holder);
        ytv_real_people_num.setText(rankData.score + "");
        rich_bg_with_icon.setLevelIconByLevel(rankData.level);
    }

    @Override
    public void onClick(View v) {
        if (rankData == null) {
            return;
        }
        BusinessHelper.getInstance().goOtherZone(baseView, rankData.uid + "");
        baseView.finish();
    }

    public void setData(Object data, int position, int labelId) {

    }
}
