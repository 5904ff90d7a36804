/*
 * Feeds the heat ranking dialog. Every row is a HeatRankItemView built with the screen's view, the
 * anchor flag and the dialog, and on each bind it gets the score icon type, its entry, its
 * position and the current label filter.
 */
package com.live.naicha.ui.biz.ranklist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.entity.main.RespLabelFilterBean;
import com.live.naicha.ui.widget.rank_list.GuirenRankTop3View;
import com.live.naicha.ui.widget.rank_list.HeatRankItemView;
import com.ixnetor.common.base.BaseView;

import java.util.List;

/**
 * 热度榜dialog的适配器
 **/
public class HeatDegreeDialogAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<T> dataList;
	private BaseView baseView;
	private boolean isAnchor;//是否是主播自己

	private final int TYPE_TOP3 = 0;
	private final int TYPE_NORMAL = 1;
	private GuirenRankTop3View guirenRankTop3View;
	private DialogFragment dialog;
	/**
	 * The score icon type applied to each row on bind; a new value reaches a row only when that
	 * row is bound again.
	 */
	private int type;

	public void setType(int type) {
		this.type = type;
	}

	public HeatDegreeDialogAdapter(Context context,List<T> dataList,BaseView baseView,boolean isAnchor,DialogFragment dialog) {
		this.context = context;
		this.dataList = dataList;
		this.baseView = baseView;
		this.isAnchor = isAnchor;
		this.dialog =dialog;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		HeatRankItemView itemView = null;
		// getItemViewType returns only TYPE_NORMAL, so this switch always creates a view; any
		// other type would leave itemView null.
		switch (viewType) {
			case TYPE_NORMAL:
				itemView = new HeatRankItemView(context,baseView,isAnchor,dialog);
				break;
		}
		// Uses GuirenRankListAdapter's holder class, which is reachable because both adapters are
		// in the same package.
		return new GuirenRankListAdapter.MyViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		int viewType = getItemViewType(position);
		switch (viewType) {
			case TYPE_NORMAL:
				T data = dataList.get(position);
				HeatRankItemView itemView1 = (HeatRankItemView) holder.itemView;
				// The icon type is set before the entry data on every bind, so a recycled row
				// always shows the current type.
				itemView1.updateRankScoreIcon(type);
				itemView1.setDataNew(data,position,labelBean);
				break;
		}
	}

	@Override
	public int getItemCount() {
		if (dataList != null && !dataList.isEmpty()) {
			return dataList != null ? dataList.size() : 0;
		}
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		return TYPE_NORMAL;
	}

	static class MyViewHolder extends RecyclerView.ViewHolder {
		public MyViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

	private RespLabelFilterBean labelBean;

	/**
	 * Replaces the anchor flag, list and label filter together and redraws every row. The anchor
	 * flag reaches only rows created after this call, because it is passed to the row constructor.
	 */
	public void setData(boolean isAnchor, List<T> beans, RespLabelFilterBean labelBean) {
		this.isAnchor = isAnchor;
		this.dataList = beans;
		this.labelBean = labelBean;
		notifyDataSetChanged();
	}
}
