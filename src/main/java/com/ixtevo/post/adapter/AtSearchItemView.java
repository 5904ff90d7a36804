/*
 * Draws one @-mention search row and reports taps on it. Each constructor inflates
 * view_at_search_item into this LinearLayout and caches its child views. setData then fills the
 * name, avatar, level icon and status animation from an AtSearchListBean.DataBean. A tap on
 * linear_item posts a WriteAtEvent with the bean's nickname and uid on the EventBus.
 */
package com.ixtevo.post.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.common.event.bus.EventBus;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.post.R;
import com.ixtevo.post.event.WriteAtEvent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.entity.dynamic.AtSearchListBean;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.ui.widget.YzTextView;

public class AtSearchItemView extends LinearLayout implements View.OnClickListener {

    private BaseView baseView;
    private Context mContext;
    private YzTextView friendName;
    private FrescoImageView friendHead;
    private YzImageView levelIcon;
    private WebpAnimationView2 searchStatus;

    private AtSearchListBean.DataBean friendEntity;


    public AtSearchItemView(BaseView baseView) {
        super(baseView.getContext());
        mContext = baseView.getContext();
        this.baseView = baseView;
        initView();
    }

    /**
     * This is the layout-inflation constructor, and baseView stays null on this path.
     */
    public AtSearchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }


    private void initView() {
        // attachToRoot is true, so the inflated views become children of this row and the
        // findViewById calls below can reach them.
        LayoutInflater.from(mContext).inflate(R.layout.view_at_search_item, this, true);
        friendName = findViewById(R.id.yztv_add_friend_nickname);
        searchStatus = findViewById(R.id.search_status);
        friendHead = findViewById(R.id.yziv_friend_head);
        levelIcon = findViewById(R.id.search_level_icon);
        findViewById(R.id.linear_item).setOnClickListener(this);
    }


    /**
     * Any argument that is not a DataBean leaves friendEntity unchanged, so the previous bean is
     * drawn again. Before any bean is set, nothing is updated.
     */
    public void setData(Object obj) {
        if (obj instanceof AtSearchListBean.DataBean) {
            friendEntity = (AtSearchListBean.DataBean) obj;
        }
        if (friendEntity != null) {
            friendName.setText(friendEntity.getNickname());
            FrescoImageLoader.INSTANCE.showImageWithAttribute(friendHead, ResourceUrlGetter.getResourceUrl(friendEntity.getFaceimg()));
            // The level icon is shown only when privilege exists and richPower is 1. For example,
            // a null privilege or a richPower of 0 hides it with GONE.
            if (friendEntity.getPrivilege() != null && friendEntity.getPrivilege().getRichPower() == 1) {
                levelIcon.setVisibility(VISIBLE);
                SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiIcon(friendEntity.getLevel(), levelIcon);
            } else {
                levelIcon.setVisibility(GONE);
            }

            // A liveState of 1 plays live_state whatever videoState is, and both states at 0 play
            // calling_state. Any other mix, such as liveState 0 with videoState 1, sets an empty
            // asset name and starts no animation.
            if (friendEntity.getLiveState() == 1) {
                searchStatus.setAssetName("live_state");
                searchStatus.startAnimation();
            } else if (friendEntity.getVideoState() == 0 && friendEntity.getLiveState() == 0) {
                searchStatus.setAssetName("calling_state");
                searchStatus.startAnimation();
            } else {
                searchStatus.setAssetName("");
            }

        }
    }

    @Override
    public void onClick(View v) {
        // A tap before any bean has been set posts nothing.
        if (v.getId() == R.id.linear_item && friendEntity != null) {
            EventBus.get().post(new WriteAtEvent(friendEntity.getNickname(), friendEntity.getUid()));
        }
    }


}
