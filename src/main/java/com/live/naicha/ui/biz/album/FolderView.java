/*
 * Builds the folder picker once in the constructor: a white ListView backed by AlbumItemAdapter
 * over the given folders, wrapped in a PopupWindow. showWindows drops it below an anchor and
 * dismissWindows closes it. A row tap also closes it, and then the optional listener is told the
 * row's position. The folder list is fixed at construction, so a changed folder list needs a new
 * FolderView.
 */
package com.live.naicha.ui.biz.album;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.live.naicha.entity.biz.LocalAlbumFolderEntity;
import com.live.naicha.ui.biz.album.adapter.AlbumItemAdapter;

import java.util.List;

/**
 * Album folder picker: a popup list of the local folders, dropped below the title bar and filling
 * the rest of the screen. Tapping a row closes it and reports the row's position.
 */
public class FolderView {
    private final PopupWindow folderWindow;
    private OnPopupItemClickListener onPopupItemClickListener;

    public FolderView(Context context, List<LocalAlbumFolderEntity> folders, int titleBarHeight) {
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new AlbumItemAdapter(context, folders));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The window is closed before the listener runs, so the listener always finds it
                // already dismissed.
                dismissWindows();
                if (onPopupItemClickListener != null) {
                    onPopupItemClickListener.onItemClick(view, position);
                }
            }
        });
        // Height is the screen height minus the title bar, e.g. 1920 - 144 = 1776 px. With the
        // anchor under the title bar, the list therefore reaches the bottom of the screen.
        int height = context.getResources().getDisplayMetrics().heightPixels - titleBarHeight;
        folderWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        folderWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnPopupItemClickListener(OnPopupItemClickListener listener) {
        this.onPopupItemClickListener = listener;
    }

    public PopupWindow getFolderWindow() {
        return folderWindow;
    }

    public void showWindows(View anchor) {
        folderWindow.showAsDropDown(anchor);
    }

    public void dismissWindows() {
        folderWindow.dismiss();
    }

    public interface OnPopupItemClickListener {
        void onItemClick(View view, int position);
    }
}
