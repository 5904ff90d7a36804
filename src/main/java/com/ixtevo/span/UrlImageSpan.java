/*
 * Draws an inline image in a TextView that starts as a drawable resource and switches to a bitmap
 * fetched from a URL. The constructor starts the fetch through loadBitmap, whose callback swaps
 * the drawable field and asks the view to lay out and redraw. getDrawable then sizes whichever
 * drawable is current, and draw places it against the line. Downloaded bitmaps sit in a
 * process-wide cache shared by every span, so a later span for the same URL gets its picture
 * without a download.
 */
package com.ixtevo.span;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.LruCache;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An image span that shows a local placeholder until the picture at url is downloaded, then
 * redraws its TextView with the picture at the same size.
 */
public class UrlImageSpan extends ImageSpan {
    /**
     * Holds at most 64 bitmaps, since LruCache counts each entry as one by default; the least
     * recently used entry is dropped first.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(64);
    /**
     * At most two downloads run at once; further requests wait in the queue.
     */
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final TextView textView;
    private Drawable drawable;
    private int width = -1;
    private int height = -1;

    public UrlImageSpan(TextView textView, int placeholderResId, String url) {
        super(ContextCompat.getDrawable(textView.getContext(), placeholderResId));
        this.textView = textView;
        // This must run before loadBitmap, because a cached picture reaches the callback before
        // loadBitmap returns and would otherwise be overwritten by the placeholder.
        this.drawable = super.getDrawable();
        loadBitmap(url, bitmap -> {
            drawable = new BitmapDrawable(textView.getResources(), bitmap);
            textView.invalidate();
            // A layout pass is requested as well as a redraw because the picture may differ in
            // size from the placeholder when no size was set.
            textView.requestLayout();
        });
    }

    /** The size in pixels the image is drawn at, placeholder and picture alike. */
    public void setDrawableSize(int width, int height) {
        // The new size shows only when getDrawable is next called, at the next measure or draw;
        // nothing is invalidated here.
        this.width = width;
        this.height = height;
    }

    @Override
    public Drawable getDrawable() {
        Drawable d = drawable;
        if (d != null) {
            // With the default -1 sizes the bounds follow the drawable, so a 120x80 bitmap gets
            // (0, 0, 120, 80); after setDrawableSize(48, 48) both placeholder and picture get (0,
            // 0, 48, 48).
            d.setBounds(0, 0, width > 0 ? width : d.getIntrinsicWidth(), height > 0 ? height : d.getIntrinsicHeight());
        }
        return d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // By default the image bottom sits on the line bottom, and baseline alignment lifts it by
        // the font descent. For the centred case, top 0, bottom 60 and an image 40 tall give 30 -
        // 20 = 10.
        int transY = bottom - b.getBounds().bottom;
        if (getVerticalAlignment() == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        } else if (getVerticalAlignment() == ALIGN_CENTER) {
            transY = top + (bottom - top) / 2 - b.getBounds().height() / 2;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /** The picture at url if it is downloaded already. */
    static Bitmap cached(String url) {
        // Null when the url was never downloaded or its bitmap has been evicted.
        return CACHE.get(url);
    }

    /** Downloads (or takes from the cache) the picture at url; the callback runs on the main thread. */
    static void loadBitmap(String url, BitmapCallback callback) {
        // A null or empty url gets no callback, so the placeholder stays.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            // A cached picture is delivered at once on the calling thread, before this method
            // returns.
            callback.onBitmap(cached);
            return;
        }
        LOADER.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // An undecodable response gets no callback, and neither does a failed connection.
                if (bitmap != null) {
                    CACHE.put(url, bitmap);
                    // Decoding runs on the pool; the callback is posted so that it touches views
                    // on the main thread.
                    MAIN.post(() -> callback.onBitmap(bitmap));
                }
            } catch (Exception ignored) {
                // the placeholder stays
            }
        });
    }
}
