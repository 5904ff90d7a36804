/*
 * Shows one friend search result. The row inflates its layout, and setData fills nickname, avatar,
 * an optional level icon and a live-status animation from a SearchFriendListBean.DataBean. A tap
 * on the row opens that user's zone page through BusinessHelper. The entry passed to setData is
 * kept in friendEntity, which onClick reads later.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtevo.entity.main.search.SearchFriendListBean;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.live.naicha.R;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * 搜索窗口:  好友搜索  列表item view
 */
public class SearchFriendItemView extends LinearLayout implements View.OnClickListener {

  private Context mContext;

  private SearchFriendListBean.DataBean friendEntity;
  private FrescoImageView friendHead;
  private YzTextView friendName;
  private YzImageView levelIcon;
  private WebpAnimationView2 searchStatus;


  /**
   * Set only by the BaseView constructor; the XML constructor leaves it null, and onClick passes
   * it on as it is.
   */
  private BaseView baseView;

  public SearchFriendItemView(BaseView baseView) {
    super(baseView.getContext());
    mContext = baseView.getContext();
    this.baseView = baseView;
    initView();
  }

  public SearchFriendItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    initView();
  }

  private void initView() {
    // With attachToRoot true, the inflated children go directly under this LinearLayout.
    LayoutInflater.from(mContext).inflate(R.layout.view_search_add_friend_info_item, this, true);
    friendName = findViewById(R.id.yztv_add_friend_nickname);
    searchStatus = findViewById(R.id.search_status);
    friendHead = findViewById(R.id.yziv_friend_head);
    levelIcon = findViewById(R.id.search_level_icon);
    findViewById(R.id.linear_item).setOnClickListener(this);
  }

  public void setData(Object object) {
    // Any other argument, including null, leaves friendEntity unchanged, so the row redraws the
    // previous entry.
    if (object instanceof SearchFriendListBean.DataBean) {
      friendEntity = (SearchFriendListBean.DataBean) object;
    }
    if (null != friendEntity) {
      //主播名称
      friendName.setText(friendEntity.getNickname());
      FrescoImageLoader.INSTANCE.showImageWithAttribute(friendHead, ResourceUrlGetter.getResourceUrl(friendEntity.getFaceimg()));
      //richPower: 1，显示等级图标, 否则隐藏等级图标
      if (null != friendEntity.getPrivilege() && friendEntity.getPrivilege().richPower == 1) {
        levelIcon.setVisibility(View.VISIBLE);
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiIcon(friendEntity.getLevel(), levelIcon);
      } else {
        levelIcon.setVisibility(View.GONE);
      }

      // 直播中显示直播状态动画；未开视频且未直播时显示单视频动画
      if (friendEntity.getLiveState() == 1) {
        searchStatus.setAssetName("live_state");
        searchStatus.startAnimation();
      } else if (friendEntity.getVideoState() == 0 && friendEntity.getLiveState() == 0) {
        searchStatus.setAssetName("single_live");
        searchStatus.startAnimation();
      } else {
        searchStatus.setAssetName("");
      }
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.linear_item:
        //跳转到个人主页
        if (null != friendEntity) {
          // The uid is sent as its decimal string.
          BusinessHelper.getInstance().goZonePage(baseView, friendEntity.getUid() + "");
        }
        break;
    }
  }
}
