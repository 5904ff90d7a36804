/*
 * Binds one row of an owned medal. The row shows the title, a wear or cancel-wear button styled by
 * the medal's state, a requirement text with highlighted numbers, and the animated icon. Button
 * clicks are forwarded to the adapter's child-click listener.
 */
package com.ixtevo.medal.ui.adapter;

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

public class MedalAlreadyHaveAdapter extends BaseRecycleQuickAdapter<RespMedalAdornResult> {

  public MedalAlreadyHaveAdapter(int layoutResId, List<RespMedalAdornResult> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, RespMedalAdornResult bean) {

    //勋章名称
    helper.setText(R.id.tv_medal_name, bean.getTitle());

    TextView btnWearMedal = helper.getView(R.id.btn_wear_medal);
    TextView tvMedalExpri = helper.getView(R.id.tv_medal_expri);

    //1 佩戴 2,取消佩戴
    if (bean.getState() == 1) {
      btnWearMedal.setText(ResourceUtils.getString(R.string.adorn));
      btnWearMedal.setBackgroundResource(R.drawable.selector_solid_blue_gradient_style);
      btnWearMedal.setTextColor(ResourceUtils.getColor(R.color.white));
    } else if (bean.getState() == 2) {
      btnWearMedal.setText(ResourceUtils.getString(R.string.cancel_adorn));
      btnWearMedal.setBackgroundResource(R.drawable.shape_bg_cancel_adorn);
      btnWearMedal.setTextColor(ResourceUtils.getColor(R.color.footseen_pink4));
    }
    //勋章描述
    if (bean.getPurviewContent().contains("{purview}") && bean.getPurview() >= 0) {
      String needLevel = bean.getPurviewContent().replace("{purview}", bean.getPurview()+"");

      tvMedalExpri.setText(
          StringUtils.getSpannableString(needLevel, StringUtils.getNumbers(needLevel), ResourceUtils.getColor(R.color.footseen_pink4)));

    } else {
      tvMedalExpri.setText(bean.getPurviewContent());
    }
    //loadImage
    FrescoImageLoader.INSTANCE.showAnimWithDraweeView((FrescoImageView) helper.getView(R.id.iv_medal_pic), ResourceUrlGetter.getResourceUrl(bean.getIcon()));

    // Without this registration, taps on the button would not reach the adapter's item-child click
    // listener.
    helper.addOnClickListener(R.id.btn_wear_medal);
  }


}
