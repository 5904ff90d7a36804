/*
 * Shows one family member in a live room: avatar, a nickname coloured by level, a level badge, a
 * rich-level icon, and a boss or live logo. The three-argument setData fills all of these and
 * records the uid and the room join result. The getters and changeLiveState then read or update
 * that stored member. init caches the child views, the usable screen size and the touch slop.
 * getFaceDrawable reads the avatar's drawing cache, which setData turns on.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.entity.net.RoomFamilyMemberEntity;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.ui.widget.CircleTextView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.UiTool;

/**
 * 单人成员显示
 *
 */
public class FamilyMemberView extends BaseCommonItemView {


    private YzImageView yiv_family_live_logo;
    private YzImageView yiv_family_boss_logo;
    private YzImageView yiv_family_member_face;
    private YzTextView ytv_family_member_name;
    private CircleTextView ctv_family_member_level;
    //是否是推荐主播
    private boolean recommendAnchor;
    //封装的用户信息
    private RoomFamilyMemberEntity.UserEntity member;
    private BaseLiveContract.BaseLivePresent presenter;
    private RespJoinRoom enterRoomResult;
    private RichBgWithIconView rich_bg_with_icon;


    public FamilyMemberView(Context context) {
        super(context);
    }

    public FamilyMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPresenter(BaseLiveContract.BaseLivePresent presenter) {
        this.presenter = presenter;
    }

    public void setFaceImageViewTag(String streamUrl) {
        // Stores the stream URL as the avatar view's tag, where code holding that view can read it
        // back.
        yiv_family_member_face.setTag(streamUrl);
    }


    @Override
    public int getLayoutId() {
        // Layout resource for this item; init looks up child views by ids from it.
        return R.layout.view_family_member;
    }

    @Override
    public void init() {
        yiv_family_boss_logo = (YzImageView) findViewById(R.id.yiv_family_boss_logo);
        yiv_family_live_logo = (YzImageView) findViewById(R.id.yiv_family_live_logo);
        yiv_family_member_face = (YzImageView) findViewById(R.id.yiv_family_member_face);
        ytv_family_member_name = (YzTextView) findViewById(R.id.ytv_family_member_name);
        ctv_family_member_level = (CircleTextView) findViewById(R.id.ytv_family_member_level);
        rich_bg_with_icon = (RichBgWithIconView) findViewById(R.id.rich_bg_with_icon);

        // Usable area: the full screen width, and the screen height minus the status bar.
        widthRange = ScreenUtils.getScreenWidth(getContext());
        heightRange = ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.getStatusBarHeight(getContext());
        // Distance in pixels a touch may move before the platform treats it as a drag.
        getScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }


    @Override
    public void onClick(View v) {

    }

    public RoomEntity getRoomEntity() {
        // Needs setData to have stored a member first; the member's uid becomes the room id.
        return new RoomEntity.Builder().roomId(member.uid).nickname(member.nickname)
                .face(member.face).level(member.level).build();

    }

    @Override
    public void setData(Object object, int position) {
    }

    public void setData(Object object, boolean recommendAnchor, RespJoinRoom enterRoomResult) {
        // A null object leaves the previous member and views as they were.
        if (object == null) {
            return;
        }
        this.recommendAnchor = recommendAnchor;
        this.enterRoomResult = enterRoomResult;
        // The object must be a RoomFamilyMemberEntity.UserEntity, otherwise the cast throws
        // ClassCastException.
        member = (RoomFamilyMemberEntity.UserEntity) object;
        uid = member.uid;
        rich_bg_with_icon.setLevelIconByLevel(member.level);
        // The drawing cache is enabled here so that getFaceDrawable can later copy the avatar.
        yiv_family_member_face.setDrawingCacheEnabled(true);
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(member.face), yiv_family_member_face, -1);
        //设置昵称和设置level
        ytv_family_member_name.setVisibility(VISIBLE);
        ytv_family_member_name.setText(member.nickname);

        // The name colour comes from the hot-data provider by member.level, while the badge below
        // shows member.lev.
        int colorId = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getColorByLevel
                (member.level, false);
        ytv_family_member_name.setTextColor(getResColor(colorId));
        ctv_family_member_level.setVisibility(VISIBLE);
        ctv_family_member_level.setTextContent("" + member.lev);
        //推荐主播不需要设置logo
        if (!recommendAnchor) {
            // Boss takes precedence: a member with boss 1 shows the boss logo even when live is
            // also 1. Recommended anchors skip this block, so their logos keep whatever visibility
            // they had.
            if (member.boss == 1) {
                displayLogo(INVISIBLE, VISIBLE);
            } else if (member.live == 1) {
                displayLogo(VISIBLE, INVISIBLE);
                AnimationDrawable mAnimationDrawable = (AnimationDrawable) yiv_family_live_logo.getBackground();
                // mutate gives this view its own drawable state, so starting the animation leaves
                // other users of the same background alone; start runs only when it is not already
                // running.
                mAnimationDrawable.mutate();
                if (!mAnimationDrawable.isRunning()) {
                    mAnimationDrawable.start();
                }
            } else {
                displayLogo(INVISIBLE, INVISIBLE);
            }
        }
    }

    private void displayLogo(int liveLogoState, int bossLogoState) {
        yiv_family_live_logo.setVisibility(liveLogoState);
        yiv_family_boss_logo.setVisibility(bossLogoState);

    }

    /**
     * 管理权限：2 房主本人，1 房管，0 无
     */
    private int managerLevel() {
        // When enterRoomResult is set, its room must be non-null. The owner check comes first, so
        // an owner gets 2 even if isControl is 1.
        if (enterRoomResult != null) {
            if (AccountInfoUtils.isMe(enterRoomResult.room.roomId)) {
                return 2;
            } else if (enterRoomResult.room.isControl == 1) {
                return 1;
            }
        }
        return 0;
    }

    public void setEnterRoomResult(RespJoinRoom enterRoomResult) {
        this.enterRoomResult = enterRoomResult;
    }

    //live：1 正在直播
    public void changeLiveState(int changeLive, String streamUrl) {
        // Only the stored data changes here; the logos shown follow it only when setData runs
        // again.
        if (member != null) {
            member.live = changeLive;
            member.streamUrl = streamUrl;
        }
    }

    protected void goToOpenLive() {
    }

    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    private Bitmap faceDrawable;

    public Bitmap getFaceDrawable() {
        // getDrawingCache gives null when setData has not enabled the cache; the copy is passed to
        // ImageUtil.zoomBitmap with 100 by 100, and the result is kept in faceDrawable.
        faceDrawable = yiv_family_member_face.getDrawingCache();
        faceDrawable = ImageUtil.zoomBitmap(faceDrawable, 100, 100);
        return faceDrawable;
    }

    public boolean isLiving() {
        // Needs a member from setData; live 1 counts as live, and any other value does not.
        return member.live == 1;
    }

    /**
     * Both ranges are filled in init from the screen size.
     */
    private int widthRange;
    private int heightRange;

    public int l;
    public int t;
    public int r;
    public int b;
    private boolean moved;
    private int startX;
    private int startY;
    private int getScaledTouchSlop;
    private long firstTouchTime;
    private CustomDialog customDialog;
}
