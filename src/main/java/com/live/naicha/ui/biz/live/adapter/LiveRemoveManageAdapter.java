/*
 * Provides the same removal selection as the manager list, built on BaseRecyclerAdapter with its
 * items in the inherited mData. Views are looked up inside onBindViewHolder on every bind instead
 * of being cached in a holder. Ticks live in each bean's isCheck flag. The optional confirm view
 * is shown while any item is ticked, and commitRemoveManager turns the ticks into a list of
 * realUid values.
 */
package com.live.naicha.ui.biz.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.net.room.RespLiveRemoveBean;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 移除管理
 */

public class LiveRemoveManageAdapter extends BaseRecyclerAdapter<RespLiveRemoveBean.LiveManagerBean> {

    private View mConfirmView;

    public LiveRemoveManageAdapter(Context context, List<RespLiveRemoveBean.LiveManagerBean> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same layout resource id as its view type, so all rows share one
        // type.
        return R.layout.item_recycler_live_manager;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.ViewHolder viewHolder, final RespLiveRemoveBean.LiveManagerBean bean, int position) {
        YzImageView faceImg = (YzImageView) viewHolder.itemView.findViewById(R.id.yiv_rank_face);
        TextView ytv_name = (TextView) viewHolder.itemView.findViewById(R.id.ytv_name);
        final ImageView iv_toggle = (ImageView) viewHolder.itemView.findViewById(R.id.iv_toggle);

        ImageLoaderHelper.getInstance().showMiddleImage(
                UiTool.getSrcPic(bean.faceimg), faceImg,R.mipmap.avatar_circle_holder);
        ytv_name.setText(bean.nickname);
        // The tick is restored from the bean and a fresh listener is attached on each bind, so
        // recycled rows never carry another item's state.
        iv_toggle.setSelected(bean.isCheck);
        iv_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bean.isCheck = !bean.isCheck;
                iv_toggle.setSelected(bean.isCheck);
                if(mConfirmView != null){
                    // Stops at the first ticked item to keep the confirm view visible. Only a pass
                    // that finds no ticks hides it.
                    for (int i = 0; i < mData.size(); i++) {
                        if(mData.get(i).isCheck){
                            if(mConfirmView.getVisibility() != View.VISIBLE){
                                mConfirmView.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                    }
                    mConfirmView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setConfirmView(View confirmView) {
        mConfirmView = confirmView;
    }

    /**
     * Gathers realUid values of ticked items in mData order. It returns null, not an empty list,
     * when nothing is ticked.
     */
    public List<Integer> commitRemoveManager() {
        List<Integer> removeList = new ArrayList<>();
        for (RespLiveRemoveBean.LiveManagerBean liveManagerBean : mData) {
            if(liveManagerBean.isCheck){
                removeList.add(liveManagerBean.realUid);
            }
        }
        return removeList.isEmpty() ? null : removeList;
    }
}
