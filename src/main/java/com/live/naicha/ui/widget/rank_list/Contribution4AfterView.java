/*
 * Renders one contribution-ranking row from a RankListEntity: the rank number, nickname, score,
 * and the age and sex badge. init looks up the child views from the layout named by getLayoutId
 * and registers the row click, so it must run before setData. setData stores the entity that
 * onClick reads. The three-argument variant also colours the rank number, so that only the row
 * just before lastPosition stands out.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.ui.widget.SexStarAgeView;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * Title: Contribution4AfterView
 * Description:　贡献榜排名的item显示View
 **/

public class Contribution4AfterView extends BaseCommonItemView {

    private YzImageView yivTopFace;
    private YzTextView ytvTopNum, ytvTopName, ytvContrubutionNum;
    private SexStarAgeView sexStarAgeView;
    /**
     * Entity from the latest non-null setData call; it stays null until then.
     */
    RankListEntity rankData;

    public Contribution4AfterView(Context context) {
        super(context);
    }

    public Contribution4AfterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        ytvTopNum = findViewById(R.id.ytv_rank_top_num);
        ytvTopName = findViewById(R.id.ytv_rank_name);
        yivTopFace = findViewById(R.id.yiv_rank_face);
        ytvContrubutionNum = findViewById(R.id.ytv_contribution_num);
        sexStarAgeView = findViewById(R.id.sex_and_age_item);
        registerClick();
    }

    @Override
    public void setData(Object data, int position) {
        // Null data keeps whatever entity and texts the row showed before.
        if (data == null) {
            return;
        }
        // The cast throws if data is not a RankListEntity.
        rankData = (RankListEntity) data;
        // Ranks above 999, for example 1000, switch to a separate font-size dimension.
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX.
        if(rankData.rankId>999)
        {
            ytvTopNum.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.Rank_list_num_font_big_over_4_digit));
        }else{
            ytvTopNum.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.Rank_list_num_font_big));
        }
        ytvTopNum.setText(rankData.rankId + "");
        ytvTopName.setText(rankData.nickname);
        ytvContrubutionNum.setText(rankData.score + "");
        sexStarAgeView.setAge(rankData.age);
        sexStarAgeView.setSexDrawable(rankData.sex);
    }

    public void setData(Object data, int position, int lastPosition) {
        setData(data, position);
        // With lastPosition 10, only position 9 gets the highlight colour. Every other row is set
        // back to gray, so a reused row never keeps the highlight.
        if (position == lastPosition - 1) {
            ytvTopNum.setTextColor(getResources().getColor(R.color.firefly_text_color));
        } else {
            ytvTopNum.setTextColor(getResources().getColor(R.color.gray16_color));
        }
    }

    @Override
    public void onClick(View v) {
        // Taps before data is bound do nothing. Afterwards any tap finishes the hosting context,
        // which must be a BaseActivity or the cast throws.
        if (rankData == null) {
            return;
        }
        boolean isSelf = (rankData.uid + "").equals(AccountInfoUtils.getCurrentUid());
        ((BaseActivity) getContext()).finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_rank_contribution_4_after;
    }
}
