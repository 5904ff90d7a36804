package com.live.naicha.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.live.AtWordVoBean;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.span.Html2;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.entity.im.room.msg.TextRoomMessage;
import com.live.naicha.ui.biz.live.widget.danmaku.DanmakuItemViewFactory;
import com.live.naicha.util.RoomMulticontentHelper;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.util.regex.Pattern;

public class SpanTextHelper2 {

    /**
     * Every fragment is wrapped in one of these marks so bidi reordering keeps icons, names and
     * text in the order of the current layout direction; each builder picks one per call from
     * UiTool.isRTL.
     */
    public static final String ZERO_WIDTH_RTL = "\u200f";
    public static final String ZERO_WIDTH_LTR = "\u200e";
    /**
     * Values for the clickType query parameter of generated anchors; "2" is not emitted by any
     * builder here.
     */
    public static final String CLICK_TYPE_INFORMATION_CARD = "1";
    public static final String CLICK_TYPE_SHOW_GIFT_DIALOG = "2";
    public static final String CLICK_TYPE_GO_LIVE = "3";

    /**
     * 隐身用户使用的临时等级
     */
    public static final int MYSTERY_USER_VIP_TEMP_LEVEL = -1;

    /**
     * Chat-list entry point. A global barrage from another room is laid out through the
     * global_danmaku_message string resource with four arguments (sender, receiver, body, optional
     * go-live link). Every other message becomes "icons+nickname: body", with the prefix clickable
     * to open the sender's information card.
     */
    public static Spanned getLiveMessageSpanned(final TextView textView, TextRoomMessage txtMsgBean, final Html2.ClickUrlListener clickUrlListener) {
        String sign;

        if (UiTool.isRTL(textView.getContext())) {
            sign = ZERO_WIDTH_RTL;
        } else {
            sign = ZERO_WIDTH_LTR;
        }
        //拼装 message
        String finalSource;
        // Only a global barrage whose isOwnRoomMessage() is false takes the four-part layout; a
        // global barrage from the own room falls through to the normal chat format.
        if (txtMsgBean.barrageType == DanmakuItemViewFactory.DanmakuType.GLOBAL.getBarrageType() && !txtMsgBean.isOwnRoomMessage()) {
            // The sender link carries the sender's isHide flag, while the receiver link always
            // passes 0.
            String nickLabel = getClickShowInformationCardHtml(sign + "<font color=#f9f175 >" + htmlText(txtMsgBean.nickname) +
                    "</font>" + sign, "" + txtMsgBean.uid, txtMsgBean.isHide);

            String toNickNameLabel = getClickShowInformationCardHtml(sign + "<font color=#f9f175 >" + htmlText(txtMsgBean.toNickName) + "</font>" + sign, "" + txtMsgBean.toUid, 0);

            String msgContent = txtMsgBean.msg;
            //处理@,如果有艾特，则需要把atVo的msg显示，
            if (null != txtMsgBean.atWordVo && txtMsgBean.atWordVo.uid > 0) {
                msgContent = txtMsgBean.getRemoveAtVoMsg();
            }
            // Angle brackets in user text become parentheses so Html2 cannot read them as tags,
            // e.g. "<b>hi" is shown as "(b)hi".
            msgContent = msgContent.replace("<", "(").replace(">", ")");

            String atVoLabel = sign + getAtVoHtml(txtMsgBean.atWordVo) + sign;


            String jumpLabel = sign + "," + getClickGoLiveHtml(ResourceUtils.getString(R.string.global_danmaku_message_go_live), "" + txtMsgBean.toUid, txtMsgBean.toNickName) + sign;

            // The go-live link is dropped when fromRoom equals the current user's uid or isJump is
            // 0.
            if (txtMsgBean.fromRoom == AccountInfoUtils.getIntUid() || txtMsgBean.isJump == 0) {
                jumpLabel = "";
            }
            // The four arguments must stay in the order of the resource's placeholders: sender,
            // receiver, body, jump link.
            finalSource = String.format(ResourceUtils.getString(R.string.global_danmaku_message),
                    nickLabel, toNickNameLabel,
                    sign + atVoLabel + msgContent + sign, jumpLabel);
        } else {
            if (txtMsgBean.isHide == 0) {
                // The level only counts when richPower > 0; otherwise 0 is used, so getVipIconHtml
                // returns "" and the nickname gets the rookie colour.
                int vipTempLevel = (null != txtMsgBean.privilege && txtMsgBean.privilege.richPower > 0) ? txtMsgBean.level : 0;
                //拼装 message
                String vipIconHtml = getVipIconHtml(vipTempLevel);

                String nickNameLabel = sign + getNicknameHtml(txtMsgBean.nickname, vipTempLevel, textView, txtMsgBean.msgtype) + sign;

                String medalImageHtml = getMedalImageHtml(txtMsgBean);
                String imageGuardianHtml = getGuardianIconImageHtml(txtMsgBean);

                String firstChargeHtml = "";
                if (null != txtMsgBean.privilege && txtMsgBean.privilege.firstChargePower > 0) {
                    firstChargeHtml = getLocalImageHtml(R.mipmap.first_charge_icon);
                }
                String levHtml = getTimeLvHtml(txtMsgBean.lev);

                String msgContent = txtMsgBean.msg;
                //处理@,如果有艾特，则需要把atVo的msg显示，
                if (null != txtMsgBean.atWordVo && txtMsgBean.atWordVo.uid > 0) {
                    msgContent = txtMsgBean.getRemoveAtVoMsg();
                }

                String atVoLabel = sign + getAtVoHtml(txtMsgBean.atWordVo) + sign;

                msgContent = sign + msgContent.replace("<", "(").replace(">", ")") + sign;
                String newImgHtml = getNewIcon(txtMsgBean);
                // The new-user icon replaces the time-level badge, so at most one of the two is
                // shown.
                if (newImgHtml.isEmpty()) {
                    newImgHtml = levHtml;
                }
                // Everything before ": " sits inside the anchor, so tapping any icon or the name
                // opens the card for uid with isHide 0.
                finalSource = getClickShowInformationCardHtml(vipIconHtml + nickNameLabel + firstChargeHtml + imageGuardianHtml + medalImageHtml + newImgHtml + atVoLabel, "" + txtMsgBean.uid, 0) + sign + ": " + msgContent + sign;
            } else {
                // Hidden users get the level -1 icon and nickname colour and none of the medal,
                // guardian, first-charge or level icons.
                String vipIconHtml = getVipIconHtml(MYSTERY_USER_VIP_TEMP_LEVEL);
                String nickNameLabel = sign + getNicknameHtml(txtMsgBean.nickname, MYSTERY_USER_VIP_TEMP_LEVEL, textView, txtMsgBean.msgtype) + sign;
                //处理@
                String msgContent = txtMsgBean.msg;
                //处理@,如果有艾特，则需要把atVo的msg显示，
                if (null != txtMsgBean.atWordVo && txtMsgBean.atWordVo.uid > 0) {
                    msgContent = txtMsgBean.getRemoveAtVoMsg();
                }
                String atVoLabel = sign + getAtVoHtml(txtMsgBean.atWordVo) + sign;
                String newImgHtml = getNewIcon(txtMsgBean);
                msgContent = sign + msgContent.replace("<", "(").replace(">", ")") + sign;
                // The hidden user's link uses realUid and isHide 1 instead of uid.
                finalSource = getClickShowInformationCardHtml(vipIconHtml + nickNameLabel + newImgHtml + atVoLabel, "" + txtMsgBean.realUid, 1) + ": " + msgContent;
            }
        }

        // The raw source is also given to DefaultImageGetter along with the view and click
        // listener.
        Spanned spanned = Html2.fromHtml(textView, finalSource, new Html2.DefaultImageGetter(textView, clickUrlListener, finalSource) {
            @Override
            public Drawable getDrawable(String source, int width, int height) {

                Drawable drawable;
                if (source.startsWith("Lv://")) {
                    drawable = getTimeLevelIconDrawable(Integer.valueOf(source.replace("Lv://", "")));
                } else {
                    //未指定高度时默认 15dp
                    if (height <= 0) {
                        height = DensityUtil.dipToPx(textView.getContext(), 15.0F);
                    }
                    drawable = super.getDrawable(source, width, height);
                    LogUtils.i("getLiveMessageSpanned获取高度：" + drawable.getBounds().height() + " 文字->" + finalSource.toString());
                }

                return drawable;
            }

        }, clickUrlListener);

        LogUtils.i("getLiveMessageSpanned--->" + spanned);
        return spanned;
    }

    /**
     * Builds the normal barrage line with the same fragments as the non-global chat branch, but
     * without the level or new-user icon. Here the colon sits inside the link, and sizeless images
     * are passed to the default getter unchanged.
     */
    public static Spanned getNormalBarrageText(final TextView textView, TextRoomMessage txtMsgBean, final Html2.ClickUrlListener clickUrlListener) {
        String finalSource;
        String sign;

        if (UiTool.isRTL(textView.getContext())) {
            sign = ZERO_WIDTH_RTL;
        } else {
            sign = ZERO_WIDTH_LTR;
        }
        //拼装 message
        if (txtMsgBean.isHide == 0) {
            int vipTempLevel = (null != txtMsgBean.privilege && txtMsgBean.privilege.richPower > 0) ? txtMsgBean.level : 0;
            //拼装 message
            String vipIconHtml = getVipIconHtml(vipTempLevel);

            String nickNameLabel = sign + getNicknameHtml(txtMsgBean.nickname, vipTempLevel, textView, txtMsgBean.msgtype) + sign;

            String medalImageHtml = getMedalImageHtml(txtMsgBean);
            String imageGuardianHtml = getGuardianIconImageHtml(txtMsgBean);

            String firstChargeHtml = "";
            if (null != txtMsgBean.privilege && txtMsgBean.privilege.firstChargePower > 0) {
                firstChargeHtml = getLocalImageHtml(R.mipmap.first_charge_icon);
            }
            String levHtml = getTimeLvHtml(txtMsgBean.lev);

            String msgContent = txtMsgBean.msg;
            //处理@,如果有艾特，则需要把atVo的msg显示，
            if (null != txtMsgBean.atWordVo && txtMsgBean.atWordVo.uid > 0) {
                msgContent = txtMsgBean.getRemoveAtVoMsg();
            }

            String atVoLabel = sign + getAtVoHtml(txtMsgBean.atWordVo) + sign;

            msgContent = sign + msgContent.replace("<", "(").replace(">", ")") + sign;

            // Icon order here is guardian before first-charge, the reverse of the chat list.
            String levelAndMsg = getClickShowInformationCardHtml(vipIconHtml + nickNameLabel + imageGuardianHtml + firstChargeHtml + medalImageHtml + atVoLabel + ":", "" + txtMsgBean.uid, 0) + sign + msgContent + sign;

            finalSource = levelAndMsg;
        } else {
            String vipIconHtml = getVipIconHtml(MYSTERY_USER_VIP_TEMP_LEVEL);

            String nickNameLabel = sign + getNicknameHtml(txtMsgBean.nickname, MYSTERY_USER_VIP_TEMP_LEVEL, textView, txtMsgBean.msgtype) + sign;

            //处理@
            String msgContent = txtMsgBean.msg;
            //处理@,如果有艾特，则需要把atVo的msg显示，
            if (null != txtMsgBean.atWordVo && txtMsgBean.atWordVo.uid > 0) {
                msgContent = txtMsgBean.getRemoveAtVoMsg();
            }

            String atVoLabel = sign + getAtVoHtml(txtMsgBean.atWordVo) + sign;

            msgContent = sign + msgContent.replace("<", "(").replace(">", ")") + sign;

            String levelAndMsg = getClickShowInformationCardHtml(vipIconHtml + nickNameLabel + atVoLabel, "" + txtMsgBean.realUid, 1) + ": " + msgContent;

            finalSource = levelAndMsg;
        }

        LogUtils.e("getLiveMessageSpanned--->" + finalSource);

        Spanned spanned = Html2.fromHtml(textView, finalSource, new Html2.DefaultImageGetter(textView, clickUrlListener, finalSource) {
            @Override
            public Drawable getDrawable(String source, int width, int height) {
                Drawable drawable = null;
                if (source.startsWith("Lv://")) {
                    drawable = getTimeLevelIconDrawable(Integer.valueOf(source.replace("Lv://", "")));
                } else {
                    drawable = super.getDrawable(source, width, height);
                }

                return drawable;
            }
        }, clickUrlListener);
        return spanned;
    }


    /**
     * Builds only the name part of a danmaku item. For a visible user, barrageType selects the
     * fragments, and any type other than FLUORESCENCE or GLOBAL leaves the source empty.
     */
    public static Spanned getDanmuNickNameSpanned(final TextView textView, TextRoomMessage txtMsgBean, final Html2.ClickUrlListener clickUrlListener, int barrageType) {
        String sign;
        if (UiTool.isRTL(textView.getContext())) {
            sign = ZERO_WIDTH_RTL;
        } else {
            sign = ZERO_WIDTH_LTR;
        }
        String finalSource = "";
        //拼装 message
        if (txtMsgBean.isHide == 0) {
            int vipTempLevel = (null != txtMsgBean.privilege && txtMsgBean.privilege.richPower > 0) ? txtMsgBean.level : 0;
            //拼装 message
            String vipIconHtml = getVipIconHtml(vipTempLevel);

            String nickNameLabel = sign + getNicknameHtml(txtMsgBean.nickname, vipTempLevel, textView, txtMsgBean.msgtype) + sign;

            String medalImageHtml = getMedalImageHtml(txtMsgBean);
            String imageGuardianHtml = getGuardianIconImageHtml(txtMsgBean);

            String firstChargeHtml = "";
            if (null != txtMsgBean.privilege && txtMsgBean.privilege.firstChargePower > 0) {
                firstChargeHtml = getLocalImageHtml(R.mipmap.first_charge_icon);
            }

            if (barrageType == DanmakuItemViewFactory.DanmakuType.FLUORESCENCE.getBarrageType()) {
                finalSource = vipIconHtml + nickNameLabel + imageGuardianHtml + firstChargeHtml + medalImageHtml;
            } else if (barrageType == DanmakuItemViewFactory.DanmakuType.GLOBAL.getBarrageType()) {
                finalSource = vipIconHtml + nickNameLabel + medalImageHtml;
            }
        } else {
            String vipIconHtml = getVipIconHtml(MYSTERY_USER_VIP_TEMP_LEVEL);

            String nickNameLabel = sign + getNicknameHtml(txtMsgBean.nickname, MYSTERY_USER_VIP_TEMP_LEVEL, textView, txtMsgBean.msgtype) + sign;

            finalSource = vipIconHtml + nickNameLabel;
        }
        Spanned spanned = Html2.fromHtml(textView, finalSource, new Html2.DefaultImageGetter(textView, clickUrlListener, finalSource) {
            @Override
            public Drawable getDrawable(String source, int width, int height) {
                Drawable drawable = null;
                if (source.startsWith("Lv://")) {
                    drawable = getTimeLevelIconDrawable(Integer.valueOf(source.replace("Lv://", "")));
                } else {
                    drawable = super.getDrawable(source, width, height);
                }

                return drawable;
            }
        }, clickUrlListener);
        return spanned;
    }

    /**
     * Builds the body of a danmaku item. The text is chosen by language from multiContents,
     * falling back to defaultMessageContent(), and is escaped with htmlEncode rather than bracket
     * replacement. The coloured nickname prefix is added only when isShowNickname is 1 and the
     * nickname is not empty.
     */
    public static Spanned getDanmuContentSpanned(final TextView textView, int isShowNickname, TextRoomMessage txtMsgBean, final Html2.ClickUrlListener clickUrlListener) {
        String sign;

        if (UiTool.isRTL(textView.getContext())) {
            sign = ZERO_WIDTH_RTL;
        } else {
            sign = ZERO_WIDTH_LTR;
        }
        //拼装 message
        String finalSource;
        String msg;
        String nickNameLabel = "";
        if (!TextUtils.isEmpty(txtMsgBean.nickname) && isShowNickname == 1) {
            int vipTempLevel = (null != txtMsgBean.privilege && txtMsgBean.privilege.richPower > 0) ? txtMsgBean.level : 0;
            //拼装 message
            String vipIconHtml = getVipIconHtml(vipTempLevel);

            nickNameLabel = sign + getNicknameHtml(txtMsgBean.nickname, vipTempLevel, textView, txtMsgBean.msgtype) + sign;
            nickNameLabel = vipIconHtml + nickNameLabel + " ";
        }

        //获取昵称
        String nickName = nickNameLabel;
        //获取要展示的消息内容
        msg = htmlText(RoomMulticontentHelper.INSTANCE.getContentByLanguage(txtMsgBean.multiContents, txtMsgBean.defaultMessageContent()));

        finalSource = sign + nickName + msg + sign;

        // With a mention the whole source is rebuilt as "@name : body", which drops any nickname
        // prefix built above.
        if (null != txtMsgBean.atWordVo && txtMsgBean.atWordVo.uid > 0) {
            msg = htmlText(txtMsgBean.getRemoveAtVoMsg());
            String atVoLabel = sign + getAtVoHtml(txtMsgBean.atWordVo) + sign;
            finalSource = sign + atVoLabel + ": " + msg + sign;
        }

        Spanned spanned = Html2.fromHtml(textView, finalSource, new Html2.DefaultImageGetter(textView, clickUrlListener, finalSource) {
            @Override
            public Drawable getDrawable(String source, int width, int height) {
                Drawable drawable = null;
                if (source.startsWith("Lv://")) {
                    drawable = getTimeLevelIconDrawable(Integer.valueOf(source.replace("Lv://", "")));
                } else {
                    drawable = super.getDrawable(source, width, height);
                }

                return drawable;
            }
        }, clickUrlListener);
        return spanned;
    }

    /**
     * @param atWordVoBean 艾特mvo
     * @return 显示题示信息
     */
    private static String getAtVoHtml(AtWordVoBean atWordVoBean) {
        // Returns "" unless uid > 0 and the localized nickname list yields a non-empty name.
        String atHtml = "";

        if (null != atWordVoBean && atWordVoBean.uid > 0 && CollectionsUtils.isNotEmpty(atWordVoBean.nickNames) && !TextUtils.isEmpty(RoomMulticontentHelper.INSTANCE.getContentByLanguage(atWordVoBean.nickNames, ""))) {
            // A mention of the current user is wrapped in a font tag coloured "#" + colour; a
            // mention of anyone else is plain text. Both are padded with spaces.
            if (atWordVoBean.uid == AccountInfoUtils.getIntUid()) {
                atHtml = "<font color=#" + atWordVoBean.colour + "> @" + htmlText(RoomMulticontentHelper.INSTANCE.getContentByLanguage(atWordVoBean.nickNames, "")) + " </font>";
            } else {
                atHtml = " @" + htmlText(RoomMulticontentHelper.INSTANCE.getContentByLanguage(atWordVoBean.nickNames, "")) + " ";
            }

        }

        return atHtml;
    }

    private static String getClickShowInformationCardHtml(String text, String uid, int isHide) {
        // Attribute values are not quoted, so uid and isHide must contain no spaces to stay inside
        // the href.
        return "<a href=firefly://firefly.live?clickType=" + CLICK_TYPE_INFORMATION_CARD + "&uid=" + uid + "&isHide=" + isHide + " style=text-decoration: none >" + text + "</a>";
    }

    private static String getClickGoLiveHtml(String text, String toRoomId, String toRoomName) {
        // toRoomName is HTML-escaped but not URL-encoded before it is placed in the query string.
        String result = "<u><a href=firefly://firefly.live?clickType=" + CLICK_TYPE_GO_LIVE + "&toRoomId=" + toRoomId + "&toRoomName=" + htmlText(toRoomName) + " style=text-decoration: underline >" + text + "</a></u>";
        return result;
    }

    private static String htmlText(String text) {
        // A null input stays null, and string concatenation then prints it as "null".
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Draws the level number in white 9sp text, centred on an ARGB_8888 bitmap rendered from a
     * mutated shape_online_lev_bg, and sizes the result to the bitmap's intrinsic size.
     */
    public static Drawable getTimeLevelIconDrawable(int level) {
        Paint p = new Paint();
        Bitmap newBitmap;
        String text = String.valueOf(level);
        Drawable drawable = ResourceUtils.getDrawable(R.drawable.shape_online_lev_bg).mutate();
        newBitmap = ImageUtil.drawableToBitmap(drawable, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        p.reset();
        p.setAntiAlias(true);
        p.setTextSize(DensityUtil.sp2px(BaseApplication.getAppContext(), 9.0F));
        p.setColor(Color.WHITE);
        p.setTextAlign(Paint.Align.CENTER);

        Rect targetRect = new Rect();
        p.getTextBounds(text, 0, text.length(), targetRect);
        Paint.FontMetricsInt fontMetrics = p.getFontMetricsInt();
        // Centres the text vertically. For example, a bitmap height of 42 with font top -25 and
        // bottom 7 gives (42 - 7 + 25) / 2 = 30 as the baseline.
        int baseline = (newBitmap.getHeight() - fontMetrics.bottom - fontMetrics.top) / 2;
        //居中显示，所以要获取文字宽度
        canvas.drawText(text, newBitmap.getWidth() / 2, baseline, p);

        BitmapDrawable resultDrawable = new BitmapDrawable(ResourceUtils.getResource(), newBitmap);
        resultDrawable.setBounds(0, 0, resultDrawable.getIntrinsicWidth(), resultDrawable.getIntrinsicHeight());
        return resultDrawable;
    }

    /**
     * 获取昵称字符串
     *
     * @param nickname    昵称
     * @param isVip       用户等级，-1 为隐身用户
     * @param msgType     当前消息的消息类型
     */
    public static String getNicknameHtml(String nickname, int isVip, TextView textView, int msgType) {
        // A level above 0 or -1 (hidden) takes its colour from the IProviderHotData service. Any
        // other level, e.g. 0, uses room_message_nickname_rookie.
        int nickNameColor = (isVip > 0 || isVip == MYSTERY_USER_VIP_TEMP_LEVEL) ? SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getColorByLevel(isVip, false) : ResourceUtils.getColor(R.color.room_message_nickname_rookie);
        // msgType 1 overrides the level colour with room_system_nickname.
        String nicknameColorStr = ResourceUtils.colorIntToHex(msgType == 1 ? ResourceUtils.getColor(R.color.room_system_nickname) : nickNameColor);//格式化颜色字符串。
        return "<font color=" + nicknameColorStr + " >" + htmlText(nickname) + "</font>";
    }

    /**
     * 获取等级图标的Html格式
     *
     * @param resId 用户等级
     */
    public static String getVipIconHtml(int resId) {
        // Level 0 or below yields "", except -1, which still gets the hidden-user icon. The icon
        // is requested 15dp high with width 0, so getImageHtml does not rescale it.
        return resId <= 0 && resId != MYSTERY_USER_VIP_TEMP_LEVEL
                ? ""
                : SpanTextHelper2.getImageHtml(SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getIconUrlByLevel(resId), 0, DensityUtil.dip2px(15.0F), true);
    }

    /**
     * 获取时长等级图标的Html格式
     */
    public static String getTimeLvHtml(int lev) {
        return getImageHtml("Lv://" + lev, 0, 0, true);

    }


    public static String getImageHtml(String url, int width, int height, boolean equalsize) {

        // Rescales only when both sizes are positive and equalsize is true, keeping the aspect
        // ratio at a 15dp height. For example, 60x30 at 3x density becomes height 45 and width 90.
        // An empty or null url yields "".
        if (width > 0 && height > 0 && equalsize) {
            float ratio = (float) width / (float) height;
            height = DensityUtil.dip2px(15.0F);
            width = (int) (height * ratio);
        }
        return TextUtils.isEmpty(url)
                ? ""
                : "<img src=" + url + " width=" + width + " height=" + height + " />";
    }

    public static String getLocalImageHtml(int resId) {
        return getLocalImageHtml(resId, 0, 0, true);
    }

    /**
     * 获取本地图标的Html格式
     *
     * @param resId 图片资源 id
     */
    public static String getLocalImageHtml(int resId, int width, int height, boolean equalSize) {
        return resId > 0
                ? getImageHtml("resource://" + resId, width, height, equalSize)
                : "";
    }

    private static String getNewIcon(TextRoomMessage roomMessaged) {
        String imgHtml = "";
        if (roomMessaged.isnew == 1) {
            // 20dp square with equalSize false, so the size is kept as given rather than rescaled
            // to 15dp.
            imgHtml = getLocalImageHtml(R.mipmap.icon_message_new, DensityUtil.dip2px(20.0F), DensityUtil.dip2px(20.0F), false);
        }
        return imgHtml;
    }

    private static String getMedalImageHtml(TextRoomMessage roomMessaged) {
        // Without privilege the url is null, so getImageHtml returns ""; otherwise the tail size
        // is rescaled to a 15dp height.
        String medarIconUrl = roomMessaged.privilege != null ? ResourceUrlGetter.getSrcPic(roomMessaged.privilege.medalIcon) : null;
        int medarIconHeight = roomMessaged.privilege != null ? roomMessaged.privilege.tailHeight : 0;
        int medarIconWidth = roomMessaged.privilege != null ? roomMessaged.privilege.tailWidth : 0;
        return SpanTextHelper2.getImageHtml(medarIconUrl, medarIconWidth, medarIconHeight, true);

    }

    private static String getGuardianIconImageHtml(TextRoomMessage txtMsgBean) {
        // Same as the medal icon, but built from guardIcon, guardWidth and guardHeight.
        String medarIconUrl = txtMsgBean.privilege != null ? ResourceUrlGetter.getSrcPic(txtMsgBean.privilege.guardIcon) : null;
        int medarIconHeight = txtMsgBean.privilege != null ? txtMsgBean.privilege.guardHeight : 0;
        int medarIconWidth = txtMsgBean.privilege != null ? txtMsgBean.privilege.guardWidth : 0;
        return SpanTextHelper2.getImageHtml(medarIconUrl, medarIconWidth, medarIconHeight, true);

    }

    /**
     * True only for a non-empty string of ASCII letters and digits, e.g. "abc123" is true, while
     * "a b" and "" are false; a null msg throws.
     */
    public static boolean checkText(String msg) {
        String RE_JPattern = "^[a-zA-Z0-9]+$";
        Pattern pattern = Pattern.compile(RE_JPattern);
        return Pattern.matches(RE_JPattern, msg);
    }

}
