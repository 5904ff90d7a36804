/*
 * A photo strip that shows up to 16 photo URLs in a four-column staggered grid, with a no-photo
 * note and an add-photo button. Callers set the item-click listener first, then pass the URL list
 * to notifyRecycleViewData. That method copies the list, caps it and builds a new adapter, handing
 * it the listener stored at that moment.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.zone.adapter.ZonePhotoRvAdapter;
import com.ixnetor.common.ui.widget.GridDecoration;

import java.util.ArrayList;
import java.util.List;

public class ViewZonePhotoAlbum extends LinearLayout {
    private RecyclerView mZonePhotoRv;
    private TextView mNoPhotoNote;
    /**
     * Local copy of the shown URLs; after a list longer than 16 it becomes a subList view of its
     * first 16 entries.
     */
    private List<String> mPhotoUrl = new ArrayList<>();
    private ZonePhotoRvAdapter mAdapter = null;
    private YzImageView mAddPhotoBtn;
    /**
     * Held until notifyRecycleViewData builds an adapter; setting it later does not reach an
     * adapter that already exists.
     */
    private ZonePhotoRvAdapter.ItemClickListener mItemClickListener;

    public ViewZonePhotoAlbum(Context context) {
        this(context, null);
    }

    public ViewZonePhotoAlbum(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_zone_album, this, true);
        mZonePhotoRv = view.findViewById(R.id.zone_photo_rv);
        mNoPhotoNote = view.findViewById(R.id.no_photo_note_tv);
        mAddPhotoBtn = view.findViewById(R.id.add_photo);
        // Four columns, laid out top to bottom.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4,
                StaggeredGridLayoutManager.VERTICAL);
        mZonePhotoRv.setLayoutManager(staggeredGridLayoutManager);
        // The decoration is given 4, the same count as the span count above.
        mZonePhotoRv.addItemDecoration(new GridDecoration(4, getContext()));
    }

    public void notifyRecycleViewData(List<String> photoUrlList) {
        // A null list is ignored and the grid keeps its current data.
        if (photoUrlList == null) {
            return;
        }
        // An empty list shows the grid and hides the no-photo note before the empty data is set.
        if (photoUrlList.size() == 0) {
            setPhotoRecycleViewVisiable(true);
        }
        // The list is copied before capping, so the caller's list is not changed. For example, 20
        // URLs keep the first 16, which is 4 rows of 4.
        mPhotoUrl.clear();
        mPhotoUrl.addAll(photoUrlList);
        //控件受限，只显示4行，多余的数据直接丢弃
        if (photoUrlList.size() > 16)
            mPhotoUrl = mPhotoUrl.subList(0, 16);

        // A new adapter and layout manager are made on every call, and the adapter gets whatever
        // listener was set before this point.
        mAdapter = new ZonePhotoRvAdapter(mPhotoUrl, getContext());
        mAdapter.setmItemClickListener(mItemClickListener);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4,
                StaggeredGridLayoutManager.VERTICAL);
        mZonePhotoRv.setLayoutManager(staggeredGridLayoutManager);
        mZonePhotoRv.setAdapter(mAdapter);
    }

    /**
     * true shows the grid and hides the note; false hides the whole widget with GONE rather than
     * only the grid.
     */
    public void setPhotoRecycleViewVisiable(boolean noPhoto) {
        if (noPhoto) {
            mZonePhotoRv.setVisibility(VISIBLE);
            mNoPhotoNote.setVisibility(GONE);
        } else
            setVisibility(GONE);
    }

    /**
     * A null listener changes nothing: the button keeps the visibility it has in the layout file.
     */
    public void setAddPhotoClickListener(OnClickListener listener) {
        if (listener != null) {
            mAddPhotoBtn.setOnClickListener(listener);
            mAddPhotoBtn.setVisibility(VISIBLE);
        }
    }

    public void setmPhotoRvItemClickListener(ZonePhotoRvAdapter.ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
