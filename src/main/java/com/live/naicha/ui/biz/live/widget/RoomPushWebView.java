/*
 * Overlays a web page pushed into a live room, sized and placed from percentages carried by a
 * BasePushWebView message. The constructor stores its inputs and runs initView, which computes the
 * layout params, builds the page URL with account and app parameters plus the room id, loads it,
 * and wires closing. The view removes itself from its parent through finishView. That call is
 * reached from the close button, the page's own close request, the public close method, or a timed
 * runnable on the shared application handler, and it also cancels that runnable.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.common.lib_web_style.BasePushWebView;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp;
import com.ixtevo.entity.webview.WebViewGame;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.SystemTool;
import com.ixtevo.webview.GameHelper;
import com.ixtevo.webview.fragment.YzWebView;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.databinding.LayoutRoomPushWebviewBinding;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.callback.SimpleWebViewListener;

import java.util.Set;

public class RoomPushWebView extends FrameLayout {
    private LayoutRoomPushWebviewBinding binding;
    private static final long DELAY_CLOSE_TIME = 5 * 1000;

    /**
     * Kept as a single field so that finishView can remove exactly this instance from
     * YzApplication.commonHandler.
     */
    private Runnable delayCloseRunnable = new Runnable() {
        @Override
        public void run() {
            finishView();
        }
    };
    /**
     * Set by initView to 1 for the full-width layout used when getRType is 2, and to 2 for the
     * positioned box.
     */
    public int state;


    public void setGameHelper(GameHelper gameHelper) {
        this.gameHelper = gameHelper;
    }

    private BasePushWebView mTipsMsg;
    private BaseView mBaseView;

    private GameHelper gameHelper;
    private int mRoomId;

    private ClickCloseBtListener mOnClickCloseListener;
    public interface ClickCloseBtListener{
        void close();
    }


    public RoomPushWebView(Context context, BaseView baseView, BasePushWebView tipsMsg, ClickCloseBtListener onClickCloseListener, int roomId) {
        super(context);

        this.mBaseView = baseView;
        this.mTipsMsg = tipsMsg;
        this.mRoomId = roomId;
        this.mOnClickCloseListener = onClickCloseListener;
        initView();
    }


    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_room_push_webview, this, true);
        
        // 设置位置
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        final float iWidth = mTipsMsg.getIWidth();
        final float iHeight = mTipsMsg.getIHeight();

        // All four margins and both sizes are percentages of screen width. For example, ITop 10 on
        // a 1080-pixel-wide screen gives a top margin of 108.
        int marginTop = (int) (ScreenUtils.getScreenWidth(getContext()) * (mTipsMsg.ITop()/100f));
        int marginLeft = (int) (ScreenUtils.getScreenWidth(getContext()) * (mTipsMsg.ILeft()/100f));
        int marginRight = (int) (ScreenUtils.getScreenWidth(getContext()) * (mTipsMsg.IRight()/100f));
        int marginBottom = (int) (ScreenUtils.getScreenWidth(getContext()) * (mTipsMsg.IBottom()/100f));


        int width =(int) ((float) ScreenUtils.getScreenWidth(getContext()) * mTipsMsg.widthR() / 100f);
        int height=(int) ((float) ScreenUtils.getScreenWidth(getContext()) * mTipsMsg.heightR() / 100f);

        // A zero height percentage falls back to getIHeight as a fraction of screen height, so 0.3
        // on a 1920-pixel screen gives 576.
        if(height==0){
            height = (int) (iHeight * screenHeight);
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.rlParent.getLayoutParams();


        // A zero top margin is derived from the bottom margin when one is given: on a 1920-pixel
        // screen with bottom 100 and height 576, the top margin becomes 1244. Left is derived from
        // right the same way.
        if (marginTop == 0) {
            if(marginBottom != 0) {
                marginTop = screenHeight - marginBottom - height;
            }else{
                marginTop = 0;
            }
        }
        if (marginLeft == 0) {
            if (marginRight != 0) {
                marginLeft = screenWidth - marginRight - width;
            }else{
                marginLeft = 0;
            }
        }

        // R-type 2 spans the full screen width and ignores the margins; any other type places the
        // computed box with start and top margins.
        if (mTipsMsg.getRType() == 2) {
            state = 1;
            params.width = screenWidth;
            params.height = height;

        } else {
            params .width = width;
            params.height= height;
            params.setMarginStart(marginLeft);
            params.topMargin = marginTop;
            state = 2;
        }

        String roomPushUrl = appendBaseParam(mTipsMsg.getIPictureUrl());
        // A background color of 0 is transparent, so the room shows through the page's empty
        // areas.
        binding.webViewRoomPush.findViewById(R.id.view_webView).setBackgroundColor(0);
        String url;
        // The roomid query parameter is added only for a positive id, while setRoomId always
        // receives the id as a string.
        if (mRoomId > 0) {
            url = YzWebView.addParam("roomid", "" + mRoomId, roomPushUrl);
        } else {
            url = roomPushUrl;
        }
        binding.webViewRoomPush.setRoomId("" + mRoomId);
        binding.webViewRoomPush.initData(mBaseView, url, new SimpleWebViewListener() {
            @Override
            public void onTitleReceived(String title, boolean changeTitle) {

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onPageFinish() {
                // The close button becomes visible only after the page finishes loading.
                binding.ivClose.setVisibility(View.VISIBLE);
            }

            @Override
            public void gameStart(WebViewGame webViewGame) {
                super.gameStart(webViewGame);
            }

            @Override
            public void onCloseWebPage() {
                RoomPushWebView.this.finishView();
            }

            @Override
            public void onCloseVoice(int type) {

            }

            @Override
            public void onPageError(int errorCount) {

            }

            @Override
            public void onShareOrHelp(WebViewBeanShareOrHelp webViewBeanShareOrHelp) {

            }
        }, true, true);

        // Tapping close notifies the listener before removing the view, whereas onCloseWebPage and
        // the timer remove the view without notifying it.
        binding.ivClose.setOnClickListener(v -> {
            if (mOnClickCloseListener != null)
                mOnClickCloseListener.close();
            finishView();
        });

        // CloseType 1 schedules auto-close after getITypeSec seconds. The multiplication is done
        // in long, so 5 gives 5000 ms.
        if (mTipsMsg.closeType() == 1) {
            YzApplication.commonHandler.postDelayed(delayCloseRunnable, mTipsMsg.getITypeSec() * 1000L);
        }
    }

    /**
     * Acts the same as tapping the close button: the listener is notified, then the view is
     * removed.
     */
    public void close() {

        if (mOnClickCloseListener != null)
            mOnClickCloseListener.close();
        finishView();

    }



    /**
     * URL中添加公共参数
     */
    private String appendBaseParam(String iPictureUrl) {

        // Uid and token are added only when neither is already in the query. Lang, cid, pkg and
        // appversion are always appended, so a URL that already carries one of them gets a second
        // copy.
        Uri uri = Uri.parse(iPictureUrl);

        Set<String> queryParameter = uri.getQueryParameterNames();

        Uri.Builder builder = uri.buildUpon();
        //如果没有uid跟token，加上uid跟token
        if (!queryParameter.contains("uid") && !queryParameter.contains("token")) {
            uri = builder.appendQueryParameter("uid", AccountInfoUtils.getCurrentUid())
                    .appendQueryParameter("token", AccountInfoUtils.getCurrentToken()).build();

        }

        builder.appendQueryParameter("lang", AccountInfoUtils.getCurrentLanguage() + "");
        builder.appendQueryParameter("cid", AccountInfoUtils.getCid() + "");
        builder.appendQueryParameter("pkg", MaJiaPackageName.PACKAGE_FLAG + "");
        builder.appendQueryParameter("appversion", SystemTool.getAppVersionCode(getContext()) + "");

        return builder.toString();
    }


    public void finishView() {

        // Removing the pending auto-close first keeps the timer from firing after removal. Calling
        // this again on a detached view only removes the callback, since its parent is then null.
        YzApplication.commonHandler.removeCallbacks(delayCloseRunnable);

        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }
}
