/*
 * Binds a fans list through data binding, one row layout per user. onBindView hands each row its
 * user, the presenter and its position by variable id, and onBindViewHolder also writes the user's
 * level into the grade circle view directly. The list reference is kept as given, so changes to it
 * show on the next bind.
 */
package com.live.naicha.ui.biz.zone.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.common.UserEntity;
import com.live.naicha.R;
import com.live.naicha.ui.biz.zone.contract.FenSiContract;
import com.live.naicha.ui.widget.CircleTextView;
import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.ui.widget.RichBgWithIconView;

import java.util.List;

public class FenSiAdapter extends BaseBindingAdapter {

    private List<UserEntity>            mUserList;
    private FenSiContract.Presenter     presenter;
    /**
     * Overwritten on every bind, so it holds only the most recently bound row's view.
     */
    private CircleTextView              circleTextView;
    private RichBgWithIconView richBgWithIconView;

    public FenSiAdapter(List<UserEntity> mUserList, FenSiContract.Presenter presenter) {
        this.mUserList = mUserList;
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Looked up in the row on each bind, after the base binding, and given the level as text.
        circleTextView = holder.binding.getRoot().findViewById(R.id.circle_tv_user_grade);
        circleTextView.setTextContent(mUserList.get(position).getLev()+"");

    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        // User, presenter and position are passed by fixed variable id; the row layout's variables
        // must match these ids.
        binding.setVariable(121, mUserList.get(position));
        binding.setVariable(85, presenter);
        binding.setVariable(84, position);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view.
        return mUserList == null ? 0 : mUserList.size();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_zone_fensi_layout;
    }
}
