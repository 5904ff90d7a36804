/*
 * Renders one chat video message: a rounded thumbnail, its duration, and for the sender's own
 * messages an overlay that shows the send state as a spinning icon, an upload progress ring or a
 * resend icon. setMessage binds a SingleVideoMessage, loads the thumbnail off the current call
 * path through BaseApplication.commonHandler, and then sizes the thumbnail as landscape or
 * portrait. The bound message is kept in singleVideoMessage, and the click handler and the async
 * thumbnail callback both read it. Taps on the thumbnail or the controller open
 * ChatVideoPlayerFragment, and taps on the failed icon go to ChatViewCallback.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.utils.DensityUtil;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage;
import com.live.naicha.ui.biz.chat.fragment.ChatVideoPlayerFragment;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.UnitUtils;

public class ChatVideoView extends FrameLayout implements View.OnClickListener {


    /**
     * Receives resend requests from the failed icon. If it is null, resend taps do nothing.
     */
    private ChatViewCallback chatViewCallback;

    private ImageView iv_failed, iv_video, iv_controller;
    private TextView tv_duration;
    /**
     * The object_path of the last bound message. It is compared in setMessage so that the
     * thumbnail is reloaded only when the video changes.
     */
    private String path;
    private Animation rotateAnimation;
    private VideoSendProgressView progressView;
    private SingleVideoMessage singleVideoMessage;
    private FrameLayout fl_progress;


    /**
     * This replaces the listener that initView sets on iv_failed, so afterwards
     * ChatViewCallback.onReSendClick is no longer reached from that icon.
     */
    public void setOnFailedClickListener(OnClickListener onClickListener) {

        iv_failed.setOnClickListener(onClickListener);
    }

    public void setOnPlayClick(OnClickListener onPlayClick) {
        View viewById = findViewById(R.id.fl_video);
        viewById.setOnClickListener(onPlayClick);
    }

    public ChatVideoView(Context context) {
        super(context);
        initView();
    }

    /**
     * Clips iv_video to a rounded rectangle with a 30 px corner radius. The size is read from the
     * view each time, so the clip follows later layout changes.
     */
    private ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
        }
    };

    public ChatVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * Both constructors call this method, and it must run before any setter, because every setter
     * uses the child views looked up here.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_video, this);
        iv_failed = findViewById(R.id.iv_resend_icon);
        iv_video = findViewById(R.id.iv_video);
        iv_controller = findViewById(R.id.iv_controller);
        tv_duration = findViewById(R.id.tv_duration);
        progressView = findViewById(R.id.progress);
        fl_progress = findViewById(R.id.fl_progress);
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.chat_ready_view);
        iv_controller.setOnClickListener(this);
        iv_failed.setOnClickListener(this);
        iv_video.setOnClickListener(this);
    }

    public void setChatViewCallback(ChatViewCallback chatViewCallback) {
        this.chatViewCallback = chatViewCallback;
    }

    /**
     * 显示视频
     *
     * @param message
     */
    public void setMessage(final SingleVideoMessage message) {

        singleVideoMessage = message;

        LogUtils.i("message.thumbnail_path-》--message:" + message.toString());
        // A rebind with the same video path, such as a state or progress update while uploading,
        // skips the placeholder and reload, so the thumbnail does not flicker.
        if (!StringUtils.equals(path, message.object_path)) {
            iv_video.setImageResource(R.drawable.shape_round_rect);
            //加载 缩略图
            BaseApplication.commonHandler.post(() -> {
                ImageLoaderHelper.getInstance().showVideoThumbWithoutImageView(getContext(), message.thumbnail_path,
                        new ImageLoaderHelper.SimpleBitmapListener() {
                            @Override
                            public void getOriginalBitmap(Bitmap bmp) {
                                super.getOriginalBitmap(bmp);
                                BaseApplication.commonHandler.post(() -> {
                                    // The view may have been rebound to another message before the
                                    // bitmap arrived. The identity check drops that stale bitmap
                                    // so it cannot overwrite the newer thumbnail.
                                    if (singleVideoMessage != message) return;
                                    // When the message has no video size, the thumbnail's size is
                                    // written back into the message. For example, a 0×0 message
                                    // with a 1280×720 bitmap becomes 1280×720 and is shown as
                                    // landscape.
                                    if (message.videoHeight <= 0 || message.videoWidth <= 0) {
                                        message.videoWidth = bmp.getWidth();
                                        message.videoHeight = bmp.getHeight();
                                    }
                                    initThumbWidthAndHeight();
                                    iv_video.setImageBitmap(bmp);
                                });
                            }
                        });
                LogUtils.i("message.thumbnail_path-》" + message.thumbnail_path);
            });

            path = message.object_path;
        }
        path = message.object_path;
        tv_duration.setText(UnitUtils.playerDurationToTime(message.duration));
        // Only outgoing messages show a send state. Received messages always get the plain play
        // icon, with no overlay.
        if (message.isFromMe()) {
            // 1: 发送中, 2: 上传进度, 4: 发送成功, 5: 发送失败
            switch (message.state) {
                case 1:
                    iv_failed.setVisibility(GONE);
                    fl_progress.setVisibility(GONE);
                    iv_controller.setImageResource(R.mipmap.video_item_rotate);
                    // The same animation object is shared across states. Every other branch
                    // cancels it, so a rebound view does not keep spinning.
                    iv_controller.startAnimation(rotateAnimation);
                    break;
                case 4:
                    iv_failed.setVisibility(GONE);
                    fl_progress.setVisibility(GONE);
                    rotateAnimation.cancel();
                    iv_controller.setImageResource(R.mipmap.icon_play_video);
                    break;
                case 5:
                    iv_failed.setVisibility(VISIBLE);
                    fl_progress.setVisibility(GONE);
                    rotateAnimation.cancel();
                    iv_controller.setImageResource(R.mipmap.icon_play_video);
                    break;
                case 2:
                    rotateAnimation.cancel();
                    iv_failed.setVisibility(GONE);
                    fl_progress.setVisibility(VISIBLE);
                    iv_controller.setImageResource(R.drawable.chat_video_progress_circle);
                    setProgress(message.percent);
                    break;
                // Any other state leaves the overlay exactly as the previous binding left it.
                default:
                    break;
            }

        } else {
            iv_failed.setVisibility(GONE);
            fl_progress.setVisibility(GONE);
            rotateAnimation.cancel();
            iv_controller.setImageResource(R.mipmap.icon_play_video);
        }
    }

    /**
     * Picks one of two fixed box sizes. The box is 166×108 dp when the width is strictly greater
     * than the height, otherwise 108×166 dp. For example, 1920×1080 gives a 166 dp wide box, while
     * 720×720 counts as portrait and gives 108 dp wide by 166 dp tall.
     */
    private void initThumbWidthAndHeight() {
        ViewGroup.LayoutParams layoutParams = iv_video.getLayoutParams();
        int width;
        int height;
        if (singleVideoMessage.videoWidth > singleVideoMessage.videoHeight) {
            width = DensityUtil.dip2px(getContext(), 166);
            height = DensityUtil.dip2px(getContext(), 108);
        } else {
            height = DensityUtil.dip2px(getContext(), 166);
            width = DensityUtil.dip2px(getContext(), 108);
        }
        layoutParams.width = width;
        layoutParams.height = height;
        iv_video.setLayoutParams(layoutParams);
        LogUtils.i("initThumbWidthAndHeight: width:" + layoutParams.width + " height：" + layoutParams.height + "   -- > " + singleVideoMessage.thumbnail_path);
    }


    private void setProgress(float progress) {
        progressView.setProgress(progress);
    }


    /**
     * 视频重发与播放回调
     */
    public interface ChatViewCallback {

        void onReSendClick(SingleVideoMessage message);

        void onPlayClick(SingleVideoMessage message);
    }


    /**
     * Sets the message used by clicks without touching any views. setMessage does the actual
     * rendering.
     */
    public void setSingleVideoMessage(SingleVideoMessage singleVideoMessage) {
        this.singleVideoMessage = singleVideoMessage;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The outline is set again on every measure pass, and clipping is enabled here, so the
        // rounded corners apply to whatever size initThumbWidthAndHeight produced.
        iv_video.setOutlineProvider(this.viewOutlineProvider);
        iv_video.setClipToOutline(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_video:
            case R.id.iv_controller:
                // Passing true to canPlayMedia is the gate for playback. When it returns false,
                // the tap is ignored.
                if (!BusinessHelper.getInstance().canPlayMedia(true))
                    return;

                // singleVideoMessage must already be set, and the Context must be a BaseView for
                // the cast below. A null intent opens nothing.
                FragmentIntent fragmentIntent = ChatVideoPlayerFragment.getFragmentIntent(singleVideoMessage.thumbnail_path, singleVideoMessage.object_path, singleVideoMessage.net_path);
                if (fragmentIntent != null)
                    ((BaseView) getContext()).startFragment(fragmentIntent);
                break;
            case R.id.iv_resend_icon:
                if (chatViewCallback != null && null != singleVideoMessage)
                    chatViewCallback.onReSendClick(singleVideoMessage);
                break;
        }
    }
}
