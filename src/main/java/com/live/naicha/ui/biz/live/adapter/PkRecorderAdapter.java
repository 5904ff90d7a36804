/*
 * Renders PK history rows with BaseQuickAdapter. The constructor fixes the row layout, and convert
 * fills in the name, creation time, status icon and avatar for each item.
 */
package com.live.naicha.ui.biz.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkRecorderBean;
import com.ixnetor.common.util.UiTool;

/**
 * Pk 记录Adapter
 */
public class PkRecorderAdapter extends BaseQuickAdapter<UiPkRecorderBean, BaseViewHolder> {

  public PkRecorderAdapter() {
    super(R.layout.item_pk_recorder);
  }

  @Override
  protected void convert(BaseViewHolder helper, UiPkRecorderBean item) {
    // The creation time is written into the view with id circle_tv_user_grade. The status icon
    // comes straight from the item's getStatusRes resource id.
    helper.setText(R.id.yztv_name, item.getName())
        .setText(R.id.circle_tv_user_grade, item.getCreateTime())
        .setImageResource(R.id.iv_status, item.getStatusRes());
    YzImageView headView = helper.getView(R.id.head_view);
    // The avatar is loaded with showBigImage and no placeholder argument.
    ImageLoaderHelper.getInstance().showBigImage(UiTool.getSrcPic(item.getAvatarUrl()), headView);
  }
}
