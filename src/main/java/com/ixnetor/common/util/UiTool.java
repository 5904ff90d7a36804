/*
 * Static UI helpers for the soft keyboard, margins, divider bitmaps, image and web URLs,
 * right-to-left detection, and view snapshots. The image URL helpers share getPreFix, and
 * getWebSrc uses getWebFix. Each returns an empty prefix for empty input or an absolute http/https
 * address, and otherwise the base read from HostManager, which the caller's path is then appended
 * to. The keyboard helpers get InputMethodManager from the view's context on every call.
 */
package com.ixnetor.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ixtevo.center.data.SettingManager;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.utils.StringUtils;
import com.ixnetor.common.helper.LanguageHelper;

public class UiTool {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 获取软件盘的高度
     */
    public static void getKeyboardHeight(final int rootViewId, Activity activity, final KeyboardObserver observer) {
        // rootViewId must exist in the activity's current content view, because the listener is
        // attached to the view that findViewById returns.
        final View view = activity.findViewById(rootViewId);
        // The listener stays registered, so observer is called on every global layout of this view
        // tree, not just once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取屏幕的可见区域
                view.getWindowVisibleDisplayFrame(r);
                // 获取屏幕的高
                int screenHeight = view.getRootView().getHeight();
                // 输入法的高度
                int keyboardHeight = screenHeight - (r.bottom - r.top);
                // keyboardHeight is root height minus visible frame height; for example, a root of
                // 1920 and a visible frame from 0 to 1100 give 820. The result can be non-zero
                // while the keyboard is hidden whenever the system bars shrink the visible frame.
                if (observer != null) observer.onKeyboardHeight(keyboardHeight);
            }
        });
    }

    /**
     * 设置View margin
     */
    public static void setViewLayoutMargin(View view, int l, int t, int r, int b) {
        // Margins change only when the existing params are MarginLayoutParams; with any other
        // params type, the call leaves the view unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(l, t, r, b);
        }
    }

    /**
     * 获取ItemDecoration DividerBitmap
     *
     * @param leftMargin dp
     */
    public static Drawable getDividerBitmap(Context context, int color, Integer headerColor, int width, int height, int leftMargin) {
        // Only leftMargin is converted from dp; width and height are already pixels. With 16 dp at
        // density 3, leftMargin becomes 48, so the header color covers x 0 to 48 and color covers
        // 48 to width, all on row y = 0.
        leftMargin = DensityUtil.dip2px(context, leftMargin);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bitmap);
        Paint paint = new Paint();
        //画头上的线
        if (headerColor != null) {
            // When headerColor is null, the left segment keeps the new bitmap's transparent
            // pixels.
            paint.setColor(headerColor);
            c.drawLine(0, 0, leftMargin, 0, paint);
        }

        paint.setColor(color);
        c.drawLine(leftMargin, 0, width, 0, paint);

        return new BitmapDrawable(bitmap);
    }
    /**
     * Receives the pixel height that getKeyboardHeight computes on each layout pass.
     */
    public interface KeyboardObserver {
        void onKeyboardHeight(int keyboardHeight);
    }

    // 隐藏输入法
    public static boolean hideKeyboard(Activity activity) {
        // Returns false when the activity has no focused view.
        return hideKeyboard(activity.getCurrentFocus());
    }

    // 隐藏输入法
    public static boolean hideKeyboard(View view) {
        if (view == null) return false;
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS keeps the keyboard open if it was shown with SHOW_FORCED; the return
        // value is the manager's answer on whether the request was handled.
        return inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // 显示输入法
    public static void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view should be the focused editor, or the input method may ignore the request.
        inputMethodManager.showSoftInput(view, 0);
    }

    // 显示或者隐藏输入法
    public static void toggleSoftInput(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * An empty photo gets no prefix, an http/https URL is left as is, and a relative path such as
     * a/b.jpg becomes the photo base followed by a/b.jpg.
     */
    public static String getSmallSizePic(String photo) {
        //添加前缀
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getPreFix(photo));
        stringBuilder.append(photo);
        return stringBuilder.toString();
    }

    /*获取前缀 完整的 http/https 地址不加前缀
     */
    private static String getPreFix(String photo) {

        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(photo)) {
            return stringBuilder.toString();
        }
        if (photo.startsWith("http://") || photo.startsWith("https://")) {
            return stringBuilder.toString();
        }

        // The base is read from HostManager on every call, so results follow whatever host it
        // returns at that moment.
        stringBuilder.append(HostManager.getInstance().get().getPhoto());

        return stringBuilder.toString();
    }

    private static String getWebFix(String photo) {

        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(photo)) {
            return stringBuilder.toString();
        }

        if (photo.startsWith("resource://")) {
            return stringBuilder.toString();
        }

        if (photo.startsWith("http://") || photo.startsWith("https://")) {
            return stringBuilder.toString();
        }

        stringBuilder.append(HostManager.getInstance().get().getWeb());
        return stringBuilder.toString();
    }

    public static String getMiddleSizePic(String photo) {

        // An empty or null input is returned unchanged, not converted to an empty string.
        if (StringUtils.isEmpty(photo)) {
            return photo;
        }


        if (photo.endsWith("png") || photo.endsWith("jpg")) {
            //前缀
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getPreFix(photo));

            stringBuilder.append(photo);
            return stringBuilder.toString();
        } else {
            //前缀
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getPreFix(photo));
            stringBuilder.append(photo);
            return stringBuilder.toString();
        }
    }

    /**
     * 不再 区分 图片类型，只加上前缀
     */
    @Deprecated
    public static String getSrcPic(String photo) {
        //前缀
        StringBuilder sb = new StringBuilder();
        sb.append(getPreFix(photo));
        sb.append(photo);

        return sb.toString();
    }

    public static String getSrcPicWithoutComm(String photo) {
        //前缀
        StringBuilder sb = new StringBuilder();
        // Always prepends getPhotoWithoutComm, even to empty input or an absolute URL, because it
        // skips the getPreFix checks.
        sb.append(HostManager.getInstance().get().getPhotoWithoutComm());
        sb.append(photo);

        return sb.toString();
    }

    /**
     * 当前语言是否是从右到左的布局方向
     */
    public static boolean isRTL(Context context) {
        // Looks up the saved language through LanguageHelper, takes its Locale, and compares the
        // platform's layout direction for that locale with RTL.
        return TextUtils.getLayoutDirectionFromLocale(LanguageHelper.getInstance().getLanguageBean(
                SettingManager.getInstance().getLanguage(), context).getLocale())
                == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * 动态的到图片地址  h5静态图片也需要
     */
    public static String getWebSrc(String photo) {
        //前缀
        StringBuilder sb = new StringBuilder();
        sb.append(getWebFix(photo));
        sb.append(photo);
        return sb.toString();
    }

    public static String fixCommonUrl(String photo) {
        //前缀
        StringBuilder sb = new StringBuilder();
        sb.append(getPreFix(photo));
        sb.append(photo);
        return sb.toString();
    }

    public static String getMsgMiddlePic(String oldImage) {
        // Both message helpers build the same API download URL; oldImage is appended without any
        // encoding.
        return HostManager.getInstance().get().getApi() + "/msg/img/down/" + oldImage;
    }

    public static String getMsgSrcPic(String oldImage) {
        return HostManager.getInstance().get().getApi() + "/msg/img/down/" + oldImage;
    }

    /**
     * Inserts _size before the dot in the last path segment and keeps the directory part. For
     * example, a/b/pic.jpg with 200 gives a/b/pic_200.jpg. replace acts on every dot, so x.y.png
     * becomes x_200.y_200.png.
     */
    private static String convertPicSize(String photo, int size) {
        if (StringUtils.isEmpty(photo)) {
            return "";
        }
        String[] split = photo.split("/");
        String photoName = split[split.length - 1];
        int needRemovePostFix;
        if (photoName.contains(".")) {
            needRemovePostFix = photoName.length();
            photoName = photoName.replace(".", "_" + size + ".");
        } else {
            needRemovePostFix = photoName.length();
        }

        StringBuilder stringBuilder = new StringBuilder();
        // needRemovePostFix is the original file-name length, so this substring keeps everything
        // up to and including the last slash.
        stringBuilder.append(photo.substring(0, photo.length() - needRemovePostFix));
        stringBuilder.append(photoName);
        return stringBuilder.toString();
    }

    /**
     * 获取当前activity快照
     */
    public static Bitmap getCurrentWindowBitmap(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The result is the decor view's own drawing cache, owned by that view. The cache stays
        // enabled after the call.
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache(true);
        return decorView.getDrawingCache();
    }

    /**
     * 截长图
     */
    public static Bitmap screenShot(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw IllegalArgumentException. ARGB_4444 halves memory compared with ARGB_8888 but
        // lowers color precision.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(b);
        view.draw(c);
        return b;
    }
}
