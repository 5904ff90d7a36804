/*
 * Shows the screen a viewer sees after a live broadcast ends: viewer count, duration, the anchor's
 * avatar and ID, a follow button, and up to four recommended rooms in a two-by-two grid.
 * Construction inflates the layout and immediately requests recommendations, so the grid fills in
 * asynchronously. The host then supplies room data through the setters. setConcernAnchorText keeps
 * isLike and the follow button's visibility in step, and onClick reads isLike to pick the request.
 * Every request added to mRxManage is cancelled when the view is detached.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.HomePageRoomDataBean;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.main.http.MainHttpUtils;
import com.ixtevo.notification.app.AppNotificationBottomBanner;
import com.ixtevo.rx.RxManage;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.view.BaseLiveViewImpl;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.TimeUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播结束直播的界面
 */
public class OverBroadcastLiveLookerView extends RelativeLayout implements View.OnClickListener, BaseLiveViewImpl.BaseLiveViewInterface {
    /**
     * Assigned in each constructor before initView runs, because initView inflates the layout with
     * it.
     */
    private Context context;

    private ShareIconRadioView iconRadioView;

    private ImageView iv_live_over_bg;
    private YzTextView yzCircuseeNum;
    private YzTextView yztv_live_duration;
    private FireflyButton yzConcernAnchor;
    /**
     * Written only by setConcernAnchorText, so it changes only after a follow or unfollow request
     * returns code 1.
     */
    private boolean isLike;//用户是否关注
    private YzImageView yzIvAnchorHead;
    private YzTextView yzBackRoom;

    private String roomFace;//主播的头像
    private LinearLayout ll_line1, ll_line2;
    private ViewOnClickListener viewListener;

    private CustomDialog shareResultDialog;
    private CustomDialog shareLoadingDialog;
    private ShareFinishOnClickListener shareFinishListener;

    private BaseView baseView;
    /**
     * Holds the filtered recommendations and is handed whole to the item click listener together
     * with the tapped tile's index; it may hold more rooms than the four tiles show.
     */
    private ArrayList<RoomEntity> recommendRooms = new ArrayList<>();
    private OnRecommendItemClicklistener recommendAnchorClickListener;

    /**
     * Collects the recommendation and follow subscriptions so that detaching can cancel them
     * together.
     */
    private RxManage mRxManage;
    /**
     * Used to drop the current room from the recommendations, as the follow target, and as the
     * label of the analytics events.
     */
    private int roomId;
    private int roomName;
    private AppNotificationBottomBanner notificaion_bottom_banner;

    public OverBroadcastLiveLookerView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public OverBroadcastLiveLookerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public OverBroadcastLiveLookerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setBaseView(BaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * RxManage must exist before initEndLiveRecommendRoom adds its request, and the views must be
     * found before listeners are attached and the response callback touches ll_line1 and ll_line2.
     */
    private void initView() {
        mRxManage = new RxManage();

        // Attaching to this view makes the inflated children its own, which is what lets the plain
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_over_broadcast_live_invite, this, true);
        yzConcernAnchor = findViewById(R.id.yztv_concern);
        yzCircuseeNum = findViewById(com.naichalive.android.R.id.bkc);
        notificaion_bottom_banner = findViewById(R.id.notificaion_bottom_banner);
        iv_live_over_bg = findViewById(com.naichalive.android.R.id.a58);
        yzBackRoom = findViewById(com.naichalive.android.R.id.bk_);

        ll_line2 = findViewById(R.id.ll_line2);
        ll_line1 = findViewById(R.id.ll_line1);
        yzIvAnchorHead = findViewById(com.naichalive.android.R.id.bjf);

        yztv_live_duration = findViewById(R.id.yztv_live_duration);
        initIconRadioView();
        setViewOnClickListener();
        initEndLiveRecommendRoom();
        notificaion_bottom_banner.setEndLiveStyle();
    }



    private void loadAnchorHead() {
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(roomFace), yzIvAnchorHead);
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * For example, a roomName of 1024 is shown as "ID:1024", and the avatar is then loaded from
     * the new roomFace.
     */
    public void setRoomNameAndRoomFace(int roomName, String roomFace) {
        this.roomName = roomName;
        this.roomFace = roomFace;
        YzTextView yztv_anchor_nickname = findViewById(com.naichalive.android.R.id.bk7);
        yztv_anchor_nickname.setText("ID:" + roomName);
        loadAnchorHead();
    }

    //请求直播间推荐的主播
    private void initEndLiveRecommendRoom() {
        // The request starts from the constructor, and its subscription goes into mRxManage so
        // that detaching cancels a response that has not yet arrived.
        mRxManage.add(MainHttpUtils.requestEndliveRecommendsLives().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<HomePageRoomDataBean>() {
            @Override
            public void onSuccess(HomePageRoomDataBean bean) {
                bean.httpRequestSuccess();
                if (CollectionsUtils.isNotEmpty(bean.getRooms())) {
                    List<RoomEntity> list = new ArrayList<>();
                    // Rooms whose type is 2 are left out of the recommendations.
                    for (RoomEntity roomEntity : bean.getRooms()) {
                        if (roomEntity.getRoomType() != 2) {
                            list.add(roomEntity);
                        }
                    }
                    // roomId is read when the response arrives, so only a setRoomId call made
                    // before then excludes the room; if the same id appears more than once, only
                    // the last match is removed. Example: rooms 5, 7, 9 with roomId 7 leave 5, 9.
                    int removeIndex = -1;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getRoomId() == roomId) {
                            removeIndex = i;
                        }
                    }
                    if (removeIndex != -1) {
                        list.remove(removeIndex);
                    }
                    // When nothing is left, the guess-you-like container and both rows are not
                    // made visible here, and recommendRooms keeps its earlier contents.
                    if (CollectionsUtils.isEmpty(list)) {
                        return;
                    }
                    recommendRooms.clear();
                    recommendRooms.addAll(list);
                    findViewById(R.id.container_guest_you_like).setVisibility(VISIBLE);
                    ll_line1.setVisibility(VISIBLE);
                    // Tiles are placed by index: 0 top-left, 1 top-right, 2 bottom-left, 3
                    // bottom-right. For example, three rooms fill the top row and the left of the
                    // bottom row, and a fifth room gets no tile.
                    ll_line1.addView(getRecommendRoomView(list.get(0), true, true, 0));
                    if (list.size() > 1) {
                        ll_line1.addView(getRecommendRoomView(list.get(1), false, true, 1));
                    }
                    if (list.size() > 2) {
                        ll_line2.setVisibility(VISIBLE);
                        ll_line2.addView(getRecommendRoomView(list.get(2), true, false, 2));
                        if (list.size() > 3) {
                            ll_line2.addView(getRecommendRoomView(list.get(3), false, false, 3));
                        }
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        }));
    }

    public void setOnRecommendAnchorClickListener(OnRecommendItemClicklistener recommendAnchorClickListener) {
        this.recommendAnchorClickListener = recommendAnchorClickListener;
    }

    /**
     * Builds one 130dp square tile for a room; isLeft and isTop decide its margins and index is
     * passed back on click.
     */
    private View getRecommendRoomView(RoomEntity entity, boolean isLeft, boolean isTop, int index) {
        // Inflated without a parent, so the layout params must be set by hand below.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_endlive_recommand, null);
        YzTextView yzTextView_anchor_nickname = inflate.findViewById(R.id.ytv_advise_anchor_nickname);
        YzImageView yzImageView = inflate.findViewById(R.id.yiv_advise_anchor_face);
        yzImageView.setDrawingCacheEnabled(true);
        ImageView iv_live_logo = inflate.findViewById(R.id.iv_live_logo);
        yzTextView_anchor_nickname.setText(entity.getNickname());
        // The image view's drawing cache rides on the entity's obj field, which reaches the click
        // listener with the entity.
        entity.obj = yzImageView.getDrawingCache();

        LinearLayout.LayoutParams layoutPamams = new LinearLayout.LayoutParams(DensityUtil.dip2px(130), DensityUtil.dip2px(130));
        // Only the right column and bottom row get a 3dp margin, which leaves a 3dp gap between
        // tiles and none at the outer edges.
        if (!isLeft) {
            layoutPamams.leftMargin = DensityUtil.dip2px(this.getContext(), 3);
        }
        if (!isTop) {
            layoutPamams.topMargin = DensityUtil.dip2px(this.getContext(), 3);
        }

        inflate.setTag(entity);
        inflate.setClickable(true);
        inflate.setLayoutParams(layoutPamams);
        // The listener field is read at tap time, so setOnRecommendAnchorClickListener takes
        // effect even after the tiles are built.
        inflate.setOnClickListener(v -> {
            if (recommendAnchorClickListener != null) {
                recommendAnchorClickListener.OnRecommendItemClick(entity, index, recommendRooms);
            }
        });

        // Faces that contain either default gender icon marker load only the placeholder through
        // an empty url; every other face loads its real image.
        if (entity.getFace().contains(ImageLoaderHelper.BOY_ICON)
                || entity.getFace().contains(ImageLoaderHelper.GIRL_ICON)) {
            ImageLoaderHelper.getInstance().showFixImage("", yzImageView, DensityUtil.dip2px(130), DensityUtil.dip2px(130), R.mipmap.square_holder2_640);
        } else {
            ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(entity.getFace()), yzImageView, DensityUtil.dip2px(130), DensityUtil.dip2px(130), R.mipmap.square_holder2_640);
        }
        return inflate;
    }

    /**
     * liked means the user already follows the anchor; the follow button hides when true and shows
     * when false, and isLike decides what the next tap sends.
     */
    public void setConcernAnchorText(boolean liked) {
        isLike = liked;
        yzConcernAnchor.setVisibility(liked ? GONE : VISIBLE);
    }

    /**
     * 统计直播间的分享数据
     */
    private void statShareSpread() {
        // A response without data toasts the server's detail message, and a failure shows the
        // network error toast.
        HttpUtils.statRoomShareData(roomId).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {

            @Override
            public void onSuccess(BaseBean bean) {
                if (!bean.httpRequestHasData()) {
                    bean.toastDetail(getContext());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                YzToastUtils.showNetWorkError();
            }
        });
    }

    /**
     * 设置相关的View的监听事件
     */
    private void setViewOnClickListener() {

        findViewById(R.id.yztv_back).setOnClickListener(this);
        yzConcernAnchor.setOnClickListener(this);
    }

    /**
     * The count is shown as a plain decimal number, for example 1500 as "1500".
     */
    public void setYzCircuseeNum(long yzCircuseeNum) {
        this.yzCircuseeNum.setText("" + yzCircuseeNum);
    }

    /**
     * liveDuration is in milliseconds and is truncated to whole seconds, for example 125500
     * becomes 125 before formatting.
     */
    public void setLiveDuration(long liveDuration) {
        yztv_live_duration.setText(TimeUtils.secondToTime((int) (liveDuration / 1000)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.yztv_back) {
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "endroom_return", String.valueOf(roomId));
            if (viewListener != null) {
                viewListener.viewOnClick();
            }
        } else if (id == R.id.yztv_concern) {
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "endroom_follow", String.valueOf(roomId));
            // When the user already follows, the tap cancels the follow and code 1 shows the
            // button again; otherwise it follows, and code 1 toasts success and hides the button.
            // Any other code toasts the server detail, and a failure shows the network error
            // toast.
            if (isLike) {
                mRxManage.add(HttpUtils.cancelFollow(roomId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getCode() == 1) {
                            setConcernAnchorText(false);
                        } else {
                            bean.toastDetail(getContext());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        YzToastUtils.showNetWorkError();
                    }
                }));
            } else {
                mRxManage.add(HttpUtils.followRoom(roomId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getCode() == 1) {
                            ToastUtils.show(ResourceUtils.getString(R.string.room_follow_success_hint));
                            setConcernAnchorText(true);
                        } else {
                            bean.toastDetail(getContext());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        YzToastUtils.showNetWorkError();
                    }
                }));
            }
        }
    }

    public void setViewOnClickListener(ViewOnClickListener listener) {
        this.viewListener = listener;
    }

    @Override
    public ImageView getBackgroundView() {
        return iv_live_over_bg;
    }

    public void initIconRadioView() {

    }


    public interface ViewOnClickListener {
        void viewOnClick();

    }

    public interface ShareFinishOnClickListener {

        void shareFinishOnClick();
    }

    public void setShareFinishOnClickListener(ShareFinishOnClickListener listener) {
        this.shareFinishListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A fresh RxManage is created so that follow taps made after the view is attached again
        // still have a container to add to.
        mRxManage.unsubscribe();
        mRxManage = new RxManage();
    }

    public interface OnRecommendItemClicklistener {
        //列表项中的推荐主播的头像点击事件
        void OnRecommendItemClick(RoomEntity room, int position, ArrayList<RoomEntity> rooms);
    }
}
