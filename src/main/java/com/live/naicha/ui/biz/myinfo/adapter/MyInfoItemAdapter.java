/*
 * Supplies a fixed grid of six menu tiles. Two parallel arrays, icons and localized labels built
 * in the constructor, are indexed by adapter position. Each bound row receives its label, its
 * position and the adapter itself through data-binding variables, so the layout can call
 * itemClick(position) back. itemClick then turns the position into an ItemType and passes it to
 * the registered callback, so icon order, label order and the case order in itemClick must stay
 * aligned.
 */
package com.live.naicha.ui.biz.myinfo.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.databinding.ItemMyInfoLayoutBinding;
import com.ixnetor.common.base.BaseBindingAdapter;

public class MyInfoItemAdapter extends BaseBindingAdapter {

    public static final int COLUMN = 3;

    public interface ItemClickCallBack {
        void itemClick(ItemType type);
    }

    /**
     * Targets reported to the callback; the declaration order matches the positions that itemClick
     * maps from.
     */
    public enum ItemType {
        MY_INCOME,
        PERSONAL_VERIFY,
        YABO_STORE,
        SINGLE_LIVE_SETTING,
        OFFICIAL_VERIFY,
        CUSTOM_SERVICE
    }

    private Context mContext;
    /**
     * Icons by position; this array must keep the same length and order as itemName, because
     * onBindView indexes both with the same position.
     */
    private int[] itemIcon = {R.mipmap.icon_my_income_zone, R.mipmap.icon_personal_verify_zone, R.mipmap.icon_yabo_store_zone,R.mipmap.icon_single_live_zone,R.mipmap.icon_official_verify_zone,R.mipmap.icon_custom_service_zone};
    private String itemName[];
    private ItemClickCallBack itemClickCallBack;

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public MyInfoItemAdapter(Context context) {
        this.mContext = context;
        // Labels are resolved once from the context here, and their count of six fixes
        // getItemCount.
        itemName = new String[]{context.getString(R.string.my_income), context.getString(R.string.personal_verify), context.getString(R.string.yz_shopstore), context.getString(R.string.video_live_setting), context.getString(R.string.official_verify), context.getString(R.string.my_customer_service)};
    }

    @Override
    public void onBindView(ViewDataBinding viewDataBinding, int position) {
        // The numeric arguments are variable ids of the generated binding; pushing the label, the
        // position and this adapter lets the layout show the text and call itemClick with the
        // position.
        viewDataBinding.setVariable(57, itemName[position]);
        viewDataBinding.setVariable(84, position);
        viewDataBinding.setVariable(18, this);

        // The cast holds only because getItemLayoutId returns the one item layout for every view
        // type.
        ItemMyInfoLayoutBinding binding = (ItemMyInfoLayoutBinding) viewDataBinding;
        binding.itemIcon.setImageResource(itemIcon[position]);
    }

    @Override
    public int getItemCount() {
        return itemName.length;
    }

    /**
     * Nothing happens when no callback is set, and positions outside 0 to 5 match no case; for
     * example position 3 reports SINGLE_LIVE_SETTING.
     */
    public void itemClick(int position){
        if (itemClickCallBack == null)
            return;
        switch (position) {
            case 0:     //我的收益
                itemClickCallBack.itemClick(ItemType.MY_INCOME);
                break;
            case 1:     //个人认证
                itemClickCallBack.itemClick(ItemType.PERSONAL_VERIFY);
                break;
            case 2:     //亚博商店
                itemClickCallBack.itemClick(ItemType.YABO_STORE);
                break;
            case 3:     //单身直播设置
                itemClickCallBack.itemClick(ItemType.SINGLE_LIVE_SETTING);
                break;
            case 4:     //官方认证
                itemClickCallBack.itemClick(ItemType.OFFICIAL_VERIFY);
                break;
            case 5:     //我的客服
                itemClickCallBack.itemClick(ItemType.CUSTOM_SERVICE);
                break;
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_my_info_layout;
    }
}
