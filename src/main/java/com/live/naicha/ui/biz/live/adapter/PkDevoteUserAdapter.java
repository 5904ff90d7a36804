/*
 * Binds contributor entries to item_pk_devote_user through data binding and marks the top three
 * rows with ranking images. onBindView sets each entry on its binding. onBindViewHolder runs the
 * base binding first and then picks the avatar frame background by position.
 */
package com.live.naicha.ui.biz.live.adapter;

import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkBean;
import com.ixnetor.common.base.BaseBindingAdapter;

import java.util.List;

public class PkDevoteUserAdapter extends BaseBindingAdapter {

    private List<UiPkBean.DevoteUser> devoteUsers;

    public PkDevoteUserAdapter(List<UiPkBean.DevoteUser> devoteUsers) {
        this.devoteUsers = devoteUsers;
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        // Sets the entry under variable id 10 and flushes it at once, so the row shows the new
        // data within this bind pass.
        binding.setVariable(10, devoteUsers.get(position));
        binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(BaseBindingAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        YzImageView imageView = (YzImageView) holder.itemView.findViewById(R.id.yz_iv_avatar_outer);

        // Position chooses the frame. Rows 0, 1 and 2 get the first, second and third images. Any
        // later row has its background cleared with resource 0, which stops a recycled top-three
        // holder from keeping its badge.
        switch (position) {
            case 0:
                imageView.setBackgroundResource(R.mipmap.icon_devotion_top_1);
                break;
            case 1:
                imageView.setBackgroundResource(R.mipmap.icon_devotion_top_2);
                break;
            case 2:
                imageView.setBackgroundResource(R.mipmap.icon_devotion_top_3);
                break;
            default:
                imageView.setBackgroundResource(0);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return devoteUsers == null ? 0 : devoteUsers.size();
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_pk_devote_user;
    }
}
