/*
 * Models one room tip message and turns it into styled chat text. Static factories fill msg and,
 * in some cases, content, color and mark, from the user config cue, string resources or caller
 * text. getColorfulString then builds a SpannableString in a fixed order: color spans from color
 * and mark, name-card click spans from clickMark, clickType and clickParam, inline icons at
 * imgMark positions chosen by imgType, level icons or removal for each "#LV:n#" tag, and finally a
 * star badge when the TextView's tag is an Integer. Range strings in mark and clickMark have the
 * "start-end" form. The mystery-gift helpers rewrite mark and multiContents in place after a gift
 * name is swapped.
 */
package com.live.naicha.entity.im.room.msg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.hotdata.entity.RespUserConfig;
import com.ixtevo.entity.live.MultiContentsBean;
import com.ixtevo.span.BidiFormatterHelper;
import com.ixtevo.span.UrlImageSpan;
import com.ixtevo.span.VerticalCenterImageSpan;
import com.ixtevo.span.VerticalCenterWithSpacingLineSpan;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringReplaceHelper;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.util.RoomMulticontentHelper;
import com.live.naicha.util.YzBusinessUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The click lists are parallel: for each i, clickMark[i] gives the range, clickType[i] decides
 * whether a span is added, and clickParam[i] supplies the uid; imgMark[i] pairs with imgType[i] in
 * the same way.
 */
public class TipsMsg extends BaseRoomMessage {
    public int lev;
    public String uid;
    public int lang;
    public String content;
    public Privilege privilege;
    public List<String> color; // 颜色
    /**
     * Entries are "start-end" strings, as getBarrageSendTips builds them and
     * getNewColorListAboutMysteryGift splits them on '-'.
     */
    public List<String> mark; // 颜色插入位置字符串
    public List<String> clickMark;// 要点击高亮显示的字串
    /**
     * Offsets in the text before any placeholder is inserted; getColorfulString shifts entry i by
     * i to allow for the spaces added ahead of it.
     */
    public List<Integer> imgMark;// 需要插入的图片位置
    public List<String> imgType; // 需要插入的图片的类型
    public List<Integer> clickType;// 点击类型
    public List<ClickParamEntity> clickParam;// 点击事件对应的参数
    public static final int CLICK_TYPE_OPEN_NAME_CARD = 1;

    /**
     * The cue is looked up by a localized key string. Any exception, such as a missing cue or
     * missing tips, is caught and null is returned, so callers must handle null.
     */
    public static TipsMsg getGreenTips(){
        try {
            RespUserConfig.CueEntity respGreenTips = UserConfigHelper.getInstance().getRoomServiceCue(BaseApplication.getAppContext().getResources().getString(R.string.secure_tips));
            TipsMsg bean = new TipsMsg();
            bean.msg = StringReplaceHelper.replaceString(respGreenTips.content);
            bean.color = respGreenTips.tips.color;
            bean.mark = respGreenTips.tips.mark;
            // Literal backslash-n sequences in the config text become <br/> tags, so content
            // carries HTML-style line breaks while msg keeps its text as configured.
            String content = TextUtils.isEmpty(respGreenTips.contentTips) ? "" : respGreenTips.contentTips.replace("\\n", "<br/>");
            bean.content = StringReplaceHelper.replaceString(content);
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * In an RTL layout the network-type label is appended after BidiFormatterHelper.unicodeWrap,
     * so its direction cannot reorder the tip text before it; in LTR only the tip string is used.
     * msg and content always receive the same text.
     */
    public static TipsMsg getNetworkGPRSTips(boolean isloggedUserAnchor) {
        TipsMsg bean = new TipsMsg();
        Context context = BaseApplication.getAppContext();
        if (UiTool.isRTL(context)) {
            if (isloggedUserAnchor) {
                bean.msg = context.getString(R.string.anchor_tips_your_using_gprs_data) + BidiFormatterHelper.getInstance().unicodeWrap(context.getString(R.string.use_net_type));
                bean.content = context.getString(R.string.anchor_tips_your_using_gprs_data) + BidiFormatterHelper.getInstance().unicodeWrap(context.getString(R.string.use_net_type));
            } else {
                bean.msg = context.getString(R.string.viewer_tips_your_using_gprs_data) + BidiFormatterHelper.getInstance().unicodeWrap(context.getString(R.string.use_net_type));
                bean.content = context.getString(R.string.viewer_tips_your_using_gprs_data) + BidiFormatterHelper.getInstance().unicodeWrap(context.getString(R.string.use_net_type));
            }
        } else {
            if (isloggedUserAnchor) {
                bean.msg = context.getString(R.string.anchor_tips_your_using_gprs_data);
                bean.content = context.getString(R.string.anchor_tips_your_using_gprs_data);
            } else {
                bean.msg = context.getString(R.string.viewer_tips_your_using_gprs_data);
                bean.content = context.getString(R.string.viewer_tips_your_using_gprs_data);
            }
        }
        return bean;
    }

    /**
     * Only msg is set, so the text renders with no color, click or image spans.
     */
    public static TipsMsg getBeManagerTips() {
        TipsMsg tipsMsg = new TipsMsg();
        tipsMsg.msg = BaseApplication.getAppContext().getString(R.string.you_are_invited_be_manager);
        return tipsMsg;
    }

    public static TipsMsg getCancelBeManagerTips() {
        TipsMsg tipsMsg = new TipsMsg();
        tipsMsg.msg = BaseApplication.getAppContext().getString(R.string.you_are_cancel_be_manager);
        return tipsMsg;
    }

    /**
     * One gray color covers the whole message: a 20-character string gives the mark "0-19".
     */
    public static TipsMsg getBarrageSendTips() {
        TipsMsg tipsMsg = new TipsMsg();
        tipsMsg.color = new ArrayList<String>();
        tipsMsg.msg = BaseApplication.getAppContext().getString(R.string.tips_barrage_must_level_more_than_one);
        tipsMsg.color.add("e0e0e0");
        tipsMsg.mark = new ArrayList<>();
        tipsMsg.mark.add("0-" + (tipsMsg.msg.length() - 1));
        return tipsMsg;
    }

    public static TipsMsg getFansGroupSendTips() {
        TipsMsg tipsMsg = new TipsMsg();
        tipsMsg.color = new ArrayList<String>();
        tipsMsg.msg = BaseApplication.getAppContext().getString(R.string.tips_barrage_must_level_more_than_three);
        tipsMsg.color.add("e0e0e0");
        tipsMsg.mark = new ArrayList<>();
        tipsMsg.mark.add("0-" + (tipsMsg.msg.length() - 1));
        return tipsMsg;
    }

    /**
     * If anything throws, the error is logged and whatever ss held at that moment is returned.
     * Since ss starts empty, an early failure such as a null msg yields an empty string.
     */
    public SpannableString getColorfulString(final TextView textView, boolean showLevel, final TipsClickListener listener) {
        SpannableString ss = new SpannableString("");
        try {
            // Turns literal backslash-n sequences in the stored text into real line breaks before
            // any span offsets are applied.
            ss = new SpannableString(this.msg.replace("\\n", "\n"));
            ss = YzBusinessUtils.getColorfulString(ss, this.color, this.mark);

            for (int i = 0; i < (this.clickMark != null ? this.clickMark.size() : 0); i++) {
                YzBusinessUtils.SpMark spMark = YzBusinessUtils.getSpMark(this.clickMark.get(i));
                // An unparsable click range ends the whole method here, so the images, level tags
                // and star badge are skipped for this message.
                if (spMark == null) {
                    return ss;
                }
                final int finali = i;
                // Only name-card clicks get a span; any other clickType value leaves that range as
                // plain colored text.
                if (this.clickType.get(i) == CLICK_TYPE_OPEN_NAME_CARD) {
                    StringUtils.setClickSpan(textView, spMark.start, spMark.end, ss, new View.OnClickListener() {
                        @Override
                        public void onClick(View widget) {
                            if (listener != null) {
                                // The uid is read from clickParam at tap time, using the index
                                // captured for this range.
                                listener.click(clickParam.get(finali).uid);
                            }
                        }
                    });
                }
            }

            // Images are added in two passes: first a space is inserted for each known icon, then
            // that one-character space receives the image span. With imgMark [3,7] and both types
            // known, spaces land at 3 and at 8 (7 plus the one already inserted), and spans cover
            // 3..4 and 8..9.
            if (this.imgMark != null && this.imgMark.size() != 0) {
                SpannableStringBuilder ssb2 = new SpannableStringBuilder(ss);
                // 插入占位空格,长度为图片的长度
                for (int i = 0; i < this.imgMark.size(); i++) {
                    int index = this.imgMark.get(i) + i;
                    int imgID = getColorfulWithIconString(i);
                    if (imgID != -1) {
                        ssb2.insert(index, " ");
                    }
                }
                // Copying the builder back into a SpannableString keeps the color and click spans
                // already set.
                ss = new SpannableString(ssb2);

                // 添加span
                for (int i = 0; i < this.imgMark.size(); i++) {
                    int index = this.imgMark.get(i) + i;
                    int imgID = getColorfulWithIconString(i);
                    if (imgID != -1) {
                        Drawable d = BaseApplication.getAppContext().getResources().getDrawable(imgID);
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                        VerticalCenterWithSpacingLineSpan colorSpan = new VerticalCenterWithSpacingLineSpan(d);
                        ss.setSpan(colorSpan, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            // Level tags are handled after the images, so their match offsets already include the
            // inserted placeholders.
            ss = replaceLevel(textView, ss, showLevel);
            // Only an Integer tag triggers the star badge; the number is drawn on it as text, and
            // tags of any other type are ignored.
            if (textView.getTag() != null && textView.getTag() instanceof Integer) {
                String contentText = String.valueOf(textView.getTag());
                ss = setHiddenRoomStars(contentText, textView, ss);

            }
        } catch (Exception e) {
            LogUtils.e("liveChatMsg -> " + this.msg);
            e.printStackTrace();
        }
        return ss;
    }

    /**
     * Matches run on a plain-string snapshot, so image spans for shown levels are set on ss at the
     * original offsets. Hidden tags are only recorded as start/end pairs and removed afterwards,
     * which keeps those offsets valid during the scan.
     */
    private SpannableString replaceLevel(TextView textView, SpannableString ss, boolean showLevel) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ss);
        Pattern pa = Pattern.compile("#LV:(\\d+)#");
        Matcher ma = pa.matcher(spannableStringBuilder.toString());
        int offet = 0;
        ArrayList<Integer> offetList = new ArrayList<>();
        while (ma.find()) {

            // A digit run too large for an int throws here; the caller's catch then returns the
            // text as it stood before level handling.
            int level = Integer.valueOf(ma.group(1));
            boolean showThis = showLevel && level > 0;

            if (!showThis) {
                //不显示等级，将替换为空
                offetList.add(ma.start());
                offetList.add(ma.end());
            } else {
                VerticalCenterImageSpan imageSpan = new VerticalCenterImageSpan(textView, SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getLevelIconByLevelInLocal(level), SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getIconUrlByLevel(level));
                ss.setSpan(imageSpan, ma.start(), ma.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

        }

        // Tags that are hidden, or whose level is zero or below, are stripped. The builder is
        // rebuilt from ss so that image spans set for shown levels are kept.
        if (!offetList.isEmpty()) {
            spannableStringBuilder = new SpannableStringBuilder(ss);
            // Each removal shortens the text, so later pairs are moved back by the total length
            // already removed. With tags at 2..9 and 15..22, the first removes 2..9 (offet becomes
            // 7) and the second removes 8..15.
            for (int i = 0; i < offetList.size(); i += 2) {
                spannableStringBuilder.replace(offetList.get(i) - offet, offetList.get(i + 1) - offet, "");
                offet += offetList.get(i + 1) - offetList.get(i);
            }
            return new SpannableString(spannableStringBuilder);
        } else {
            return ss;
        }
    }

    /**
     * 隐身身份显示星级
     */
    private SpannableString setHiddenRoomStars(String contentText, TextView textView, SpannableString ss) {
        // Inserts a leading space that the star image span will cover, shifting every earlier span
        // right by one.
        SpannableStringBuilder ssb2 = new SpannableStringBuilder(ss);
        ssb2.insert(0, " ");
        ss = new SpannableString(ssb2);
        Bitmap bitmap = BitmapFactory.decodeResource(textView.getResources(), R.mipmap.icon_room_chat_online_lev_star)
                .copy(Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint tPaint = new Paint();
        tPaint.setAntiAlias(true);
        tPaint.setTextSize(DensityUtil.sp2px(BaseApplication.getAppContext(), 9.0F));
        tPaint.setColor(Color.WHITE);
        tPaint.setTextAlign(Align.CENTER);//居中对齐
        FontMetricsInt fontMetrics = tPaint.getFontMetricsInt();
        // top is negative and bottom positive, so this centres the text vertically: height 40, top
        // -10 and bottom 3 give a baseline of (40-3+10)/2 = 23.
        int baseline = (bitmap.getHeight() - fontMetrics.bottom - fontMetrics.top) / 2;
        // With Align.CENTER the x value is the text's midpoint, so half the width centres the
        // number horizontally.
        canvas.drawText(contentText, bitmap.getWidth() / 2, baseline, tPaint); // 居中对齐
        Drawable d = new BitmapDrawable(ResourceUtils.getResource(), bitmap);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        VerticalCenterWithSpacingLineSpan colorSpan = new VerticalCenterWithSpacingLineSpan(d);
        ss.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Returns one substring of mStringTips for each mark range, in mark order; mark must be
     * non-null.
     */
    public String[] getBroadCastTips(String mStringTips) {
        String[] cache = new String[this.mark.size()];
        for (int i = 0; i < this.mark.size(); i++) {
            cache[i] = getDataString(mStringTips, this.mark.get(i));
        }
        return cache;
    }

    private String getDataString(String mStringTips, String markString) {
        YzBusinessUtils.SpMark sp = YzBusinessUtils.getSpMark(markString);
        return StringUtils.cutString(mStringTips, sp.start, sp.end);
    }

    /**
     * Unlike the other overload, this one styles the given msg, does not convert backslash-n
     * sequences, and handles levels inline with separate switches for the first tag and the later
     * ones. largeLevelIcon shows every tag with a level above zero, at a reduced size.
     */
    public SpannableString getColorfulString(final TextView textView, String msg, boolean noAnchorShowLevel, boolean anchorShowLevel, boolean showHandllevelInfo, final TipsClickListener listener, boolean largeLevelIcon) {
        SpannableString ss = new SpannableString("");
        try {
            ss = new SpannableString(msg);
/////////////编辑字体颜色////////////////
            ss = YzBusinessUtils.getColorfulString(ss, this.color, this.mark);
            /////////////编辑点击事件////////////////
            for (int i = 0; i < (this.clickMark != null ? this.clickMark.size() : 0); i++) {
                YzBusinessUtils.SpMark spMark = YzBusinessUtils.getSpMark(this.clickMark.get(i));
                if (spMark == null) {
                    return ss;
                }
                final int finali = i;
                if (this.clickType.get(i) == CLICK_TYPE_OPEN_NAME_CARD) {
                    StringUtils.setClickSpan(textView, spMark.start, spMark.end, ss, new View.OnClickListener() {
                        @Override
                        public void onClick(View widget) {
                            if (listener != null) {
                                listener.click(clickParam.get(finali).uid);
                            }
                        }
                    });
                }
            }
            /////////////插入图片////////////////
            if (this.imgMark != null && this.imgMark.size() != 0) {
                SpannableStringBuilder ssb2 = new SpannableStringBuilder(ss);
                // 插入占位空格,长度为图片的长度
                for (int i = 0; i < this.imgMark.size(); i++) {
                    int index = this.imgMark.get(i) + i;
                    int imgID = getColorfulWithIconString(i);
                    if (imgID != -1) {
                        ssb2.insert(index, " ");
                    }
                }
                ss = new SpannableString(ssb2);
                // 添加span
                for (int i = 0; i < this.imgMark.size(); i++) {
                    int index = this.imgMark.get(i) + i;
                    int imgID = getColorfulWithIconString(i);
                    if (imgID != -1) {
                        Drawable d = BaseApplication.getAppContext().getResources().getDrawable(imgID);
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                        VerticalCenterWithSpacingLineSpan colorSpan = new VerticalCenterWithSpacingLineSpan(d);
                        ss.setSpan(colorSpan, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            /////////////插入等级信息////////////////
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ss);
            Pattern pa = Pattern.compile("#LV:(\\d+)#");
            Matcher ma = pa.matcher(spannableStringBuilder.toString());
            ArrayList<Integer> offetList = new ArrayList<>();
            // 第一个等级与其余等级的显示开关
            boolean firstShowLevel = showHandllevelInfo ? noAnchorShowLevel : anchorShowLevel;
            boolean otherShowLevel = showHandllevelInfo ? anchorShowLevel : noAnchorShowLevel;
            int index = 0;
            while (ma.find()) {
                int level = Integer.valueOf(ma.group(1));
                boolean showLevel = largeLevelIcon ? true : (index == 0 ? firstShowLevel : otherShowLevel);
                // A level of zero or below is always removed, even when largeLevelIcon forces
                // display.
                if (level <= 0) {
                    showLevel = false;
                }

                if (!showLevel) {
                    //不显示等级，将替换为空
                    offetList.add(ma.start());
                    offetList.add(ma.end());
                } else {
                    UrlImageSpan imageSpan = new VerticalCenterImageSpan(textView,
                            SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getLevelIconByLevelInLocal(level), SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getIconUrlByLevel(level));
                    if (largeLevelIcon) {
                        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.level1_1);
                        // Large icons are sized to two thirds of the level1_1 drawable, with
                        // integer truncation: 60x30 gives 40x20.
                        imageSpan.setDrawableSize(drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
                    }
                    ss.setSpan(imageSpan, ma.start(), ma.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                index++;
            }
            // The builder is rebuilt from ss after the loop so the image spans set for shown
            // levels survive the removals.
            spannableStringBuilder = new SpannableStringBuilder(ss);
            if (!offetList.isEmpty()) {
                int offet = 0;
                for (int i = 0; i < offetList.size(); i += 2) {
                    spannableStringBuilder.replace(offetList.get(i) - offet, offetList.get(i + 1) - offet, "");
                    offet += offetList.get(i + 1) - offetList.get(i);
                }
                ss = new SpannableString(spannableStringBuilder);
            }
            /////////隐身身份显示星级////////
            if (textView.getTag() != null && textView.getTag() instanceof Integer) {
                String contentText = String.valueOf(textView.getTag());
                ss = setHiddenRoomStars(contentText, textView, ss);
            }

        } catch (Exception e) {
            LogUtils.e("liveChatMsg -> " + this.msg);
            e.printStackTrace();
        }
        return ss;
    }

    public interface TipsClickListener {
        void click(int uid);
    }

    /**
     * Maps imgType[index] to a drawable. Only "newer" is known; any other type, a missing or empty
     * list, or an index past its end gives -1, and callers then insert no placeholder.
     */
    public int getColorfulWithIconString(Integer index) {
        if (this.imgType == null || this.imgType.size() == 0 || index >= this.imgType.size()) {
            return -1;
        }
        int id = -1;
        switch (this.imgType.get(index)) {
            case "newer":
                id = R.mipmap.icon_new_person_tag;
                break;
        }

        return id;
    }

    public static TipsMsg buildNormalTips(String msg) {
        TipsMsg bean = new TipsMsg();
        bean.msg = msg;
        return bean;
    }

    /**
     * The color is inserted exactly as passed, so "#ff0000" with "hi" gives "<font
     * color=#ff0000>hi</font>", and content is given the same markup. With a null color only msg
     * is set.
     */
    public static TipsMsg buildNormalTips(String msg, String color) {
        TipsMsg bean = new TipsMsg();
        if (color != null) {
            bean.msg = "<font color=#COLOR#>" + msg + "</font>";
            bean.msg = bean.msg.replace("#COLOR#", color);
            bean.content = bean.msg;
        } else {
            bean.msg = msg;
        }
        return bean;
    }

    public static class ClickParamEntity {
        public int uid;
    }

    @Override
    public String toString() {
        return "TipsMsg{" +
                "msg='" + msg + '\'' +
                ", color=" + color +
                ", mark=" + mark +
                ", clickMark=" + clickMark +
                ", imgMark=" + imgMark +
                ", imgType=" + imgType +
                ", clickType=" + clickType +
                ", clickParam=" + clickParam +
                '}';
    }

    public static final int OPEN_MYSTERY_GIFT = 1; // 打开神秘礼物

    /**
     * 礼物名换成神秘礼物名后，按名称长度差调整第二段标记的结束位置
     */
    public List<String> getNewColorListAboutMysteryGift(String oldGiftName, String newMysteriousGiftName) {
        // Only the end of the second mark range moves, and only when mark has at least two entries
        // and the second is non-empty and holds a '-'. The list is changed in place and the same
        // list is returned.
        if (!CollectionsUtils.isEmpty(mark) && mark.size() > 1 && !TextUtils.isEmpty(mark.get(1))) {
            int oldNameLenght = oldGiftName.length();
            int mysteryLenght = newMysteriousGiftName.length();
            String[] markArray = mark.get(1).split("-");
            if (markArray != null && markArray.length > 1) {
                // The end shifts by the difference in name length: "1-5" with old name "Rose" (4)
                // and new name "Mystery Gift" (12) becomes "1-13".
                markArray[1] = "" + (Integer.parseInt(markArray[1]) + (mysteryLenght - oldNameLenght));
                mark.set(1, markArray[0] + "-" + markArray[1]);
            }
        }
        return mark;
    }

    /**
     * Passes multiContents with content as the other argument; the choice between them is made by
     * RoomMulticontentHelper.
     */
    public String getContent() {
        // 根据语言选取内容
        return RoomMulticontentHelper.INSTANCE.getContentByLanguage(multiContents, content);
    }

    /**
     * Replaces every occurrence of the old name in each multiContents entry with the localized
     * mysterious-gift string; msg and content are left unchanged, and a null or empty list returns
     * at once.
     */
    public void changeGiftNameToMystery(String oldGiftName) {
        if (CollectionsUtils.isEmpty(multiContents)) return;
        for (MultiContentsBean bean : multiContents) {
            bean.content = bean.content.replace(oldGiftName, ResourceUtils.getString(R.string.mysterious_gift));
        }
    }

    /**
     * @return 判断消息能否在本app及当前语言区展示
     */
    public boolean checkMessageInCurrentAppLarea() {
        // True only when both lists are non-empty, the app list holds this app's package flag, and
        // the area list holds the area of the user's registration language.
        return CollectionsUtils.isNotEmpty(showAppList) && CollectionsUtils.isNotEmpty(showLangAreaList) &&
                showAppList.contains(MaJiaPackageName.PACKAGE_FLAG) &&
                showLangAreaList.contains(AccountInfoUtils.getLareaForRegisterLanguage());
    }

}
