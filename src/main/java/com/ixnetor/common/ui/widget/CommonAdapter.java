/*
 * Generic list adapter that inflates one layout per row and fills it by reflection, matching each
 * field of the item to a view with the same id name. Rows are recycled through a ViewHolder stored
 * as the view tag, which caches view lookups by id. Subclasses can override bindListener, run once
 * per new row view, and updateItemView, run on every bind.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;

public class CommonAdapter<T> extends BaseAdapter {

	private LayoutInflater mInflater;
	protected Context mContext;
	protected List<T> mData;
	private int mLayoutId;

	public CommonAdapter(Context context, int layoutId) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mLayoutId = layoutId;
	}

	public int getCount() {
		// A null list counts as empty, so no rows are requested before setData supplies one.
		return mData == null ? 0 : mData.size();
	}

	public Object getItem(int position) {
		return mData == null ? null : mData.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		if (null == convertView) {
			convertView = mInflater.inflate(mLayoutId, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
			// Listeners are bound once per inflated view, not on each rebind, so handlers must
			// read the current item when they fire.
			bindListener(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		updateItemView(holder, mData.get(position), position);
		return convertView;
	}

	/**
	 * Reflection binding: field "name" fills view R.id.name. TextViews get toString(); ImageViews
	 * get the field as an Integer drawable resource. A null field, or a non-Integer one for an
	 * ImageView, clears its view, so a recycled row keeps nothing of the previous item.
	 */
	protected void updateItemView(ViewHolder holder, T item, int position) {
		// getDeclaredFields returns only fields of the item's own class, not inherited ones.
		Field[] flds = item.getClass().getDeclaredFields();
		for (Field f : flds) {
			// Each field has its own try, so a failing field is skipped and the rest still bind.
			try {
				f.setAccessible(true);

				// A field with no view of that id name finds no view and is skipped.
				View tv = holder.get(this.getResourceIdByName(f.getName()));
				if (null != tv) {
					Object value = f.get(item);
					if (tv instanceof TextView)
						((TextView) tv).setText(null == value ? null : value.toString());
					else if (tv instanceof ImageView) {
						((ImageView) tv).setImageResource(value instanceof Integer ? (Integer) value : 0);
					}
				}
			} catch (Exception e) {
			}
		}
	}
	
	protected void bindListener(ViewHolder holder) {

	}
	
	public void setData(List<T> data) {
		mData = data;
	}

	public int getColor(int colorId) {
		return mContext.getResources().getColor(colorId);
	}
	
	public String getString(int resourceId){
		return mContext.getResources().getString(resourceId);
	}
	public class ViewHolder {
		private View convertView;
		private SparseArray<View> buff;

		public ViewHolder(View convertView) {
			this.convertView = convertView;
			buff = new SparseArray<View>();
		}

		/**
		 * A found view is cached by id, so later binds of the same row skip findViewById.
		 */
		public <T extends View> T get(int resourceId) {
			View tv = buff.get(resourceId);
			if (null == tv) {
				tv = convertView.findViewById(resourceId);
				buff.put(resourceId, tv);
			}
			return (T) tv;
		}
	}
	
	private int getResourceIdByName(String name) {
		// Resolves a field name to an id resource in the application's package; a field named
		// title maps to R.id.title.
		return mContext.getResources().getIdentifier(name, "id", mContext.getApplicationContext().getPackageName());
	}
}
