/*
 * Video message that tracks upload progress and a bound ChatPictureImageView in the same way as
 * SinglePictureMessage, but it has no notifyChanged. setTag binds the view and the message both
 * ways through the MESSAGE_TAG view tag, first unbinding whichever SingleVideoMessage held that
 * view. BaseSingleMessage.fromJson turns any parsed state other than UP_LOAD_SUC into
 * UP_LOAD_FAIL.
 */
package com.live.naicha.entity.biz.im.singlechat;

import com.live.naicha.ui.widget.ChatPictureImageView;

public class SingleVideoMessage extends BaseSingleContentMessage {

    /**
     * Same value, 134217728, as SinglePictureMessage.MESSAGE_TAG, so both classes store their
     * message on a view under one key.
     */
    public static final int MESSAGE_TAG = 1 << 27;

    public String resKey;

    public String md5;
    public String thumbnail_path;
    public String object_path;
    public String net_path;
    public String face;
    public String name;
    /**
     * Holds one of the UP_* codes; fromJson treats any value other than UP_LOAD_SUC as a failed
     * upload.
     */
    public int state;
    public float percent;
    public String msgid_;
    public int duration;
    public transient ChatPictureImageView pictureImageView;
    /**
     * The values are 1, 2, 4 and 5. UP_LOAD_FAIL is 5, not a single bit and not equal to
     * SinglePictureMessage's 8, so state codes of the two classes cannot be used for each other.
     */
    public static final int UP_READY = 1;
    public static final int UP_LOADING = 1 << 1;
    public static final int UP_LOAD_SUC = 1 << 2;
    public static final int UP_LOAD_FAIL = 5;

    public int videoHeight;
    public int videoWidth;

    public SingleVideoMessage() {
        msgType = MSG_TYPE_VIDEO;
    }

    /**
     * Stores this message on the view and clears the view reference of the message that held it
     * before. With a null argument, only this message's reference is reset.
     */
    public void setTag(ChatPictureImageView p) {
        if (p != null) {
            if (p.getTag(MESSAGE_TAG) != null) {
                ((SingleVideoMessage) p.getTag(MESSAGE_TAG)).pictureImageView = null;
            }
            p.setTag(MESSAGE_TAG, SingleVideoMessage.this);
        }

        pictureImageView = p;

    }

    /**
     * The output includes the bound view but leaves out name.
     */
    @Override
    public String toString() {
        return "SingleVideoMessage{" +
                "resKey='" + resKey + '\'' +
                ", md5='" + md5 + '\'' +
                ", thumbnail_path='" + thumbnail_path + '\'' +
                ", object_path='" + object_path + '\'' +
                ", net_path='" + net_path + '\'' +
                ", face='" + face + '\'' +
                ", state=" + state +
                ", percent=" + percent +
                ", msgid_='" + msgid_ + '\'' +
                ", duration=" + duration +
                ", pictureImageView=" + pictureImageView +
                ", videoHeight=" + videoHeight +
                ", videoWidth=" + videoWidth +
                '}';
    }
}
