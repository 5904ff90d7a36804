/*
 * Binds live labels to a RecyclerView in which at most one label is selected, held in currentItem
 * and compared by object reference. saveLabelID writes the selected label's id to shared
 * preferences under SAVE_LABEL_SHARE_KEY, or removes the key when nothing is selected. The
 * constructor and notifyItemInserted restore the selection by matching label ids against that
 * stored value, which defaults to 0. Binding shows the lit icon for the selected label and the
 * dark icon for the others. Tapping a row toggles the selection and redraws every row.
 */
package com.live.naicha.ui.biz.startlive.createlive.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.entity.main.RespLabelFilterBean;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.R;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DensityUtil;

import java.util.List;

public class LiveTagAdapter extends BaseRecyclerAdapter<RespLabelFilterBean.LabelsBean> {
    private final String SAVE_LABEL_SHARE_KEY = "SAVE_LABEL_SHARE_KEY";

    private RespLabelFilterBean.LabelsBean currentItem;
    private YzSharedPreferenceHelper sharedPreferenceHelper;


    public LiveTagAdapter(Context context, List<RespLabelFilterBean.LabelsBean> list) {
        super(context, list);
        // Must be created before the loop below, because getLastLabelID reads from it.
        sharedPreferenceHelper = YzSharedPreferenceHelper.buildCommonDefault(getContext());
        if (CollectionsUtils.isNotEmpty(list)) {
            // With nothing stored this is 0, so a label whose id is 0 would become selected.
            int labelID = getLastLabelID();
            for (RespLabelFilterBean.LabelsBean item : list) {
                // The loop does not stop at a match, so if two labels share the stored id, the
                // later one wins.
                if (item.getLabelId() == labelID) {
                    currentItem = item;
                }
            }
        }
    }

    /**
     * Only changes the in-memory selection; nothing is persisted until saveLabelID is called.
     */
    public void setCurrentItem(RespLabelFilterBean.LabelsBean currentItem) {
        this.currentItem = currentItem;
    }

    public RespLabelFilterBean.LabelsBean getCurrentItem() {
        return currentItem;
    }


    private int getLastLabelID() {
        return sharedPreferenceHelper.getInt(SAVE_LABEL_SHARE_KEY, 0);
    }

    /**
     * Called with a null selection, it deletes the key, so the next read falls back to 0.
     */
    public void saveLabelID() {
        if (currentItem != null) {
            sharedPreferenceHelper.write(SAVE_LABEL_SHARE_KEY, currentItem.getLabelId());
        } else {
            sharedPreferenceHelper.remove(SAVE_LABEL_SHARE_KEY);
        }
    }

    /**
     * Used when items arrive after construction: an inserted label matching the stored id becomes
     * selected before the row is announced.
     */
    public void notifyItemInserted(RespLabelFilterBean.LabelsBean labelsBean, int position) {
        if (getLastLabelID() == labelsBean.getLabelId()) {
            currentItem = labelsBean;
        }
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onViewHolderCreated(ViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // Each row is fixed at 80dp wide, converted to pixels, with its height wrapping the
        // content.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(DensityUtil.dip2px(80.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        viewHolder.itemView.setLayoutParams(params);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RespLabelFilterBean.LabelsBean liveInfoBean, int position) {
        super.onBindViewHolder(holder, liveInfoBean, position);
        YzImageView yziv_tag_icon = holder.itemView.findViewById(R.id.yziv_tag_icon);
        YzTextView tv_tag_name = holder.itemView.findViewById(R.id.tv_tag_name);
        // Reference comparison, so a different object with the same label id is drawn as
        // unselected.
        if (currentItem == liveInfoBean) {
            ImageLoaderHelper.getInstance().showSmallImage(ResourceUrlGetter.getSrcPic(liveInfoBean.getLiveIcon()), yziv_tag_icon, -1, null);
        } else {
            ImageLoaderHelper.getInstance().showSmallImage(ResourceUrlGetter.getSrcPic(liveInfoBean.getDarkLiveIcon()), yziv_tag_icon, -1, null);
        }
        tv_tag_name.setText(liveInfoBean.getLabelName());
        holder.itemView.setOnClickListener((v) -> {
            // Deselecting clears the stored id at once, but a newly chosen label is saved only
            // when saveLabelID is called later.
            if (currentItem == liveInfoBean) {
                currentItem = null;
                saveLabelID();
            } else {
                currentItem = liveInfoBean;
            }
            // Redraws all rows, because both the old and the new selection change their icon.
            notifyDataSetChanged2();
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the single view type, so every row inflates
        // item_live_tag.
        return R.layout.item_live_tag;
    }


}
