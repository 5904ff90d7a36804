/*
 * Rewrites display text by chaining literal String.replace calls: replaceString sends the input
 * through replaceImage, then replaceEnglish, then replaceChinese, each returning a new string.
 * Within each method the order matters, because a longer phrase has to be replaced before a
 * shorter word it contains.
 */
package com.ixtevo.utils;

import com.ixtevo.Basic;
import com.ixtevo.lib.basic.R;

public class StringReplaceHelper {
    private static String replaceChinese(String value) {
        value = value.replace("螢火蟲好友", "朋友");
        value = value.replace("邀請的好友", "親密");

        // The live-stream phrase has to go before its bare first word, or the shorter replacement
        // would already have changed it.
        value = value.replace("螢火蟲直播", "戀竹直播");
        value = value.replace("螢火蟲", "戀竹");

        value = value.replace("寶石", "寶石");
        value = value.replace("螢火", "羽毛");
        return value;
    }

    /**
     * The phrase forms run before the single-word brand replacement at the end; run the other way
     * round, the word replacement would change those phrases first and they would never match.
     */
    private static String replaceEnglish(String value) {
        value = value.replace("أصدقاء في Firefly Live", "أصدقاء");
        value = value.replace("Firefly Live", "Cream Live");
        // The replacement comes from string resources through the shared Basic.context, so that
        // context must be set before this runs.
        value = value.replace("Firefly friends", Basic.context.getString(R.string.footseen_friend));

        value = value.replace("FIREFLY APP", "Cream LiveAPP");
        value = value.replace("Invite friends", Basic.context.getString(R.string.footseen_close_friend));
        value = value.replace("FIREs", "FEATHERs");
        value = value.replace("Footseen", "Cream Live");
        value = value.replace("Firefly", "Cream Live");

        return value;
    }


    public static String replaceString(String value) {
        // A null value throws NullPointerException at the first replace call.
        return replaceChinese(replaceEnglish(replaceImage(value)));
    }


    public static String replaceImage(String value) {

        value = value.replace("/level/chip.png", "res:///" + R.mipmap.icon_dew_45);
        value = value.replace("/level/diamond.png", "res:///" + R.mipmap.icon_gem_45);
        value = value.replace("/img/dew_bottle_blue_v1.png", "res:///" + R.mipmap.icon_award_blue_bottle);
        value = value.replace("/img/dew_bottle_pink_v1.png", "res:///" + R.mipmap.icon_award_pink_bottle);
        value = value.replace("/img/dew_bottle_blue_v2.png", "res:///" + R.mipmap.icon_award_blue_bottle);
        value = value.replace("/img/dew_bottle_pink_v2.png", "res:///" + R.mipmap.icon_award_pink_bottle);

        // default_avatar
        value = value.replace("/user/boy.png", "res:///" + R.mipmap.icon_default_avatar);
        value = value.replace("/user/girl.png", "res:///" + R.mipmap.icon_default_avatar);

        return value;
    }
}
