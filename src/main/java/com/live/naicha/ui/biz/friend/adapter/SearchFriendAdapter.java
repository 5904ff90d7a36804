/*
 * ListView adapter for user search results of any ISearchUser type. It keeps the caller's list
 * reference and reads it on every getCount and getView. Each row shows the name and avatar, and a
 * tap opens that user's zone page through BusinessHelper with the BaseView passed in.
 */
package com.live.naicha.ui.biz.friend.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtevo.entity.ISearchUser;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.UiTool;

import java.util.List;

/**
 * Search results for users: avatar and name; a tap opens the user's zone page. The list is the
 * caller's own, so notifyDataSetChanged shows its changes.
 */
public class SearchFriendAdapter<T extends ISearchUser> extends BaseAdapter {

    private BaseView baseView;
    private List<T> list;

    public SearchFriendAdapter(BaseView baseView, List<T> list) {
        this.baseView = baseView;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as empty rather than throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused; a new one is inflated only when none is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_choose_zhaiyou, parent, false);
        }
        final T user = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_user_name)).setText(user.getName());
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(user.getAvatar()), (YzImageView) convertView.findViewById(R.id.iv_user_icon));
        // The listener is set on every bind, so a reused row opens the user it now shows, not the
        // one it held before.
        convertView.setOnClickListener(v -> BusinessHelper.getInstance().goZonePage(baseView, user.getUidStr()));
        return convertView;
    }
}
