/*
 * Binds a picture message to a ChatPictureImageView from its sender and a numeric state code. For
 * the user's own pictures, the first switch shows sending progress, a failed send with the resend
 * control, or, for state 4, the thumbnail only while the file still exists. A second switch,
 * chosen by whether the sender is an official account, handles receive states: 256 and 512 show a
 * placeholder and start a download, 1024 shows the cached thumbnail, 2048 offers a reload, and 16
 * and 4096 show the picture as destroyed. Thumbnails come from BlurImageCache keyed by thumbnail
 * path, and the message and view are tagged to each other.
 */
package com.live.naicha.ui.bindingadapter;

import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.helper.BlurImageCache;
import com.live.naicha.helper.picture.KeFuPictureMessageReceiver;
import com.live.naicha.helper.picture.PictureMessageReceiver;
import com.live.naicha.helper.picture.SingleChatPictureDownloadCallback;
import com.live.naicha.helper.picture.SingleChatPictureKeFuDownloadCallback;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.ui.widget.ChatPictureImageView;
import com.live.naicha.util.YzBusinessUtils;

/**
 * adapter 工具类
 *
 */
public class ChatPictureImageViewBindingAdapter {

    /**
     * Passes the listener straight to the view.
     */
    public static void setOnFailedClickListener(ChatPictureImageView chatPictureImageView,
                                                View.OnClickListener onFailedClickListener) {
        chatPictureImageView.setOnFailedClickListener(onFailedClickListener);
    }

    /**
     * 更新图片信息
     *
     * @param pictureMessage 图片信息实体
     */
    public static void update(ChatPictureImageView imageView, SinglePictureMessage pictureMessage,
                              SingleChatMessageAdapter adapter) {


        // A null message leaves the view exactly as it was.
        if(pictureMessage==null){
            return;
        }

        LogUtils.i("pictureMessage:" + pictureMessage.toString());
        LogUtils.i("pictureMessage Length:" + pictureMessage.toString().length());

        String path = pictureMessage.object_path;
        // The inner image is tagged with the full object path, which lets a view showing one
        // picture be told apart from another.
        imageView.getPicImage().setTag(path);

        // 0 marks the user's own picture and 1 marks someone else's.
        imageView.setType(pictureMessage.isFromMe() ? 0 : 1);
        // The message keeps a reference to the view it was last bound to.
        pictureMessage.setTag(imageView);

        //  我发的图片
        if (pictureMessage.isFromMe()) {
            switch (pictureMessage.state) {
                case 2: // 正在发送
                    imageView.setCombineBitmap(BlurImageCache.getInstance().get(pictureMessage.thumbnail_path));
                    imageView.setPercent(pictureMessage.percent);
                    imageView.setClickable(true);
                    imageView.hideResending();
                    break;

                // Moving the state to 2 means a later bind takes the sending branch and keeps the
                // reported percent instead of resetting it to 0.
                case 1: // 进度从0开始，并改为正在发送
                    imageView.setCombineBitmap(BlurImageCache.getInstance().get(pictureMessage.thumbnail_path));
                    imageView.setPercent(0);
                    imageView.setClickable(true);
                    imageView.hideResending();
                    pictureMessage.state = 2;

                    break;

                case 8: // 发送失败

                    imageView.setCombineBitmap(BlurImageCache.getInstance().get(pictureMessage.thumbnail_path));
                    imageView.showPercent(false);
                    imageView.showResending();
                    imageView.setClickable(true);

                    break;
                case 4: //    阅后即焚
                    imageView.hideResending();
                    // The check is on the full object file, not on the thumbnail: once that file
                    // is gone, the picture shows as destroyed and can no longer be tapped.
                    boolean isFileExist = FileUtil.isFileExist(pictureMessage.object_path);
                    // 如果文件存在,那么显示缩略图,否则显示已销毁
                    if (isFileExist) {
                        imageView.setCombineBitmap(BlurImageCache.getInstance().get(pictureMessage.thumbnail_path));
                        imageView.showPercent(false);
                        imageView.setClickable(true);
                    } else {
                        imageView.showDestroyed();
                        imageView.setClickable(false);
                    }
                    break;
                default:
                    break;
            }
        }

        // 别人发的图片，需要去下载
        if (YzBusinessUtils.isOfficialUid(pictureMessage.fromUid)) {
            switch (pictureMessage.state) {

                case 256:
                case 512:  // 未下载。需要下载
                    imageView.showImageResource(R.mipmap.icon_picture_no);
                    imageView.showPercent(false);
                    imageView.getPicImage().setCombine(true);
                    imageView.setClickable(false);
                    // Each bind in state 256 or 512 calls receivePicture again; the state is not
                    // changed here.
                    KeFuPictureMessageReceiver.getInstance().receivePicture(pictureMessage, new SingleChatPictureKeFuDownloadCallback(pictureMessage));
                    break;

                case 1024: // 已下载成功
                    imageView.setCombineBitmap(BlurImageCache.getInstance().get(pictureMessage.thumbnail_path));
                    imageView.setClickable(true);
                    break;

                case 2048: // 下载失败
                    imageView.showReloading();
                    imageView.setClickable(true);
                    break;

                case 16:
                case 4096: // 显示已销毁
                    imageView.showDestroyed();
                    imageView.setClickable(false);

                    break;

                default:
                    break;
            }
        } else {
            // 别人发的图片，需要去下载
            switch (pictureMessage.state) {

                case 256:
                case 512:  // 未下载。需要下载
                    imageView.showPercent(false);
                    imageView.getPicImage().setCombine(true);
                    imageView.setClickable(false);
                    imageView.setCombineBitmap(BitmapFactory.decodeResource(imageView.getResources(),
                            R.mipmap.icon_default_avatar));
                    PictureMessageReceiver.getInstance().receivePicture(pictureMessage, new SingleChatPictureDownloadCallback(pictureMessage));
                    // Only logs when the thumbnail is not cached yet; the placeholder set above
                    // stays.
                    if (BlurImageCache.getInstance().get(pictureMessage.thumbnail_path) == null) {
                        LogUtils.debug("--------yaoshi--------kong");
                    }
                    break;

                case 1024: // 已下载成功
                    // Falls back to the cache entry for the temporary thumbnail path when the main
                    // thumbnail is not cached.
                    if (BlurImageCache.getInstance().get(pictureMessage.thumbnail_path) != null) {
                        imageView.setCombineBitmap(BlurImageCache.getInstance().get(pictureMessage.thumbnail_path));
                    }else {
                        imageView.setCombineBitmap(BlurImageCache.getInstance().get(pictureMessage.thumbnail_path_temp));
                    }
                    imageView.setClickable(true);
                    break;

                case 2048: // 下载失败
                    imageView.showReloading();
                    imageView.setClickable(true);
                    break;

                case 16:
                case 4096: // 显示已销毁
                    imageView.showDestroyed();
                    imageView.setClickable(false);

                    break;

                default:
                    break;
            }
        }
    }


    /**
     * The resource must be an animation list, because the drawable is cast to AnimationDrawable.
     * The animation runs only while sendState is 4 and is stopped for every other value.
     */
    public static void setAnimation(YzImageView imageView, SinglePictureMessage pictureMessage) {
        imageView.setImageResource(R.drawable.button_load_black);
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        if (pictureMessage.sendState == 4) {
            drawable.start();
        } else {
            drawable.stop();
        }
    }

}
