/*
 * Binds the worn-medal slots. Each slot shows a selection highlight, a rank badge chosen by
 * position, and then either the medal's icon, name and requirement text, or an empty-slot
 * placeholder when mid is not positive.
 */
package com.ixtevo.medal.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.utils.StringUtils;
import com.ixnetor.common.base.BaseRecycleQuickAdapter;
import com.ixnetor.common.entity.medal.entity.RespMedalAdornResult;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.medal.mvp.R;

import java.util.List;

public class MedalAlreadyWornAdapter extends BaseRecycleQuickAdapter<RespMedalAdornResult>  {


  public MedalAlreadyWornAdapter(int layoutResId , List<RespMedalAdornResult> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, RespMedalAdornResult bean) {
    ImageView ivBg = helper.getView(R.id.iv_bg);
    // The highlight follows the bean's isSelect flag. INVISIBLE rather than GONE keeps the slot's
    // layout size the same when the flag toggles.
    if (bean.isSelect()) {
      ivBg.setVisibility(View.VISIBLE);
    } else {
      ivBg.setVisibility(View.INVISIBLE);
    }
    TextView tvMedalNameOne = helper.getView(R.id.tv_medal_name_one);
    TextView tvExpiredOne = helper.getView(R.id.tv_expired_one);
    ImageView ivMedalRankOne = helper.getView(R.id.iv_medal_rank_one);

    tvMedalNameOne.setText(bean.getTitle());

    FrescoImageView ivMedalPicOne = (FrescoImageView) helper.getView(R.id.iv_medal_pic_one);
    TextView tvNoMedal = helper.getView(R.id.tv_no_medal);

    // The name and requirement views are made visible on every bind before the empty case may hide
    // them. Reused holders can still be GONE from an earlier empty slot.
    tvMedalNameOne.setVisibility(View.VISIBLE);
    tvExpiredOne.setVisibility(View.VISIBLE);

    // A mid of zero or less marks an empty slot. The placeholder image and the no-medal label then
    // replace the icon, name and requirement text.
    if (bean.getMid() > 0) {
      FrescoImageLoader.INSTANCE.showAnimWithDraweeView(ivMedalPicOne, ResourceUrlGetter.getResourceUrl(bean.getIcon()));
      tvNoMedal.setVisibility(View.GONE);
    } else {
      ivMedalPicOne.setImageResource(R.mipmap.ic_medal_wear_nothing);
      tvMedalNameOne.setVisibility(View.GONE);
      tvExpiredOne.setVisibility(View.GONE);
      tvNoMedal.setVisibility(View.VISIBLE);
    }

    // Positions 0 and 1 get their own badge images. Every other position, including -1 when the
    // holder is not bound to a position, gets the third image.
    if (helper.getAdapterPosition() == 0) {
      ivMedalRankOne.setImageResource(R.mipmap.ic_medal_arabic_one);
    } else if (helper.getAdapterPosition() == 1) {
      ivMedalRankOne.setImageResource(R.mipmap.ic_medal_arabic_two);
    } else {
      ivMedalRankOne.setImageResource(R.mipmap.ic_medal_arabic_three);
    }

    // This is the same placeholder substitution as in the owned-medal list. For an empty slot it
    // still sets text, on a view that is already hidden.
    if (bean.getPurviewContent().contains("{purview}") && bean.getPurview() >= 0) {
      String needLevel = bean.getPurviewContent().replace("{purview}", bean.getPurview()+"");

      tvExpiredOne.setText(
          StringUtils.getSpannableString(needLevel, StringUtils.getNumbers(needLevel), ResourceUtils.getColor(R.color.footseen_pink4)));

    } else {
      tvExpiredOne.setText(bean.getPurviewContent());
    }
  }
}
