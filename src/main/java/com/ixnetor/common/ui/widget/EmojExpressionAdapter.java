/*
 * Feeds a list of EmojiBean items to an AdapterView, drawing each as an emoji text cell. setData
 * only stores the list reference without notifying, so notifyDataSetChanged is needed for a shown
 * list to update. Until a list is set the count is zero.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixnetor.common.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.List;

public class EmojExpressionAdapter extends BaseAdapter{

	private Context context;
	private List<EmojiBean> data;

	public EmojExpressionAdapter(Context context) {
		this.context = context;
	}
	
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	public Object getItem(int position) {
		return data == null ? null : data.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so ids do not stay with an item when the list changes.
		return position;
	}
	
	/**
	 * A new row is inflated with its holder stored as the tag, a reused row gets its holder back
	 * from the tag, and only the emoji text is rebound.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate( R.layout.view_expression_emoj,null);
			holder = new ViewHolder();
			convertView.setTag(holder);
			holder.ivIcon = (EmojiconTextView) convertView.findViewById(R.id.iv_icon);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.ivIcon.setText(data.get(position).getEmojiString());
		return convertView;
	}

	public void setData(List<EmojiBean> data) {
		this.data = data;
	}

	private static class ViewHolder{
		private EmojiconTextView ivIcon;
	}
}
