/*
 * ListView adapter over a list of items whose ids are their positions. update and add change the
 * list and call notifyDataSetChanged, and subclasses supply the row views.
 */
package com.ixnetor.common.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * adapter基类
 *
 */
public class YzBaseAdapter<T> extends BaseAdapter {

	protected List<T> models;
	protected Context context;

	/**
	 * A null list is replaced with an empty one, so models starts non-null; a non-null list is
	 * kept and shared with the caller.
	 */
	public YzBaseAdapter(Context context,
						 List<T> models) {
		this.context = context;
		if (models == null) {
			this.models = new ArrayList<T>();
		}
		else {
			this.models = models;
		}
	}


	@Override
	public int getCount() {
		if(models != null) {
			return models.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void update(List<T> models) {
		if(models == null){
			return;
		}
		// Copying first keeps the new items when the caller passes the adapter's own list, which
		// clear would otherwise empty.
		List<T> copy = new ArrayList<T>(models);
		this.models.clear();
		this.models.addAll(copy);
		notifyDataSetChanged();
	}

	public void add(List<T> models) {
		if (this.models == null) {
			return;
		}
		this.models.addAll(models);
		notifyDataSetChanged();
	}

	public List<T> getItems() {
		return models;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Returns no view; subclasses override this to build rows.
		return null;
	}
}
