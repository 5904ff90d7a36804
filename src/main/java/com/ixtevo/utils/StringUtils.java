/*
 * Static Android text helpers: whitespace-aware emptiness checks, regex validators, number parsing
 * that falls back to defaults, file-name and URL trimming, width-limited ellipsizing, and builders
 * that attach colour or click spans. Most validators call isEmpty first, so null or
 * whitespace-only input returns false before any regex runs. The processColor overloads find
 * ranges with String.indexOf or the private indexOf helper and return a new SpannableString. The
 * static fields hold only precompiled patterns and a constant, so calls share no mutable state.
 */
package com.ixtevo.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.span.widget.LinkMovementMethodWithoutColorSelection;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串处理类方法的提取
 */
public class StringUtils {
    public static final String EMPTY = "";

    private static final Pattern emailer = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    /**
     * Used with matches(), so the whole input must be eleven digits: a listed three-digit prefix
     * plus eight more, e.g. "13812345678".
     */
    private static final Pattern phone = Pattern
            .compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
    private static final Pattern Chinese = Pattern
            .compile("^[\\u4e00-\\u9fa5]*$");//只是中文
    /**
     * With matches() this accepts exactly 15 or 18 characters: 14 or 17 digits followed by one
     * digit or letter.
     */
    private static final Pattern idNumPattern = Pattern.compile("(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])");
    private static final Pattern English = Pattern.compile("^[A-Za-z]+$");//只是英文
    /**
     * Because the digits are optional, matches() also accepts "", "+" and "-".
     */
    private static final Pattern isNumberPattern = Pattern.compile("^[-+]?[0-9]*");//是数字

    /**
     * Returns true for null, "" and strings made only of space, tab, CR or LF; any other
     * character, including other Unicode whitespace, gives false. For example " \t" gives true and
     * " a" gives false.
     */
    public static boolean isEmpty(CharSequence value) {
        if (value != null && !"".equals(value)) {
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if (!(c == ' ' || c == '\t' || c == '\r' || c == '\n')) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Character.isWhitespace also treats characters such as form feed as blank, which isEmpty does
     * not.
     */
    public static boolean isBlank(CharSequence str) {
        if (isEmpty(str)) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    /**
     * 格式化 double 值，自动去掉小数点后带的0
     */
    public static String formatZero(double f) {
        // Keeps up to four fraction digits, rounded half-even, and drops trailing zeros: 2.50
        // gives "2.5", 3.0 gives "3", 1.23456 gives "1.2346". Separators follow the default
        // locale.
        DecimalFormat decimalFormat = new DecimalFormat("###.####");
        return decimalFormat.format(f);
    }

    /**
     * 去除url问号后的参数，只返回url
     */
    public static String cutString(String str) {
        // Cuts at the first "?": "a/b?x=1" gives "a/b". Input without "?" comes back unchanged,
        // and null throws.
        if (str.indexOf("?") != -1) {
            str = str.substring(0, str.indexOf("?"));
        }
        return str;
    }

    public static String cutString(String str, int startIndex, int endIndex) {
        return str.substring(startIndex, endIndex);
    }

    public static boolean isIDNumber(String idNum) {
        if (StringUtils.isEmpty(idNum))
            return false;
        return idNumPattern.matcher(idNum).matches();
    }


    public static String getNotNullString(String str) {
        // Whitespace-only input also becomes "".
        return isEmpty(str) ? "" : str;
    }


    public static boolean isEmail(CharSequence email) {
        if (isEmpty(email))
            return false;
        return emailer.matcher(email).matches();
    }

    public static boolean isPhone(CharSequence phoneNumber) {
        if (isEmpty(phoneNumber))
            return false;
        return phone.matcher(phoneNumber).matches();
    }

    public static boolean isChinese(CharSequence ZH) {
        if (isEmpty(ZH))
            return false;
        return Chinese.matcher(ZH).matches();
    }

    /**
     * INCLUSIVE_EXCLUSIVE means text inserted at start joins the clickable range. There is no end
     * >= start check and no catch here, so an invalid range throws from setSpan.
     */
    public static void setClickSpan(final TextView tv, final int start,
                                    final int end, SpannableString spanString,
                                    final View.OnClickListener listener) {
        // Negative bounds are skipped, as in the coloured overload. Here the caller
        // must call setText with spanString.
        if (start >= 0 && end >= 0) {
            tv.setMovementMethod(new LinkMovementMethodWithoutColorSelection());
            ClickableSpan colorSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // keeps the text's own look, no link colour or underline
                }

                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);
                }
            };
            spanString.setSpan(colorSpan, start, end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public static void setClickSpan(final TextView tv, final int start,
                                    final int end, SpannableString spanString, final int color,
                                    final View.OnClickListener listener) {
        // Exceptions from setSpan, such as an end past the text length, are caught and printed.
        // The movement method is already set by then, and the TextView keeps its old text.
        if (start >= 0 && end >= 0 && end >= start) {
            try {
                tv.setMovementMethod(new LinkMovementMethodWithoutColorSelection());
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(color);
                    }

                    @Override
                    public void onClick(View widget) {
                        listener.onClick(widget);
                    }
                };
                spanString.setSpan(span, start, end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv.setText(spanString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getLimitString(float dp, String str, Paint p, Context context) {
        // Converts dp to pixels through DensityUtil.dip2px, then truncates in pixels.
        return getLimitStringPx(DensityUtil.dip2px(context, dp), str, p, context);
    }

    /**
     * A string that fits is returned unchanged. Otherwise the width of "..." is reserved and
     * prefix lengths are tried from length-1 down; the longest prefix that fits gets "..."
     * appended. E.g. maxWidth 100 with "..." 12 wide tests prefixes against 88. If no prefix down
     * to one character fits, the loop ends and the full string is returned.
     */
    public static String getLimitStringPx(int maxWidth, String str, Paint p, Context context) {
        int w = maxWidth;
        float pw = p.measureText(str);
        if (pw > w) {
            String ellipsis = "...";
            float ew = p.measureText(ellipsis);
            w = (int) (w - ew);
            for (int i = str.length() - 1; i > 0; i--) {
                if (p.measureText(str, 0, i) <= w) {
                    str = str.substring(0, i) + ellipsis;
                    break;
                }
            }
        }
        return str;
    }

    /**
     * The colour covers [start, end); EXCLUSIVE_INCLUSIVE gives the colour to text later inserted
     * at end.
     */
    public static SpannableStringBuilder setSpan(int start, int end, String setValue, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(setValue);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan, start, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static boolean isEnglish(CharSequence str) {
        if (isEmpty(str))
            return false;
        // Only ASCII letters match; spaces or digits give false.
        return English.matcher(str).matches();
    }

    /**
     * Null, blank, decimal or out-of-range input prints a trace and returns defValue: toInt("12a",
     * 5) gives 5.
     */
    public static int toInt(String str, int defValue) {
        try {
            defValue = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    /**
     * Parses obj.toString(), so Integer 7 gives 7 but Double 7.0 becomes "7.0", fails, and gives
     * 0.
     */
    public static int toInt(Object obj) {
        if (obj == null) {
            return 0;
        }
        return toInt(obj.toString(), 0);
    }

    /**
     * Left-pads non-negative mInt with zeros to pow+1 digits. Trace for mInt 5, pow 2: num 100
     * adds "0", num 10 adds "0", at num 1 5/1 is not below 1, giving "005". For mInt 0 the num > 1
     * test stops at the last digit: "000".
     */
    public static String int2String(int mInt, int pow) {
        StringBuilder sb = new StringBuilder();
        int num = Double.valueOf(Math.pow(10, pow)).intValue();
        while (num > 0 && mInt / num < 1 && (num > 1 || mInt != 0)) {
            sb.append("0");
            num = num / 10;
        }
        sb.append(String.valueOf(mInt));

        return sb.toString();
    }

    /**
     * Failure returns 0, which a caller cannot tell apart from "0".
     */
    public static long toLong(String str) {
        long v = 0;
        try {
            v = Long.parseLong(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Double.parseDouble trims whitespace and accepts forms like "1e3" and "NaN"; failure gives 0.
     */
    public static double toDouble(String str) {
        double d = 0;
        try {
            d = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Boolean.parseBoolean does not throw: only "true", ignoring case, gives true, and null gives
     * false.
     */
    public static boolean toBool(String b) {
        boolean result = false;
        try {
            result = Boolean.parseBoolean(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Null makes toString throw, which is caught and gives false. Values outside int range, e.g.
     * "99999999999", give false, while "+5" gives true.
     */
    public static boolean isNumber(CharSequence ID) {
        try {
            Integer.parseInt(ID.toString());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * "1.5" gives false, while "" and "-" give true because the digits are optional.
     */
    public static boolean strIsNumber(CharSequence str) {

        return isNumberPattern.matcher(str).matches();
    }

    public static boolean hasSpecialCharacter(String value) {
        // True if any listed ASCII or full-width punctuation character occurs. Hyphen, underscore
        // and space are not listed, so "a_b-c" gives false. The pattern is compiled on every call.
        String pattenStr = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern pattern = Pattern.compile(pattenStr);
        Matcher matcher = pattern.matcher(value);
        return matcher.find();
    }

    /**
     * Each "{n}" is replaced by params[n].toString() at every place it occurs:
     * format("{0}+{0}={1}", 2, 4) gives "2+2=4". A placeholder with no param stays, and a null
     * param throws.
     */
    public static String format(String format, Object... params) {
        int index = 0;
        for (Object param : params) {
            format = format.replace("{" + (index++) + "}", param.toString());
        }
        return format;
    }

    public static SpannableString processColor(String str, String... text) {
        // Delegates with a fixed orange colour.
        return processColor(str, Color.parseColor("#ff6600"), text);
    }

    /**
     * Colours every non-overlapping match of each non-blank keyword; the search resumes at the end
     * of the last match, so "aaa" with "aa" colours only 0..2. A null array element throws at
     * trim().
     */
    public static SpannableString processColor(String str, int color, String... text) {
        SpannableString ss = new SpannableString(str);
        if (text == null || text.length <= 0) {
            return ss;
        }
        for (String value : text) {
            if (!TextUtils.isEmpty(value.trim())) {
                int firstLoc = 0;
                while (str.indexOf(value, firstLoc) >= 0) {
                    int findStart = str.indexOf(value, firstLoc);
                    firstLoc = findStart + value.length();
                    ss.setSpan(new ForegroundColorSpan(color), findStart, findStart + value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        return ss;
    }

    /**
     * Colours only when the first match starts exactly at startIndex: "abab", "ab", 2 finds 0 and
     * adds no span.
     */
    public static SpannableString processColor(String str, int color, String text, int startIndex) {
        SpannableString ss = new SpannableString(str);
        if (text == null) {
            return ss;
        }
        if (!TextUtils.isEmpty(text.trim())) {
            if (str.indexOf(text) == startIndex) {
                ss.setSpan(new ForegroundColorSpan(color), startIndex, startIndex + text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return ss;
    }

    /**
     * Empties the caller's list while it works.
     */
    public static SpannableString processColor(String str, List<Integer> list, int color, int length) {
        SpannableString ss = new SpannableString(str);
        while (list.size() > 0) {
            // Each stored start position, taken from the end of the list, gets its own span of the
            // given length.
            ss.setSpan(new ForegroundColorSpan(color), list.get(list.size() - 1), list.get(list.size() - 1) + length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            list.remove(list.size() - 1);
        }
        return ss;
    }


    public static SpannableString processColor(String text, String str, int start) {
        // Delegates with a fixed teal colour.
        return processColor(text, str, start, Color.parseColor("#58dbd7"));
    }

    /**
     * No search is done: the caller gives start, and only str's length is used. The range must lie
     * inside text.
     */
    public static SpannableString processColor(String text, String str, int start, int color) {
        SpannableString sp = new SpannableString(text);
        sp.setSpan(new ForegroundColorSpan(color), start, start + str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Whitespace-only text also counts as empty here.
     */
    public static boolean isNotEmpty(String txt) {
        return !isEmpty(txt);
    }

    /**
     * A single counter runs over all matches in keyword order, so colours cycle across keywords.
     * E.g. "aab" with keywords {"a","b"} and colours {R,G} gives a@0 R, a@1 G, b@2 R. An empty
     * colors array throws ArithmeticException from the modulo.
     */
    public static SpannableString processColor(String source, String[] keywords, int[] colors) {
        SpannableStringBuilder style = new SpannableStringBuilder(source);
        // colours cycle over every match of every keyword
        int colorIndex = 0;
        for (int k = 0; k < keywords.length; k++) {
            String keyword = keywords[k];
            Integer[] starts = indexOf(source, keyword);
            for (int i = 0; i < starts.length; i++) {
                int start = starts[i];
                int color = colors[colorIndex % colors.length];
                ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
                style.setSpan(redSpan, start, start + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                colorIndex++;
            }
        }
        return new SpannableString(style);
    }

    /**
     * If source is a Spanned, the SpannableStringBuilder copies its existing spans, and the
     * keyword colours are layered on top.
     */
    public static SpannableString processColor(CharSequence source, List<String> keywords, int color) {
        SpannableStringBuilder style = new SpannableStringBuilder(source);
        String string = source.toString();
        for (int k = 0; k < keywords.size(); k++) {
            String keyword = keywords.get(k);
            Integer[] starts = indexOf(string, keyword);
            for (int i = 0; i < starts.length; i++) {
                int start = starts[i];
                ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
                style.setSpan(redSpan, start, start + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return new SpannableString(style);
    }


    /**
     * Returns the start indexes of non-overlapping matches in ascending order. An empty key gives
     * no matches.
     */
    private static Integer[] indexOf(String str, String key){
        List<Integer> index= new ArrayList<>();
        if (key.isEmpty()) {
            return new Integer[0];
        }
        int begin= 0;
        int next= 0;
        while(true){
            next= str.indexOf(key, begin);
            if (next>= 0){
                index.add(next);
                // Moving begin past the match keeps results non-overlapping ("aaaa"/"aa" gives 0,
                // 2). The empty-key return above is required, because begin would never advance
                // and the loop would not end.
                begin= next+key.length();
            }else{
                break;
            }
        }
        return index.toArray(new Integer[index.size()]);
    }

    /**
     * 截取字符串，超过指定长度时只保留前 count 个字符
     */
    public static String getLimitSubString(String value, int count) {
        int strCount = value.length();
        // count is in UTF-16 units, so a cut can split a surrogate pair.
        return getStringLength(value) > count ? value.substring(0, count) : value;
    }

    /**
     * 获取字符串的长度，null 时为0
     *
     * @param value 指定的字符串
     * @return 字符串的长度
     */
    public static int getStringLength(String value) {
        if (value == null) return 0;
        return value.length();
    }

    public static String trim(String str) {
        return str == null ? "" : str.trim();
    }

    /**
     * 通过文件名（带后缀）
     *
     * @return 文件后缀
     */
    public static String getFilePostfix(String name) {
        // Takes the text after the last dot: "a.tar.gz" gives "gz". A trailing dot or no dot gives
        // "", and ".bashrc" gives "bashrc".
        if (name.contains(".")) {
            int dotStart = name.lastIndexOf(".");
            if (dotStart < name.length() - 1) {
                return name.substring(dotStart + 1);
            }
        }
        return "";
    }

    /**
     * 拿到文件名且不带后缀
     */
    public static String getNameWithoutPostfix(String name) {
        // "a.tar.gz" gives "a.tar"; a trailing dot as in "a." returns the name unchanged.
        if (name.contains(".")) {
            int dotStart = name.lastIndexOf(".");
            if (dotStart < name.length() - 1) {
                return name.substring(0, dotStart);
            }
        }
        return name;
    }

    /**
     * A missing '#' is added, so "ff0000" becomes "#ff0000". Parse failures, and empty or
     * whitespace-only input, give white.
     */
    public static int getColorFromHexString(String pHexColor) {
        if (isEmpty(pHexColor)) return Color.WHITE;
        int color = Color.WHITE;
        try {
            if (pHexColor.charAt(0) != '#') {
                pHexColor = "#" + pHexColor;
            }
            color = Color.parseColor(pHexColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    /**
     * The ideographic space (12288) becomes an ASCII space. Full-width forms 65281–65374 are
     * shifted down by 65248 into ASCII 33–126, e.g. full-width 'A' 65313 becomes 65.
     */
    public static String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * 判断两个字符串是否相等, 同时可以处理null值
     */
    public static boolean equals(final String string1, final String string2) {
        // Reference equality covers the case where both are null.
        return string1 == string2
                || (string1 != null && string2 != null && string1.equals(string2));
    }

    public static int hashCode(final String string) {
        return string == null ? 0 : string.hashCode();
    }

    public static boolean isContainChinese(String str) {
        // True on the first character in the basic CJK ideograph block; the pattern is compiled on
        // each call, and null throws.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * Instance method, so it needs a StringUtils object; null elements are appended as "null".
     */
    public String getStrAfterTogether(String... str){
        StringBuilder stringBuilder = new StringBuilder();
        for (String strValue : str){
            stringBuilder.append(strValue);
        }
        return stringBuilder.toString();
    }

    /**
     * Gives each ASCII digit (48–57) from start onward its own one-character span: "ab12" with
     * start 0 colours 2 and 3. A negative start makes charAt throw.
     */
    public static SpannableStringBuilder setNumColor(String originStr, int color, int start){
        SpannableStringBuilder style = new SpannableStringBuilder(originStr);
        for (int s = start; s < originStr.length() ; ++s) {
            char str = originStr.charAt(s);
            if (str >= 48 && str <= 57) {
                style.setSpan(new ForegroundColorSpan(color), s, s + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }


    /**
     * @param context
     * @param rid        string res id
     * @param params     params
     * @return Spanned
     */
    public static Spanned formatHttp(Context context, int rid, Object... params) {
        // params go through String.format before HTML parsing, so markup inside params is parsed
        // as well.
        return Html.fromHtml(String.format(context.getResources().getString(rid), params));
    }


    public static SpannableString getSpannableString(String orginStr, String str, int color) {
        SpannableString ss = new SpannableString(orginStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // Uses only the first match; if str is missing, indexOf returns -1 and setSpan throws.
        ss.setSpan(colorSpan, orginStr.indexOf(str), orginStr.indexOf(str) + str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     * Returns only the first run of digits: "a12b34" gives "12", and no digits gives "".
     */
    public static String getNumbers(String input) {
        final String regex = "\\d+";
        final Pattern compile = Pattern.compile(regex);
        final Matcher matcher = compile.matcher(input);
        String number = "";
        if (matcher.find()) {
            number = matcher.group(0);
        }
        return number;
    }

    /**
     * change price$ unit (e.g: 1000-->1.0K)
     */
    public static String getDollarsUnitsForNumber(long totalAward){
        // One decimal, truncated: 1999 gives 1 and 999/100 = 9, so "1.9K"; 2500000 gives "2.5M".
        // Values below 1000, including negatives, stay plain.
        String award = totalAward + "";
        if (totalAward >= 1000 && totalAward < 1000000){
            award = totalAward / 1000 + "." + totalAward % 1000 / 100 + "K";
        }else  if (totalAward >= 1000000 && totalAward < 1000000000){
            award = totalAward / 1000000 + "." + totalAward % 1000000 / 100000 + "M";
        }else  if (totalAward >= 1000000000){
            award = totalAward / 1000000000 + "." + totalAward % 1000000000 / 100000000 + "B";
        }
        return award;
    }

    public static String makeSafe(String text) {
        // Null becomes "".
        return text == null ? "" : text;
    }
}
