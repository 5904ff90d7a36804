/*
 * Builds a ranking list in which the first row is one caller-supplied view showing the top three
 * entries, and each later row shows one entry from the fourth onward. Care and zone events from
 * the later rows go to one listener set on the adapter. setDataList, setLabelData and
 * setRankOtherEntities only store their values, so the caller must notify the adapter afterwards.
 */
package com.live.naicha.ui.biz.ranklist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.entity.main.RespLabelFilterBean;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankOtherEntity;
import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.ui.widget.rank_list.HomepageRank4AfterView;
import com.live.naicha.ui.widget.rank_list.RichCharmTopThreeView;

import java.util.ArrayList;
import java.util.List;

public class HomepageRankListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context context;
	private List<T> dataList;
	private RespLabelFilterBean labelBean;
	public int mViewType;

	/**
	 * The caller creates the top-three view, and it is returned as is for every top-three holder;
	 * viewType is passed on to each later row view.
	 */
	public HomepageRankListAdapter(Context context, RichCharmTopThreeView rankListTopThreeView, int viewType) {
		this.context = context;
		this.rankListTopThreeView = rankListTopThreeView;
		this.mViewType = viewType;
	}

	public void setDataList(List<T> dataList) {
		this.dataList = dataList;
	}

	public void setLabelData(RespLabelFilterBean labelBean) {
		this.labelBean = labelBean;
	}

	public static final int VIEW_TYPE_RANK_TOP3 = 0x0001;
	public static final int VIEW_TYPE_RANK_4_AFTER = 0x0002;

	@Override
	public int getItemViewType(int position) {
		// Position 0 stands for the first three entries together. For example, with eight entries,
		// positions 1 to 5 show the fourth to eighth entries.
		if (position == 0) {
			return VIEW_TYPE_RANK_TOP3;
		} else {
			return VIEW_TYPE_RANK_4_AFTER;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		BaseCommonItemView itemView = null;
		switch (viewType) {
			case VIEW_TYPE_RANK_TOP3:
				itemView = rankListTopThreeView;
				break;
			case VIEW_TYPE_RANK_4_AFTER:
				HomepageRank4AfterView superTopView = new HomepageRank4AfterView(context, mViewType);
				itemView = superTopView;
				break;
		}
		return new MyViewHolder(itemView);
	}


	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		int viewType = getItemViewType(position);
		switch (viewType) {
			case VIEW_TYPE_RANK_TOP3:
				RichCharmTopThreeView itemView = (RichCharmTopThreeView) holder.itemView;
				itemView.setLabelData(labelBean);
				// The top-three view receives the whole list, or null if no list has been set yet.
				itemView.setData((List) dataList, mRankOtherEntities);
				break;
			case VIEW_TYPE_RANK_4_AFTER:
				// An offset of 2 skips the three entries shown in row 0, so position 1 maps to
				// index 3.
				T data = dataList.get(position + 2);
				HomepageRank4AfterView superTop = (HomepageRank4AfterView) holder.itemView;
				View view_top_round = superTop.findViewById(R.id.view_top_round);
				// Only the first row below the top three shows the rounded top.
				if (position == 1) {
					view_top_round.setVisibility(View.VISIBLE);
				} else {
					view_top_round.setVisibility(View.GONE);
				}

				superTop.setLabelData(labelBean);
				superTop.setData(data, position);
				// A new listener is set on every bind and replaces the one from any earlier
				// binding of this view.
				superTop.setOnCareListener(new HomepageRank4AfterView.OnCareListener() {
					@Override
					public void careListener(int position) {
						notifyItemChanged(position);
					}

					@Override
					public void onCountCare() {
						if (mOnCareListener != null) {
							mOnCareListener.onCountCare();
						}
					}

					@Override
					public void onOpenZone() {
						if (mOnCareListener != null) {
							mOnCareListener.onOpenZone();
						}
					}
				});
				break;
		}

	}

	@Override
	public int getItemCount() {
		// With three or fewer entries, or no list, there is still one row for the top-three view;
		// ten entries give 1 + 10 - 3 = 8 rows.
		if (dataList != null && dataList.size() > 3) {
			return 1 + dataList.size() - 3;
		} else {
			return 1;
		}
	}

	static class MyViewHolder extends RecyclerView.ViewHolder {
		public MyViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

	private RichCharmTopThreeView rankListTopThreeView;

	//关注监听
	public interface OnCareListener {
		void onCountCare();

		void onOpenZone();
	}

	private OnCareListener mOnCareListener;

	public void setOnCareListener(OnCareListener onCareListener) {
		this.mOnCareListener = onCareListener;
	}

	/**
	 * Starts as an empty list and is replaced by reference; a null argument is stored as given.
	 */
	private List<RankOtherEntity> mRankOtherEntities = new ArrayList<>();

	public void setRankOtherEntities(List<RankOtherEntity> rankOtherEntities) {
		mRankOtherEntities = rankOtherEntities;
	}
}
