/*
 * Shows each level of a score medal as an icon with a connector line. The line is hidden after the
 * last item, and levels whose bean is selected are marked with a dot.
 */
package com.ixtevo.medal.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixnetor.common.entity.medal.entity.RespMedalDetailBean;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.medal.mvp.R;

import java.util.List;

/**
 * @desc: 积分勋章等级
 */
public class MedalLevelAdapter extends BaseQuickAdapter<RespMedalDetailBean.ResultBean, BaseViewHolder> {

  /**
   * The same list given to the superclass. It is kept only to find the last position, so it has to
   * stay the adapter's current data.
   */
  private final List<RespMedalDetailBean.ResultBean> mList;

  public MedalLevelAdapter(List<RespMedalDetailBean.ResultBean> data) {
    super(R.layout.item_medal_level, data);
    mList = data;
  }

  @Override
  protected void convert(BaseViewHolder holder, RespMedalDetailBean.ResultBean bean) {

    YzImageView yzIcon = holder.getView(R.id.iv_medal_pic);
    ImageView ivPoint = holder.getView(R.id.iv_medal_point);
    ImageView ivLine = holder.getView(R.id.iv_medal_pic_progress);
    // Reset to visible first, because a reused holder may still hide the line from an earlier
    // last-row bind.
    ivLine.setVisibility(View.VISIBLE);
    if (holder.getAdapterPosition() == mList.size() - 1) {
      ivLine.setVisibility(View.GONE);
    }
    //加载勋章图标
    ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(bean.getIcon()), yzIcon, DensityUtil.dip2px(33f), DensityUtil.dip2px(28f),
        R.mipmap.avatar_circle_holder);
    // Hidden by default so that a reused holder does not keep a dot from an earlier selected
    // level.
    ivPoint.setVisibility(View.INVISIBLE);
    if (bean.isSelect()) {
      ivPoint.setVisibility(View.VISIBLE);
    }
  }
}
