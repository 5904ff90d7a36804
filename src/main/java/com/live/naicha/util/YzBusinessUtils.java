/*
 * Static helpers for colouring parts of a string, checking user ids and holding the current owner
 * id. getColorfulString copies the input, then for each index parses the matching range, such as
 * "2-5", with getSpMark and applies the matching hex colour through setColor. Any exception stops
 * the loop, and the spans applied so far are returned.
 */
package com.live.naicha.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.helper.StatisticsHelper;

import java.util.List;

/**
 * 业务逻辑的一些帮助函数
 */
@Deprecated
public class YzBusinessUtils {

    public static final int LIVE_TYPE_NORMAL = 0;
    public static final int LIVE_TYPE_SINGLE_PRIVATE = 1;
    public static final int LIVE_TYPE_GROUP_PRIVATE = 2;

    /**
     * Returns false while owner is unset; otherwise it compares for exact, case-sensitive
     * equality.
     */
    public static boolean isOwner(String id) {
        if(owner == null){
            return false;
        }
        return  id.equals(YzBusinessUtils.owner);
    }
    public static String owner;

    public static SpannableString getColorfulString(String text, List<String> colorList, List<String> rangeList) {
        return getColorfulString(new SpannableString(text), colorList, rangeList);
    }
    /**
     * Any id whose integer value from StringUtils.toInt is below 10000 counts as official, e.g.
     * "9999" but not "10000".
     */
    public static boolean isOfficialUid(String uid){
        return StringUtils.toInt(uid) < 10000;
    }
    public static boolean isCustomerUid(String uid){
        return "1000".equals(uid);
    }

    public static SpannableString getColorfulString(SpannableString sb, List<String> colorList, List<String> rangeList) {
        // Working on a copy leaves the caller's spannable unchanged. colorList drives the loop, so
        // a shorter rangeList ends in an exception caught below.
        SpannableString spannableString = new SpannableString(sb);
        try {
            if (CollectionsUtils.isEmpty(colorList) || CollectionsUtils.isEmpty(rangeList)) {
                return spannableString;
            }
            for (int i = 0; i < colorList.size(); i++) {
                String color = colorList.get(i);
                String markString = rangeList.get(i);
                setColor(spannableString, markString, color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    private static boolean canWatchOthersStreamLive() {
        return true;
    }

    public static void goToOpenLive(Context context) {
        StatisticsHelper.Instance.saveStartData(1);
    }

    public static void goToOpenPrivateLive(Context context, int mediaMode, int targetId, String targetName) {
        YzToastUtils.show("去开播~需要实现");
    }


    private static void setColor(SpannableString sb, String markString, String color) {
        int c = StringUtils.getColorFromHexString(color);
		ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(c);
        SpMark spMark = getSpMark(markString);

        if(spMark != null){
            // Only the end is clamped, so range "0-9" on a 5-character text becomes 0 to 5. A
            // start past the end makes setSpan throw, which getColorfulString catches.
            if(spMark.end > sb.length()){
                spMark.end = sb.length();
            }
            // INCLUSIVE_EXCLUSIVE means text later inserted at the span's start takes the colour,
            // while text inserted at its end does not.
            sb.setSpan(foregroundSpan, spMark.start, spMark.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public static SpMark getSpMark(String markString) {
        try {
			LogUtils.i("markString");
            String[] split = markString.split("-");
            int start = StringUtils.toInt(split[0]);
            // Ranges are inclusive, so 1 is added to get the exclusive end that setSpan expects:
            // "2-5" gives start 2 and end 6, covering characters 2 to 5. A null string or one
            // without a dash fails here and yields null, which setColor skips.
            int end = StringUtils.toInt(split[1]) + 1;
            return new SpMark(start, end);
        } catch (Exception e) {
            return null;
        }
    }


    public static class SpMark {
        public SpMark(int s, int e) {
            start = s;
            end = e;
        }
        public int start;
        public int end;
    }
}
