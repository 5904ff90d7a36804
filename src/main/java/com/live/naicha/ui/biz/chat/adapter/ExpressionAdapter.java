/*
 * Adapter for a grid of expression icons: each entry's asset path is turned into an asset file URL
 * and loaded into a fixed 30 dp square. Data is supplied by setData.
 */
package com.live.naicha.ui.biz.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ExpressionEntity;
import com.ixnetor.common.util.AndroidUrlUtils;
import com.ixnetor.common.util.DensityUtil;

import java.util.List;

public class ExpressionAdapter extends BaseAdapter {
    private Context             context;
    /**
     * Null until setData is called.
     */
    private List<ExpressionEntity> data;

    public ExpressionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Shows nothing while no data has been set.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than throwing while data is unset.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_expression, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
            // The icon id is looked up through a different R class than the layout id.
            holder.ivIcon = convertView.findViewById(com.ixtevo.rx.R.id.iv_icon);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String path = data.get(position).getPath();
        LogUtils.debug("yaoshi ----->" + path);
        // Both target width and height are 30 dp converted to pixels, so every icon is drawn at
        // the same size.
        ImageLoaderHelper.getInstance().showFixImage(AndroidUrlUtils.getAssetFileUrl(path), holder.ivIcon, DensityUtil.dip2px(30), DensityUtil.dip2px(30));
        return convertView;
    }


    /**
     * Stores the reference only; the adapter redraws when the caller notifies it.
     */
    public void setData(List<ExpressionEntity> data) {
        this.data = data;
    }

    private static class ViewHolder {

        private YzImageView ivIcon;
    }
}
