/*
 * Binds online level-rank entries into RecyclerView rows showing avatar, nickname, "Lv." text, a
 * NickNameLevelView and a rank cell. Rank ids 1–3 get a medal image; higher ranks get numeric text
 * whose size depends on digit count. mRankPosition, set from outside, picks one adapter position
 * whose numeric rank is drawn in a highlight color. Tapping a row opens that entry's zone page
 * through BusinessHelper with the stored baseView.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.entity.net.OnLineLevelRankEntity;
import com.live.naicha.ui.widget.NickNameLevelView;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.UiTool;

import java.util.List;

public class OnLineLevelRankIAdapter extends RecyclerView.Adapter<OnLineLevelRankIAdapter.ItemViewHolder> {

    /**
     * Kept by reference as passed in; a null list yields zero rows through getItemCount.
     */
    private List<OnLineLevelRankEntity.RanklistEntity> mDataList;
    private Context mContext;
    /**
     * -1 means no row is highlighted; it is compared with the adapter position, not with the rank
     * id.
     */
    private int mRankPosition = -1;
    private BaseView baseView;


    public OnLineLevelRankIAdapter(List<OnLineLevelRankEntity.RanklistEntity> dataList, Context context, BaseView baseViews) {
        mDataList = dataList;
        mContext = context;
        baseView = baseViews;
    }

    /**
     * Only stores the value; rows already on screen keep their color until they are bound again.
     */
    public void setmRankPosition(int mRankPosition) {
        this.mRankPosition = mRankPosition;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemPage = LayoutInflater.from(mContext).inflate(R.layout.item_online_rank_view, parent, false);
        return new ItemViewHolder(itemPage);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        OnLineLevelRankEntity.RanklistEntity data = mDataList.get(position);
        holder.initHeaderView(data.getLevel(), data.getFace());
        holder.setName(data.getLevel(), data.getNickname());
        holder.setLevel(data.getLev());
        holder.nickNameLevelView.initData("", data.getLevel(), data.getPrivilege().richPower);
        // Any rank id of 3 or below takes the medal branch, and setTopThreeViewContent shows the
        // third icon for every value other than 1 or 2.
        if (data.getRankId() <= 3) {
            holder.setTopThreeViewContent(data.getRankId());
        } else {
            holder.setRankContent(data.getRankId() + "");
            // The highlight only matters for numeric ranks, since the medal branch hides
            // mRankCount; both colors are set on every bind because holders are recycled.
            if (mRankPosition != -1 && mRankPosition == position) {
                holder.mRankCount.setTextColor(Color.parseColor("#FFFFFEB0"));
            } else {
                holder.mRankCount.setTextColor(Color.parseColor("#FF666666"));
            }
        }
        // The size tier follows the digit count, e.g. rank 57 uses font_big, 250 uses over_4_digit
        // and 1200 uses over_5_digit; it also runs for medal rows, where the text is hidden.
        if (data.getRankId() < 100) {
            holder.mRankCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.Rank_list_num_font_big));
        } else if (data.getRankId() >= 100 && data.getRankId() < 1000) {
            holder.mRankCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.Rank_list_num_font_big_over_4_digit));
        } else {
            holder.mRankCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.Rank_list_num_font_big_over_5_digit));
        }
        // Set on every bind so a recycled holder opens the uid of its current entry, passed as a
        // string.
        holder.itemView.setOnClickListener(v -> BusinessHelper.getInstance().goZonePage(baseView,data.getUid() + ""));
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Looks up each child view once in the constructor so binding does not repeat findViewById.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mTopThreeView;
        public final YzTextView mRankCount;
        public final YzImageView headerView;
        public final YzTextView mUserName;
        public final YzTextView mCurrentLevel;
        public final YzImageView faceRegalLevel;
        private final NickNameLevelView nickNameLevelView;

        public ItemViewHolder(View view) {
            super(view);
            mTopThreeView = (ImageView) view.findViewById(R.id.iv_rank_num);
            mRankCount = (YzTextView) view.findViewById(R.id.level_tv);
            headerView = (YzImageView) view.findViewById(R.id.user_header_iv);
            mUserName = (YzTextView) view.findViewById(R.id.user_name);
            mCurrentLevel = (YzTextView) view.findViewById(R.id.current_level_tv);
            faceRegalLevel = (YzImageView) view.findViewById(R.id.iv_face_level);
            nickNameLevelView =(NickNameLevelView) view.findViewById(R.id.nick_name_level_view);
        }

        /**
         * Sets both visibilities each time because a recycled holder may have shown a numeric rank
         * before.
         */
        private void setTopThreeViewContent(int rank) {
            mRankCount.setVisibility(View.GONE);
            mTopThreeView.setVisibility(View.VISIBLE);
            if (rank == 1) {
                mTopThreeView.setImageResource(R.mipmap.icon_level_rank1);
            } else if (rank == 2) {
                mTopThreeView.setImageResource(R.mipmap.icon_level_rank2);
            } else {
                mTopThreeView.setImageResource(R.mipmap.icon_level_rank3);
            }
        }

        private void setRankContent(String rank) {
            mRankCount.setVisibility(View.VISIBLE);
            mTopThreeView.setVisibility(View.GONE);
            mRankCount.setText(String.valueOf(rank));
        }

        /**
         * An empty face leaves headerView as it already is; otherwise the path goes through
         * UiTool.getSrcPic and loads at 200x200 with a placeholder.
         */
        private void initHeaderView(int level, String face) {
            if (!StringUtils.isEmpty(face)) {
                ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(face), headerView, 200, 200,R.mipmap.square_holder2_640);
            }
        }

        public void setName(int level, String name) {
            mUserName.setText(name);
        }

        /**
         * Hands the level and the faceRegalLevel view to the IProviderHotData singleton, which
         * sets the icon.
         */
        public void setRegalLevel(int level) {
            SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiIcon(level, faceRegalLevel);
        }

        public void setLevel(int level) {
            mCurrentLevel.setText("Lv." + level);
        }
    }
}
