/*
 * Picture message that tracks its upload and download state and pushes that state onto a bound
 * ChatPictureImageView. setTag links the message and the view both ways through the view tag
 * MESSAGE_TAG, first unlinking whichever message held the view before, so a reused view shows only
 * its current message. notifyChanged renders the view from state. For UP_LOAD_SUC, UP_LOAD_FAIL
 * and DOWN_LOADED_SUC it then drops the view reference, so later calls do nothing until setTag
 * binds a view again.
 */
package com.live.naicha.entity.biz.im.singlechat;

import com.ixtevo.utils.FileUtil;
import com.live.naicha.helper.BlurImageCache;
import com.live.naicha.ui.widget.ChatPictureImageView;

public class SinglePictureMessage extends BaseSingleContentMessage {
    /**
     * 1 << 27 is 134217728, the key under which the message is stored on the view;
     * SingleVideoMessage uses the same value.
     */
    public static final int MESSAGE_TAG = 1 << 27;

    public String imgKey;

    public String md5;

    public String thumbnail_path;

    public String thumbnail_path_temp;

    public String object_path;
    public String face;

    public int rotation;

    /**
     * Holds one UP_* or DOWN_* value. Upload values occupy bits 0 to 4 (1 to 16) and download
     * values bits 8 to 12 (256 to 4096), and notifyChanged compares state by equality, not by bit
     * tests.
     */
    public int state;
    public float percent;

    public String msgid_;

    /**
     * Transient, so Java serialization skips it. It is set by setTag and cleared either by
     * notifyChanged in its final states or when another message takes over the view.
     */
    public transient ChatPictureImageView pictureImageView;
    public static final int UP_NONE = 1;
    public static final int UP_LOADING = 1 << 1;
    public static final int UP_LOAD_SUC = 1 << 2;
    public static final int UP_LOAD_FAIL = 1 << 3;
    public static final int UP_LOAD_DELETED = 1 << 4;

    public static final int DOWN_NONE = 1 << 8;
    public static final int DOWN_LOADED = 1 << 9;
    public static final int DOWN_LOADED_SUC = 1 << 10;
    public static final int DOWN_LOADED_FAIL = 1 << 11;
    public static final int DOWN_LOADED_DELETED = 1 << 12;

    public SinglePictureMessage() {
        msgType = MSG_TYPE_PICTURE;
    }

    /**
     * With a null argument, only this message's reference is cleared.
     */
    public void setTag(ChatPictureImageView p) {
        if (p != null) {
            // For example, if view V shows message A and B calls setTag(V), A.pictureImageView
            // becomes null, so a late A.notifyChanged() cannot overwrite what V shows for B.
            if (p.getTag(MESSAGE_TAG) != null) {
                ((SinglePictureMessage) p.getTag(MESSAGE_TAG)).pictureImageView = null;
            }
            p.setTag(MESSAGE_TAG, SinglePictureMessage.this);
        }
        pictureImageView = p;
    }

    /**
     * Does nothing when no view is bound. States without a case, namely UP_LOAD_DELETED,
     * DOWN_NONE, DOWN_LOADED, DOWN_LOADED_FAIL and DOWN_LOADED_DELETED, leave the view untouched
     * and keep the binding.
     */
    public void notifyChanged() {
        if (pictureImageView != null) {
            switch (state) {
                case UP_NONE:
                    pictureImageView.setCombineBitmap(BlurImageCache.getInstance().get(thumbnail_path));
                    pictureImageView.setPercent(0);
                    pictureImageView.hideResending();
                    break;
                // The binding is kept here, so each call during an upload can move the progress
                // forward.
                case UP_LOADING:
                    pictureImageView.hideResending();
                    pictureImageView.setPercent(percent);
                    break;
                case UP_LOAD_SUC:
                    pictureImageView.hideResending();
                    // A successful upload whose local file at object_path no longer exists is
                    // shown as destroyed and made unclickable.
                    if (FileUtil.isFileExist(object_path)) {
                        pictureImageView.setCombineBitmap(BlurImageCache.getInstance().get(thumbnail_path));
                        pictureImageView.showPercent(false);
                        pictureImageView.setClickable(true);
                    } else {
                        pictureImageView.showDestroyed();
                        pictureImageView.setClickable(false);
                    }
                    // The upload has finished, so the view is released and later notifyChanged
                    // calls are no-ops.
                    pictureImageView = null;
                    break;
                case UP_LOAD_FAIL:
                    pictureImageView.setCombineBitmap(BlurImageCache.getInstance().get(thumbnail_path));
                    pictureImageView.showPercent(false);
                    pictureImageView.showResending();
                    pictureImageView.setClickable(true);
                    pictureImageView = null;
                    break;
                case DOWN_LOADED_SUC:
                    pictureImageView.setCombineBitmap(BlurImageCache.getInstance().get(thumbnail_path));
                    pictureImageView.setClickable(true);
                    pictureImageView = null;
                    break;
            }
        }
    }

    /**
     * The output includes pictureImageView, which is printed through its own toString.
     */
    @Override
    public String toString() {
        return "SinglePictureMessage{" +
                "imgKey='" + imgKey + '\'' +
                ", md5='" + md5 + '\'' +
                ", thumbnail_path='" + thumbnail_path + '\'' +
                ", object_path='" + object_path + '\'' +
                ", face='" + face + '\'' +
                ", rotation=" + rotation +
                ", state=" + state +
                ", percent=" + percent +
                ", msgid_='" + msgid_ + '\'' +
                ", pictureImageView=" + pictureImageView +
                '}';
    }
}
