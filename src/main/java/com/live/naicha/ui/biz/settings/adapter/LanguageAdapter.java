/*
 * Shows a list of LanguageBean entries in item_language rows. Each row shows the bean's display
 * name, and the check image appears only on the row whose language code equals currentLanguage.
 */
package com.live.naicha.ui.biz.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.entity.LanguageBean;
import com.live.naicha.R;
import com.ixnetor.common.base.BaseRecyclerAdapter;

import java.util.List;

public class LanguageAdapter extends BaseRecyclerAdapter<LanguageBean> {

    /**
     * Compared with each bean's getLanguage(); the setter only stores the value, so rows change
     * only after the adapter is rebound.
     */
    private int currentLanguage;

    private boolean forSystem;

    public LanguageAdapter(Context context, List<LanguageBean> data) {
        super(context, data);
    }

    public int getCurrentLanguage() {
        return currentLanguage;
    }

    public void setCurrentLanguage(int currentLanguage) {
        this.currentLanguage = currentLanguage;
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, LanguageBean data, int position) {
        // The base bind runs first, then the row views are filled.
        super.onBindViewHolder(holder, data, position);

        TextView mFollowSystemChange = (TextView) holder.itemView.findViewById(R.id.follow_system_change);
        ImageView mChoiseOne = (ImageView) holder.itemView.findViewById(R.id.choise_one);
        // GONE removes the check image from the layout on every row except the matching one.
        mChoiseOne.setVisibility(data.getLanguage() == currentLanguage ? View.VISIBLE : View.GONE);

        mFollowSystemChange.setText(data.getDisplayName());
    }
}
