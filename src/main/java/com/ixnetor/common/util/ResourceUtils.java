/*
 * Static access to app resources through one context: the one set with setContext, or the
 * application context when none is set. Every getter resolves through getContext, so after
 * setContext all strings, colors, drawables and dimensions come from that context's Resources
 * until releaseContext clears it. colorIntToHex is a standalone helper that formats a packed color
 * int as a hex string.
 */
package com.ixnetor.common.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.LanguageHelper;

public class ResourceUtils {

    /**
     * Holds a static reference to whatever context was set, until releaseContext is called with
     * that same instance.
     */
    private static Context context = null;

    public static int getColor(@ColorRes int id){
        return getContext().getResources().getColor(id);
    }

    public static ColorStateList getColorStateList(@ColorRes int id) {
        return getContext().getResources().getColorStateList(id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ResourcesCompat.getDrawable(getContext().getResources(), id, null);
    }

    /**
     * Resource id 0 means no resource, so null is returned without asking Resources to resolve it.
     */
    public static Drawable getDrawableCheckNull(@DrawableRes int id) {
        if (id == 0) {
            return null;
        }
        return ResourcesCompat.getDrawable(getContext().getResources(), id, null);
    }

    public static String getString(@StringRes int id) {
        return getContext().getResources().getString(id);
    }

    public static Context getContext() {
        // Reads the field once into a local, so the null check and the return see the same value.
        Context current = context;
        if (current == null) {
            LanguageHelper.log("context为空，使用Appcontext");
            current = BaseApplication.getAppContext();
        }
        return current;
    }

    /**
     * 设置全局语言ResourceUtils
     */
    public static void setContext(Context context) {
        ResourceUtils.context = context;
        LanguageHelper.log("创建全局string Context");
    }

    public static int getInteger(@IntegerRes int res) {
        return getContext().getResources().getInteger(res);
    }

    public static String[] getStringArray(@ArrayRes int id) {
        return getContext().getResources().getStringArray(id);
    }

    /**
     * px尺寸 取整
     */
    public static int getDimensionPixelSize(@DimenRes int id) {
        return getContext().getResources().getDimensionPixelSize(id);
    }

    /**
     * 返回的是px为单位 带小数
     */
    public static float getDimensionPixel(@DimenRes int id) {
        return getContext().getResources().getDimension(id);
    }


    /**
     * 释放语言context
     */
    public static void releaseContext(Context context) {
        // Identity comparison: only the context that was set can clear it, so a late release from
        // an older context after a newer setContext leaves the newer one in place.
        if (ResourceUtils.context == context) {
            ResourceUtils.context = null;
            LanguageHelper.log("释放全局string Context");
        }
    }

    /**
     * The three strings are passed unchanged as name, defType and defPackage of
     * Resources.getIdentifier, which returns 0 when nothing matches.
     */
    public static int getIdentifier(String rootDir, String str, String entry) {
        return getContext().getResources().getIdentifier(rootDir, str, entry);
    }

    public static AssetManager getAsset() {
        return getContext().getAssets();
    }

    public static Resources getResource() {
        return getContext().getResources();
    }


    /**
     * Builds "#AARRGGBB" in lowercase hex; alpha 255, red 0, green 128 and blue 10 give "ff",
     * "00", "80", "0a", so "#ff00800a".
     */
    public static String colorIntToHex(int color) {
        String R, G, B, A;
        StringBuilder sb = new StringBuilder();
        A = Integer.toHexString(Color.alpha(color));
        R = Integer.toHexString(Color.red(color));
        G = Integer.toHexString(Color.green(color));
        B = Integer.toHexString(Color.blue(color));
        //A,R,G,B值长度为1时在前边补0
        R = addZero(R);
        G = addZero(G);
        B = addZero(B);
        A = addZero(A);
        sb.append("#");
        sb.append(A);
        sb.append(R);
        sb.append(G);
        sb.append(B);
        return sb.toString();
    }

    /**
     * Channel values are 0 to 255, so toHexString yields one or two digits and a single leading
     * zero is enough.
     */
    private static String addZero(String txt) {
        return txt.length() == 1 ? "0" + txt : txt;
    }

}
