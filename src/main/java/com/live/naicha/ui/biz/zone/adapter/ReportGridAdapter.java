/*
 * Feeds a GridView with bitmaps shown in square cells one quarter of the screen wide. Only the
 * last cell is enabled and gets the click listener; every earlier cell is disabled. The list can
 * be replaced through setmBitmapList, after which the grid must be told the data set changed.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;

import java.util.List;

public class ReportGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bitmap> mBitmapList;
    /**
     * Attached only to the view at the last position.
     */
    private View.OnClickListener listener;

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public ReportGridAdapter(List<Bitmap> bitmapList, Context context) {
        mBitmapList = bitmapList;
        mContext = context;
    }

    public void setmBitmapList(List<Bitmap> mBitmapList) {
        this.mBitmapList = mBitmapList;
    }

    @Override
    public int getCount() {
        // The list must not be null; there is no null check here.
        return mBitmapList.size();
    }


    @Override
    public Object getItem(int position) {
        return mBitmapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new view is inflated, sized and tagged with its holder; a recycled view gets its
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_report_pic_gridview, null, false);
            holder = new ViewHolder();
            int screenWidth = ScreenUtils.getScreenWidth(mContext);
            // Square cells of a quarter of the screen, e.g. 1080 px gives 270 x 270 px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth / 4, screenWidth / 4);
            holder.mImageView = (ImageView) convertView.findViewById(R.id.pic_show_iv);
            holder.mImageView.setLayoutParams(layoutParams);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mImageView.setImageBitmap(mBitmapList.get(position));
        // Disabling earlier cells blocks clicks from a listener left on a view that was last
        // before it was recycled.
        if (position == mBitmapList.size() - 1) {
            convertView.setEnabled(true);
            convertView.setOnClickListener(listener);
        } else {
            convertView.setEnabled(false);
        }
        return convertView;
    }

    public class ViewHolder{
        public ImageView mImageView;
    }
}
