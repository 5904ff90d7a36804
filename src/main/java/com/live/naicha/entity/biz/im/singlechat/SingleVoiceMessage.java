/*
 * Voice message that keeps upload and download codes plus playback bookkeeping. isHearing marks
 * whether playback is under way, residualDuration holds the time left, and animCurrentFrame holds
 * the animation position. getResidualDuration formats the time left and reloads it from
 * voice_length while the message is unheard. getCurrentFame steps through the frames only while
 * hearing. resetToDefault, which fromJson calls after parsing, zeroes residualDuration and
 * isHearing so a reloaded message starts unplayed.
 */
package com.live.naicha.entity.biz.im.singlechat;

import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;

public class SingleVoiceMessage extends BaseSingleContentMessage {
    public String face;
    public String length;//录制时间
    public String localvoice;
    public String msgid_;
    public String msgid_1;
    public String voicePath;
    public boolean isReal;
    public int isHearing = 0;//0 为没听
    public int residualDuration;//剩下的时间
    public int voice_length;//服务器来的时间
    public int isClick;//是否点击了
    public int state;//下载状态

    public static final int EXTRA_NOT_CLICK = 0;
    public static final int EXTRA_CLICK = 1;
    public static final String EXTRA_IS_CLICK = "isClick";

    public static final int UP_NONE = 1 << 0;
    public static final int UP_LOADING = 1 << 1;
    public static final int UP_LOAD_SUC = 1 << 2;
    public static final int UP_LOAD_FAIL = 1 << 3;
    public static final int UP_LOAD_DELETED = 1 << 4;
    /**
     * The union of every upload code, 1+2+4+8+16 = 31; DOWN_LOAD_PICTURE is 256+512+1024+2048+4096
     * = 7936.
     */
    public static final int UP_LOAD_PICTURE = UP_NONE | UP_LOADING | UP_LOAD_SUC | UP_LOAD_FAIL | UP_LOAD_DELETED;
    public static final int DOWN_NONE = 1 << 8;
    public static final int DOWN_LOADED = 1 << 9;
    public static final int DOWN_LOADED_SUC = 1 << 10;
    public static final int DOWN_LOADED_FAIL = 1 << 11;
    public static final int DOWN_LOADED_DELETED = 1 << 12;
    public static final int DOWN_LOAD_PICTURE = DOWN_NONE | DOWN_LOADED | DOWN_LOADED_SUC | DOWN_LOADED_FAIL | DOWN_LOADED_DELETED;

    public int animCurrentFrame = 0;

    //播放动画1
    public static int[] anim = {R.mipmap.voice_1, R.mipmap.voice_2, R.mipmap.voice_3
            , R.mipmap.voice_4, R.mipmap.voice_5, R.mipmap.voice_6, R.mipmap.voice_7
            , R.mipmap.voice_8, R.mipmap.voice_9, R.mipmap.voice_10, R.mipmap.voice_11
            , R.mipmap.voice_12, R.mipmap.voice_13, R.mipmap.voice_14, R.mipmap.voice_15
            , R.mipmap.voice_16, R.mipmap.voice_17, R.mipmap.voice_18, R.mipmap.voice_19
            , R.mipmap.voice_20, R.mipmap.voice_21, R.mipmap.voice_22, R.mipmap.voice_23};

    /**
     * Holds 22 frame ids, one fewer than anim.
     */
    public static int[] anim_send = {R.mipmap.voice_org_1, R.mipmap.voice_org_2, R.mipmap.voice_org_3
            , R.mipmap.voice_org_4, R.mipmap.voice_org_5, R.mipmap.voice_org_6, R.mipmap.voice_org_7
            , R.mipmap.voice_org_8, R.mipmap.voice_org_9, R.mipmap.voice_org_10, R.mipmap.voice_org_11
            , R.mipmap.voice_org_12, R.mipmap.voice_org_13, R.mipmap.voice_org_14, R.mipmap.voice_org_15
            , R.mipmap.voice_org_16, R.mipmap.voice_org_17, R.mipmap.voice_org_18, R.mipmap.voice_org_19
            , R.mipmap.voice_org_20, R.mipmap.voice_org_21, R.mipmap.voice_org_22};

    /**
     * Same values as EXTRA_NOT_CLICK and EXTRA_CLICK, but declared as non-final statics, so they
     * can be reassigned at run time.
     */
    public static int UNCLICK = 0;
    public static int ISCLICK = 1;

    public SingleVoiceMessage() {
        msgType = MSG_TYPE_VOICE;
    }

    /**
     * True only when voicePath is empty and length is exactly "0''". For example, length "0''"
     * with a null voicePath gives true, while "3''" gives false.
     */
    public boolean isPreDisplayMessage() {
        return StringUtils.isEmpty(voicePath) && "0''".equals(length);
    }

    /**
     * While isHearing is 0, residualDuration is overwritten from voice_length, so with
     * voice_length 12 the result is "12''". Once hearing, it returns whatever residualDuration
     * holds, and a negative value is clamped so the result is "0''".
     */
    public String getResidualDuration() {
        if (isHearing == 0)
            residualDuration = voice_length;
        if (residualDuration <= 0)
            residualDuration = 0;
        return residualDuration + "''";
    }

    /**
     * Both counters start at zero after parsing, so a stored message never comes back
     * mid-playback.
     */
    @Override
    public void resetToDefault() {
        residualDuration = 0;
        isHearing = 0;
    }

    /**
     * While unheard it returns 0 without changing animCurrentFrame, so playback resumes from where
     * it stopped. While hearing it returns the current frame and then advances it, wrapping once
     * it reaches anim.length (23), which gives the sequence 0, 1, …, 22, 0.
     */
    public int getCurrentFame() {
        if (isHearing == 0) {
            return 0;
        }
        if (animCurrentFrame >= anim.length)
            animCurrentFrame = 0;
        return animCurrentFrame++;
    }
}
