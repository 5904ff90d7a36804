/*
 * Holds a list of looping broadcast entries, each of which can render its content as a colored
 * SpannableString. A RadioEntity's tips pairs mark ranges with hex colors by index, and
 * getColorfulString applies each pair through setColor.
 */
package com.live.naicha.entity.im.msgpush;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.ixtevo.base.BaseBean;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.StringUtils;

import java.util.List;

/**
 * 基础直播间的轮询直播广播类
 */

public class LoopBroadcastBean extends BaseBean {

    public int time;
    public List<RadioEntity> radio;

    public static class RadioEntity {

        // 轮询的时间间隔
        public int inter;
        public int fortype;// 不识别此字段
        public int isactive;
        public String content;
        // 广播的优先级
        public int priority;
        // 是否开启此广播
        public int switched;
        /**
         * 跳转地址
         */
        public String radio;
        public int rid;
        public TipsEntity tips;

        /**
         * A boxed Integer, so it stays null when the value is absent.
         */
        public Integer rtype;

        /**
         * 变成一个new的带有颜色的字符串
         *
         * @return 带有颜色的字符串
         */
        public SpannableString getColorfulString() {
            // With no tips, or an empty color or mark list, the plain content comes back unstyled.
            SpannableString spannableString = new SpannableString(content);
            if (tips == null) {
                return spannableString;
            }
            if (CollectionsUtils.isEmpty(tips.color) || CollectionsUtils.isEmpty(tips.mark)) {
                return spannableString;
            }
            // The loop bound is color.size(), so mark needs at least that many entries.
            for (int i = 0; i < tips.color.size(); i++) {
                setColor(spannableString, tips.mark.get(i), tips.color.get(i));
            }
            return spannableString;
        }

        // 设置特定长度文字的颜色
        private void setColor(SpannableString spannableString, String rank, String colorStr) {
            int colorInt = StringUtils.getColorFromHexString(colorStr);
            ForegroundColorSpan span = new ForegroundColorSpan(colorInt);
            // Using the sample data below, "3-4" with "#f1f101" colors indices 3 and 4: start is
            // 3, end is 4, and setSpan gets 5 as its exclusive end.
            String[] splits = rank.split("-");
            int start = StringUtils.toInt(splits[0]);
            int end = StringUtils.toInt(splits[1]);
            spannableString.setSpan(span, start, end + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        public static class TipsEntity {
            /**
             * mark : ["0-2","3-4","5-6","7-8"]
             * color : ["#860714","#f1f101","#860714","#8309b4"]
             */

            public List<String> color;
            public List<?> clickParam;
            public List<?> clickMark;
            public List<String> mark;
            public List<?> clickType;
        }
    }
}
