/*
 * Generic RecyclerView adapter that keeps its items in a list and can reject duplicates through a
 * parallel hash set. View creation and binding go to overridable hooks. onCreateViewHolder treats
 * the view type as a layout resource id, inflates either a data binding or a plain view, and
 * attaches shared click and long-click listeners. onBindViewHolder stores the position on the item
 * view so those listeners can report it. The data methods change only mData and backupData and
 * never notify the RecyclerView, so callers follow them with a notify call; the notify...2
 * variants also forward the event to an optional OnDataSetChangeCallback.
 */
package com.ixnetor.common.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.lib.ui.adapter.IAdapter;
import com.ixtevo.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> implements IAdapter<T> {
	/**
	 * When non-null, creation and binding times in milliseconds are logged with this value as the
	 * label.
	 */
	public String log;

	/**
	 * Tag key under which onBindViewHolder stores each item view's adapter position for the click
	 * listeners.
	 */
	private static final int POS_TAG_ID = 0x10000000;

	public static class ViewHolder extends RecyclerView.ViewHolder {

		/**
		 * Caches found views by id; ids that are not found are not cached, so they are searched
		 * again on each call.
		 */
		private SparseArray<View> viewMap = new SparseArray<>();
		/**
		 * Null when the holder was created from a plain view through the single-View constructor.
		 */
		public ViewDataBinding    binding;

		public ViewHolder(View itemView) {
			super(itemView);
		}

		public ViewHolder(ViewDataBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		/**
		 * The caller's target type must match the found view, otherwise the unchecked cast fails
		 * with ClassCastException where the result is assigned.
		 */
		public <T extends View> T get(int resId) {
			T v = (T) viewMap.get(resId);
			if (null == v) {
				v = (T) itemView.findViewById(resId);
				if (null != v) viewMap.put(resId, v);
			}
			return v;
		}

		public void setImageResource(int id, int imgResId) {
			// The id must name an ImageView inside the item.
			ImageView iv = get(id);
			iv.setImageResource(imgResId);
		}
	}

	/**
	 * Every method is a no-op, so subclasses override only the events they need; each notify...2
	 * method calls its specific event and then onAllChange.
	 */
	public abstract static class OnDataSetChangeCallback {
		public void onItemRangeChanged(int positionStart, int itemCount) {}

		public void onItemRangeInserted(int positionStart, int itemCount) {}

		public void onItemRangeRemoved(int positionStart, int itemCount) {}

		public void onChanged() {}

		public void onAllChange() {}
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	public interface OnItemLongClickListener {
		void onItemLongClick(View view, int position);
	}

	protected Context       mContext;
	protected List<T>       mData;
	protected LayoutInflater
			mInflater;
	/**
	 * When true, backupData mirrors the items so the add methods can detect an equal item, by
	 * equals and hashCode, that is already present.
	 */
	protected boolean duplicateRemoval = false;//去重
	/**
	 * Kept in step with mData only while duplicateRemoval is on; clearData and setData empty it
	 * either way.
	 */
	protected Set<T>   backupData      = new HashSet<>();

	@Override
	public int getSpanSize(int position, GridLayoutManager manager) {
		return manager.getSpanCount();
	}

	@Override
	public List<T> getDataSource() {
		return getmData();
	}

	/**
	 * Turning it on seeds the set with the current items, but duplicates already in the list stay;
	 * turning it off leaves the set unchanged.
	 */
	public void duplicateRemoval(boolean remove) {
		this.duplicateRemoval = remove;
		if (remove) backupData.addAll(mData);
	}

	public BaseRecyclerAdapter(Context context) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mData = new ArrayList<>();
	}

	/**
	 * Keeps the caller's list itself, so later data methods change that list; a null list is
	 * allowed, getItemCount then reports zero and the add methods create a new list.
	 */
	public BaseRecyclerAdapter(Context context, List<T> data) {
		this(context);
		this.mData = data;
	}

	public List<T> getmData() {
		return mData;
	}

	public Context getContext() {
		return mContext;
	}

	/**
	 * Empties the set too, so items removed this way can be added again with duplicate removal on.
	 */
	public void clearData() {
		if (mData != null) mData.clear();
		backupData.clear();
	}

	@Override
	public int getItemCount() {
		return null == mData ? 0 : mData.size();
	}

	/**
	 * Final so these steps always run; the view type doubles as the layout id, so getItemViewType
	 * must return a layout resource. A binding is tried first, and only when createDataBinding
	 * returns null is onCreateView used; the subclass hooks run after the click listeners are
	 * attached.
	 */
	@Override
	public final BaseRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
																   int viewType) {
		ViewHolder holder;
		long curTimeMillis=System.currentTimeMillis();
		View view;
		ViewDataBinding binding = createDataBinding(viewType, parent);
		if (null == binding) {
			view = onCreateView(parent, viewType);
			holder = new ViewHolder(view);
		} else {
			view = binding.getRoot();
			holder = new ViewHolder(binding);
			onViewBindingCreated(binding, viewType);
		}
		view.setOnClickListener(mOnClickListener);
		view.setOnLongClickListener(mOnLongClickListener);
		onViewHolderCreated(holder, viewType);
		long addTimeMillis=System.currentTimeMillis();
		if (log != null)
			LogUtils.i("onCreateViewHolder->耗时-" + log+"------"+(addTimeMillis-curTimeMillis));
		return holder;
	}


	/**
	 * Subclasses return true to have item layouts inflated as data bindings and onBindView called
	 * on each bind.
	 */
	protected boolean isBindingAdapter() {
		return false;
	}

	protected ViewDataBinding createDataBinding(int layoutId, ViewGroup parent) {
		if (isBindingAdapter()) {
			// Inflated without attaching, since RecyclerView adds the item view to the parent
			// itself.
			return DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, parent, false);
		}
		return null;
	}

	protected void onViewBindingCreated(ViewDataBinding viewDataBinding, int viewType) {

	}

	private OnDataSetChangeCallback dataSetChangeCallback;

	public void setDataSetChangeCallback(OnDataSetChangeCallback dataSetChangeCallback) {
		this.dataSetChangeCallback = dataSetChangeCallback;
	}

	protected View onCreateView(ViewGroup parent,
								int viewType) {
		return mInflater.inflate(viewType, parent, false);
	}

	public void onViewHolderCreated(BaseRecyclerAdapter.ViewHolder holder, int viewType) {

	}

	@Override
	public final void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder,
									   int position) {
		long curTimeMillis=System.currentTimeMillis();
		// The click callbacks report this tag, so they give the position from the last bind of the
		// view.
		holder.itemView.setTag(POS_TAG_ID, position);
		if (isBindingAdapter()) {
			onBindView(holder.binding, position);
			// Applies the values set in onBindView at once, before the typed hook runs, rather
			// than on the next frame.
			holder.binding.executePendingBindings();
		}
		// Positions at or past the list size get a null item, so the typed hook must accept null.
		if (position < mData.size()) {
			onBindViewHolder(holder, mData.get(position), position);
		} else {
			onBindViewHolder(holder, null, position);
		}
		long addTimeMillis=System.currentTimeMillis();
		if (log != null)
			LogUtils.i("onBindViewHolder->耗时-" + log+"------"+(addTimeMillis-curTimeMillis));
	}

	protected void onBindView(ViewDataBinding binding, int position) {

	}

	public void onBindViewHolder(ViewHolder holder, T t, int position) {

	}

	/**
	 * Throws for an out-of-range position; returns null only when there is no list.
	 */
	public T getItem(int pos) {
		return null == mData ? null : mData.get(pos);
	}

	/**
	 * A null argument leaves the current items untouched; with duplicate removal on, later repeats
	 * are dropped, so [a, b, a] becomes [a, b].
	 */
	public void setData(List<T> data) {
		if (data==null)return;
		if (null == mData) mData = new ArrayList<T>();
		mData.clear();
		backupData.clear();
		if (duplicateRemoval) {
			for (T t : data) {
				if (backupData.add(t)) mData.add(t);
			}
		} else mData.addAll(data);
	}

	/**
	 * With duplicate removal on, an equal item already present is removed first, so it moves to
	 * the new index, which then counts positions after that removal; a null item is ignored and
	 * the index comes back unchanged.
	 */
	public int addData(int to, T data) {
		if (null == mData) mData = new ArrayList<T>();
		if (data != null) {
			if (duplicateRemoval) {
				if (!backupData.add(data)) mData.remove(data);
			}
			// An index past the end is clamped to size, so the item is appended at the end; the
			// adjusted index is returned.
			if (to > mData.size()) to = mData.size();
			mData.add(to, data);
		}
		return to;
	}

	/**
	 * Returns true only when duplicate removal is on and an equal item was already present; that
	 * item is moved to the end instead of being held twice. Unlike the indexed overload, a null
	 * item is added.
	 */
	public boolean addData(T data) {
		if (null == mData) mData = new ArrayList<T>();
		boolean result = false;
		if (duplicateRemoval) {
			if (!backupData.add(data)) {
				mData.remove(data);
				result = true;
			}
		}
		mData.add(data);
		return result;
	}

	/**
	 * Items already in the set are dropped from a copy before inserting, but repeats inside the
	 * incoming list are kept; the index is not clamped, so it must lie between 0 and the list
	 * size.
	 */
	public void addData(int to, List<T> data) {
		if (data==null)return;
		if (null == mData) mData = new ArrayList<T>();
		List<T> temp = new ArrayList<>(data);
		if (duplicateRemoval) {
			temp.removeAll(backupData);
			backupData.addAll(temp);
		}
		mData.addAll(to, temp);
	}

	/**
	 * Same filtering as setData, but appends to the current items instead of replacing them.
	 */
	public void addDataAll(List<T> data) {
		if (data == null) return;
		if (null == mData) mData = new ArrayList<T>();
		if (duplicateRemoval) {
			for (T t : data) {
				if (backupData.add(t)) mData.add(t);
			}
		} else mData.addAll(data);
	}

	/**
	 * Removes the first equal item and returns whether one was found.
	 */
	public boolean removeData(T data) {
		if (duplicateRemoval) backupData.remove(data);
		if (mData != null) return mData.remove(data);
		return false;
	}

	/**
	 * Returns false when the removed element was null or there is no list; an out-of-range index
	 * throws.
	 */
	public boolean removeDataAt(int pos) {
		boolean result = false;
		if (mData != null) {
			T data = mData.remove(pos);
			if (duplicateRemoval) backupData.remove(data);
			result = data != null;
		}
		return result;
	}

	private OnItemClickListener mOnItemClickListener;
	private OnItemLongClickListener mOnItemLongClickListener;

	/**
	 * One instance is shared by every item view; views that were never bound carry no position tag
	 * and report nothing.
	 */
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Object tagPosition = v.getTag(POS_TAG_ID);
			if (tagPosition != null) {
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick(v, (Integer) tagPosition);
				}
			}
		}
	};

	/**
	 * Returns true only when a listener handled the long click, otherwise false so the event is
	 * not consumed.
	 */
	private View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			Object tagPosition = v.getTag(POS_TAG_ID);
			if (mOnItemLongClickListener != null && tagPosition != null) {
				mOnItemLongClickListener.onItemLongClick(v, (Integer) tagPosition);
				return true;
			}
			return false;
		}
	};

	public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

	public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
		mOnItemLongClickListener = longClickListener;
	}

	/**
	 * Like notifyDataSetChanged, plus onChanged and then onAllChange on the callback when one is
	 * set; the range variants below follow the same order.
	 */
	public void notifyDataSetChanged2() {
		notifyDataSetChanged();
		if (dataSetChangeCallback != null) {
			dataSetChangeCallback.onChanged();
			dataSetChangeCallback.onAllChange();
		}
	}

	/**
	 * Replaces the item through remove and insert, and does nothing for an index outside the list:
	 * [a, b, c] with (1, x) gives [a, x, c]. With duplicate removal on and the new item already
	 * elsewhere, that copy goes first: [a, b, c] with (0, c) gives [c, b].
	 */
	public void updateData(int index,T data){
		if (mData!=null&&index>=0&&mData.size()>index){
			removeDataAt(index);
			addData(index,data);
		}
	}

	public void notifyItemRangeChanged2(int positionStart, int itemCount) {
		notifyItemRangeChanged(positionStart, itemCount);
		if (dataSetChangeCallback != null) {
			dataSetChangeCallback.onItemRangeChanged(positionStart, itemCount);
			dataSetChangeCallback.onAllChange();
		}
	}

	public void notifyItemRangeInserted2(int positionStart, int itemCount) {
		notifyItemRangeInserted(positionStart, itemCount);
		if (dataSetChangeCallback != null) {
			dataSetChangeCallback.onItemRangeInserted(positionStart, itemCount);
			dataSetChangeCallback.onAllChange();
		}
	}

	public void notifyItemRangeRemoved2(int positionStart, int itemCount) {
		notifyItemRangeRemoved(positionStart, itemCount);
		if (dataSetChangeCallback != null) {
			dataSetChangeCallback.onItemRangeRemoved(positionStart, itemCount);
			dataSetChangeCallback.onAllChange();
		}
	}

}
