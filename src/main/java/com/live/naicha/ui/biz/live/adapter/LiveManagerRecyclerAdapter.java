/*
 * Shows a list of manager entries, each with a level badge, avatar, name and toggle, and tracks
 * which ones the user has ticked for removal. Ticks are stored in each bean's isCheck flag, not in
 * the views, so they survive holder recycling and commitRemoveManager can read them back. An
 * optional confirm view, supplied through setConfirmView, is shown while at least one entry is
 * ticked and hidden once none are. Toggle clicks made before a confirm view is registered do not
 * update it.
 */
package com.live.naicha.ui.biz.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.net.room.RespLiveManager;
import com.live.naicha.ui.widget.CircleTextView;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示管理员列表以及取消管理员的RecyclerView的adapter
 */

public class LiveManagerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Backing list supplied by the caller. It is read directly, so changes made to it elsewhere
     * show up only after the adapter is notified.
     */
    private List<RespLiveManager.LiveManagerBean> list;
    private Context context;
    /**
     * Optional view switched between VISIBLE and GONE by toggle clicks. While it is null, taps
     * change only the ticks.
     */
    private View mConfirmView;
    public LiveManagerRecyclerAdapter(List<RespLiveManager.LiveManagerBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_live_manager, parent, false);
        LiveManagerViewHolder holder = new LiveManagerViewHolder(view);
        return holder;
    }

    /**
     * The click listener reads this field at click time, so rows that are already bound pick up a
     * confirm view set later.
     */
    public void setConfirmView(View confirmView) {
        mConfirmView = confirmView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LiveManagerViewHolder liveManagerViewHolder = (LiveManagerViewHolder) holder;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) liveManagerViewHolder.line.getLayoutParams();
        liveManagerViewHolder.line.setLayoutParams(layoutParams);
        // Every field is set again on each bind because holders are recycled; the privilege branch
        // sets the icon only when richPower is above 0 and resets it to level 0 otherwise.
        final RespLiveManager.LiveManagerBean bean = list.get(position);
        liveManagerViewHolder.circle_tv_user_grade.setTextContent("" + bean.lev);
        if(bean.privilege != null && bean.privilege.richPower > 0){
            liveManagerViewHolder.rich_bg_with_icon.setLevelIconByLevel(bean.level);
        } else {
            liveManagerViewHolder.rich_bg_with_icon.setLevelIconByLevel(0);
        }
        ImageLoaderHelper.getInstance().showMiddleImage(UiTool.getSrcPic(bean.faceimg), liveManagerViewHolder.yiv_rank_face,R.mipmap.avatar_circle_holder);
        liveManagerViewHolder.ytv_name.setText(bean.nickname);

        // Selection is restored from the bean, so a recycled holder does not keep the previous
        // row's tick.
        liveManagerViewHolder.iv_toggle.setSelected(bean.isCheck);
        // A new listener is set on each bind and captures that bind's bean, so a recycled holder
        // never toggles its former row.
        liveManagerViewHolder.iv_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bean.isCheck = !bean.isCheck;
                liveManagerViewHolder.iv_toggle.setSelected(bean.isCheck);
                if(mConfirmView != null){
                    // Scans the whole list after each tap. The first ticked entry shows the
                    // confirm view and returns early; only a full pass with no ticks hides it.
                    // Example: entries 0 and 2 are ticked and entry 0 is unticked; the loop finds
                    // entry 2 and the view stays visible.
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).isCheck){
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

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Collects realUid of each ticked entry in list order. Example: uids 7, 9 and 12 with 7 and 12
     * ticked give [7, 12]. It returns null rather than an empty list when nothing is ticked, so
     * callers must check for null.
     */
    public List<Integer> commitRemoveManager() {
        List<Integer> removeList = new ArrayList<>();
        for (RespLiveManager.LiveManagerBean liveManagerBean : list) {
            if(liveManagerBean.isCheck){
                removeList.add(liveManagerBean.realUid);
            }
        }
        return removeList.isEmpty() ? null : removeList;
    }

    /**
     * Looks up the row's views once per inflated item, so binding does not search the view tree
     * for each row.
     */
    private class LiveManagerViewHolder extends RecyclerView.ViewHolder{
        private View line;
        private ImageView iv_toggle;
        private YzImageView yiv_rank_face;
        private YzTextView ytv_name;
        private RichBgWithIconView rich_bg_with_icon;
        private CircleTextView circle_tv_user_grade;
        public LiveManagerViewHolder(View itemView) {
            super(itemView);
            circle_tv_user_grade = itemView.findViewById(R.id.circle_tv_user_grade);
            line = itemView.findViewById(R.id.line);
            iv_toggle = itemView.findViewById(R.id.iv_toggle);
            yiv_rank_face = itemView.findViewById(R.id.yiv_rank_face);
            ytv_name = itemView.findViewById(R.id.ytv_name);
            rich_bg_with_icon = itemView.findViewById(R.id.rich_bg_with_icon);
            circle_tv_user_grade = itemView.findViewById(R.id.circle_tv_user_grade);
        }
    }
}
