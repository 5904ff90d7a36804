/*
 * Manages a live room's activity overlay: a transparent YzWebView inside a sized container, plus
 * minimize and restore buttons. joinRoomSuccess records the room type; createActivityView1 loads
 * an activity URL into the web view and wires the container click to open a jump page; onDetach
 * hides or restores the overlay as playback moves between containers. Room type 3 and big-text
 * mode keep the root view from being shown. mActivityId holds the loaded URL so repeats are
 * skipped, and a page error or close clears it so the same URL can load again.
 */
package com.live.naicha.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp;
import com.ixtevo.entity.webview.WebViewBeanWebViewTitleMenu;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.webview.fragment.YzWebView;
import com.jakewharton.rxbinding.view.RxView;
import com.live.naicha.R;
import com.live.naicha.entity.im.room.msg.LiveActivityMsg;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.callback.SimpleWebViewListener;
import com.ixnetor.common.util.DensityUtil;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class LiveActivityViewHelper {

    private YzImageView mIvMinModel;

    /**
     * Static, so the minimized choice is shared across instances and outlives any one helper.
     */
    private static boolean isMinModel = false;
    private YzImageView mIvShowModel;
    private boolean bigTextModel=false;
    private Context mContext;
    private View inflate;
    private String mActivityId;
    private int mRoomType;
    private YzWebView mYzWebActive;
    private RelativeLayout mLayoutLiveActivity;

    public LiveActivityViewHelper(Context context, View view, YzImageView showModel) {
        mContext = context;
        inflate = view;

        mYzWebActive = (YzWebView) view.findViewById(R.id.yzweb_active_view);
        //背景透明
        mYzWebActive.findViewById(R.id.view_webView).setBackgroundColor(0);

        mLayoutLiveActivity = (RelativeLayout) view.findViewById(R.id.layout_live_activity);

        mIvMinModel = (YzImageView) view.findViewById(R.id.iv_min_model);

        mIvShowModel = showModel;

        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // fires the event once.
        RxView.clicks(mIvMinModel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            isMinModel = true;
            TalkingDataHelper.getINSTANCE().onEvent(context, "room_realtimeactivty_close");
            setLiveActivityStatus();
        });
        RxView.clicks(mIvShowModel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            isMinModel = false;
            setLiveActivityStatus();
            TalkingDataHelper.getINSTANCE().onEvent(context, "room_realtimeactivty_stretch");
        });

        setLiveActivityStatus();
        mIvMinModel.setVisibility(View.GONE);
    }

    public void setBigTextModel(boolean status) {
        bigTextModel = status;
    }

    /**
     * Hides the minimize button, the restore button and the activity container together, whatever
     * isMinModel holds; the root view's visibility is set separately by callers.
     */
    private void setLiveActivityStatus(){
        mIvMinModel.setVisibility(View.GONE);
        mIvShowModel.setVisibility(View.GONE);
        mLayoutLiveActivity.setVisibility(View.GONE);
    }

    public YzImageView getShowModelView() {
        return mIvShowModel;
    }

    /**
     * When bigContainerPlay is true, the reset of room type and activity id makes the next
     * createActivityView1 reload even the same URL; otherwise the root is shown unless the room
     * type is 3 and the child views are hidden again.
     */
    public void onDetach(boolean bigContainerPlay){
        if (inflate != null) {
            if(bigContainerPlay){
                mRoomType = 0;
                mActivityId = "";
                inflate.setVisibility(View.GONE);
            }else{
                if (mRoomType != 3) {
                    inflate.setVisibility(View.VISIBLE);
                }
                setLiveActivityStatus();
            }

        }
    }

    /**
     * 创建直播间活动视图
     * @param liveActivityMsg
     * @param roomId
     */
    public void createActivityView1(LiveActivityMsg liveActivityMsg, BaseView baseView, String roomId) {
        // Skips a repeat of the URL already loaded; getUrl() must not be null here.
        if(liveActivityMsg.getUrl().equals(mActivityId))
            return;
        mActivityId = liveActivityMsg.getUrl();
        // Outside big-text mode and room type 3 the root is revealed; in those cases sizing and
        // loading still proceed, only hidden.
        if (!bigTextModel && mRoomType != 3) {
            inflate.setVisibility(View.VISIBLE);
        }

        //按活动内容的宽高比设置容器高度
        double width = DensityUtil.dip2px(90f);
        double height = DensityUtil.dip2px(90f);
        if (liveActivityMsg.getWidth() != 0 && liveActivityMsg.getHeight() != 0) {
            height = liveActivityMsg.getHeight() / liveActivityMsg.getWidth() * width;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutLiveActivity.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = (int) height;
        mLayoutLiveActivity.setLayoutParams(layoutParams);
        LogUtils.e("createActivityView1-->");
        // With both jump dimensions set, the click opens a half-screen dialog sized by jump height
        // over jump width, which needs baseView to be a BaseLiveContract.BaseLiveView or the cast
        // fails; otherwise it opens a full page through goWeb, and with no jump URL it does
        // nothing.
        mLayoutLiveActivity.setOnClickListener(v1 -> {
            if (liveActivityMsg != null && !TextUtils.isEmpty(liveActivityMsg.getJumpUrl())) {
                if (liveActivityMsg.getJumpHeight() != 0 && liveActivityMsg.getJumpWidth() != 0) {
                    double webSizeW = liveActivityMsg.getJumpHeight() / liveActivityMsg.getJumpWidth() * 1.0;
                    ((BaseLiveContract.BaseLiveView) baseView).showHalfScreenWebDialog(mContext, liveActivityMsg.getJumpUrl(), webSizeW);
                } else {
                    HashMap<String, String> formValueList = new HashMap<>();
                    formValueList.put("roomid", roomId);
                    // The jump URL is passed in goWeb's title parameter; roomid travels in
                    // formValueList.
                    GoWebHelper.getInstance().goWeb(baseView, liveActivityMsg.getJumpUrl(), 8, true, true, formValueList);
                }
            }
        });
        String webUrl;
        webUrl = liveActivityMsg.getUrl();
        // roomId + "" turns a null roomId into the text "null" before addParam appends it to the
        // activity URL.
        webUrl = YzWebView.addParam("roomid", roomId + "", webUrl);
        mYzWebActive.initData(baseView, webUrl, new SimpleWebViewListener() {
            @Override
            public void onShareOrHelp(WebViewBeanShareOrHelp bean) {
            }

            @Override
            public void webViewTitleMenu(WebViewBeanWebViewTitleMenu bean) {

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageError(int errorCode) {
                // Clearing the id lets the next createActivityView1 with this URL retry instead of
                // being skipped as a duplicate.
                mActivityId = "";
            }

            @Override
            public void onPageFinish() {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onTitleReceived(String title, boolean isFromWeb) {
                if (mRoomType != 3) {
                    mIvMinModel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCloseWebPage() {
                // A close from the page hides the whole overlay and clears the id so the activity
                // can be shown again.
                inflate.setVisibility(View.GONE);
                mActivityId = "";
            }

            @Override
            public void onCloseVoice(int openStatus) {

            }
        }, true, true);
    }

    /**
     * Call before createActivityView1 and onDetach, since both compare mRoomType with 3 and it is
     * 0 until set.
     */
    public void joinRoomSuccess(int roomType) {
        mRoomType = roomType;
    }
}
