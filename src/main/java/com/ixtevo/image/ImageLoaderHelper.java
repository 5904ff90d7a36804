/*
 * Loads images into YzImageView and related views through Glide, and shows GIFs in
 * SimpleDraweeView through Fresco, applying a preset or given size, a circle or rounded-corner
 * shape, and a placeholder. The static init must run before getInstance; it stores the context and
 * a singleton that keeps the two default placeholder ids taken from Config. The size-named and
 * showFixImage overloads fill in defaults and pass everything to showThumb. showThumb picks a
 * request manager from the host or the view's context, can attach a bitmap callback through
 * handleBitmap, and ends in setGlideRequest; an empty url goes instead to showLocalThumb with a
 * placeholder resource. Bitmap conversion and blurring run on a shared five-thread pool, and
 * results are posted back through a lazily created main-looper Handler.
 */
package com.ixtevo.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtevo.base.IImageHost;
import com.ixtevo.image.glide.glidetransform.GlideCircleTransform;
import com.ixtevo.image.glide.glidetransform.GlideRoundTransform;
import com.ixtevo.utils.StringUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoaderHelper {
    /**
     * Shared by every callback that handleBitmap installs. Its fixed size of five means at most
     * five drawable conversions or blurs run at the same time, and the rest wait in the pool's
     * queue.
     */
    private static ExecutorService executorService = Executors.newFixedThreadPool(5);
    /**
     * Assigned only by init; getInstance throws until init has run.
     */
    private static ImageLoaderHelper instance;
    /**
     * Assigned by init from its argument and public for other code to read.
     */
    public static Context context;
    /**
     * Created on first use by getHandler and then reused by every later post.
     */
    private static Handler handler;
    /**
     * Square edge in pixels that the size-named overloads pass to Glide's override; for example,
     * showMiddleImage resizes to 200 by 200.
     */
    public static final int SIZE_SMALL = 100;
    public static final int SIZE_MIDDLE = 200;
    public static final int SIZE_BIG = 400;
    /**
     * Substrings that isDefaultAvatar and isDefaultFace search for. These are public and
     * non-final, so reassigning them changes which urls count as default avatars everywhere.
     */
    public static String BOY_ICON = "boy";
    public static String GIRL_ICON = "girl";
    /**
     * When true, showThumb, showLocalThumb, handleBitmap, setGlideRequest and loadImageView return
     * at once without loading anything.
     */
    private boolean testHeap = false;
    /**
     * Resource id used for circular views when no placeholder is given; the value comes from
     * Config.
     */
    private int defaultPlaceHolderCircle;
    private int defaultPlaceHolder;

    /**
     * Config fields that were never set through their builder methods arrive here as 0.
     */
    private ImageLoaderHelper(Config config) {
        this.defaultPlaceHolderCircle = config.defaultPlaceHolderCircle;
        this.defaultPlaceHolder = config.defaultPlaceHolder;
    }

    /**
     * Must be called before any getInstance call. Calling it again replaces the singleton, and
     * with it the default placeholders.
     */
    public static void init(Config config, Context mContext) {
        ImageLoaderHelper.context = mContext;
        ImageLoaderHelper.instance = new ImageLoaderHelper(config);
    }

    /**
     * Throws a RuntimeException when init has not run, instead of returning null.
     */
    public static ImageLoaderHelper getInstance() {
        if (ImageLoaderHelper.instance == null) {
            throw new RuntimeException("must init first");
        }
        return ImageLoaderHelper.instance;
    }


    /**
     * 预加载图片
     */
    public void preloadImage(Context context, String url) {
        // Fetches the url into Glide's caches without a target. DiskCacheStrategy.ALL keeps both
        // the source and the resized result, so a later load of the same url can be served from
        // disk.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
    }

    /**
     * 获取主线程Handler
     */
    private synchronized Handler getHandler() {
        // The method is synchronized because pool threads from handleBitmap can call it together,
        // and the lock ensures only one Handler is made. The Handler is bound to the main looper,
        // so every posted runnable runs on the UI thread.
        if (ImageLoaderHelper.handler == null) {
            ImageLoaderHelper.handler = new Handler(Looper.getMainLooper());
        }
        return ImageLoaderHelper.handler;
    }

    public void showBigImage(String url, YzImageView iv) {
        // The placeholder follows the view's shape. A null host makes showThumb take its request
        // manager from the view's own context.
        showBigImage(null, url, iv, iv.isAsCircle() ? this.defaultPlaceHolderCircle : this.defaultPlaceHolder);
    }

    public void showBigImage(String url, YzImageView iv, int placeHolder) {
        showBigImage(null, url, iv, placeHolder);
    }

    public void showBigImage(IImageHost host, String url, YzImageView iv, int placeHolder) {
        // A duration of -1 makes setGlideRequest call dontAnimate, so the image appears without a
        // transition.
        showBigImage(host, url, iv, placeHolder, -1);
    }

    public void showBigImage(IImageHost host, String url, YzImageView iv, int placeHolder, int duration) {
        // The bitmap listener is null here, so showThumb never calls handleBitmap and no pool work
        // is queued.
        showThumb(host, url, iv, ImageLoaderHelper.SIZE_BIG, ImageLoaderHelper.SIZE_BIG, placeHolder, null, -1, false, false, duration);
    }

    public void showMiddleImage(String url, YzImageView iv) {
        showMiddleImage(null, url, iv, iv.isAsCircle() ? this.defaultPlaceHolderCircle : this.defaultPlaceHolder);
    }

    public void showMiddleImage(String url, YzImageView iv, IBitmapListener bitmapListener) {
        showMiddleImage(null, url, iv, iv.isAsCircle() ? this.defaultPlaceHolderCircle : this.defaultPlaceHolder, bitmapListener);
    }

    public void showMiddleImage(String url, YzImageView iv, int placeHolder) {
        showMiddleImage(null, url, iv, placeHolder);
    }

    public void showMiddleImage(String url, YzImageView iv, int placeHolder, IBitmapListener bitmapListener) {
        showMiddleImage(null, url, iv, placeHolder, bitmapListener);
    }

    public void showMiddleImage(IImageHost host, String url, YzImageView iv, int placeHolder) {
        showMiddleImage(host, url, iv, placeHolder, -1);
    }

    public void showMiddleImage(IImageHost host, String url, YzImageView iv, int placeHolder, IBitmapListener bitmapListener) {
        showMiddleImage(host, url, iv, placeHolder, -1, bitmapListener);
    }

    public void showMiddleImage(IImageHost host, String url, YzImageView iv, int placeHolder, int duration, IBitmapListener bitmapListener) {
        showThumb(host, url, iv, ImageLoaderHelper.SIZE_MIDDLE, ImageLoaderHelper.SIZE_MIDDLE, placeHolder, bitmapListener, -1, false, false, duration);
    }

    public void showMiddleImage(IImageHost host, String url, YzImageView iv, int placeHolder, int duration) {
        showThumb(host, url, iv, ImageLoaderHelper.SIZE_MIDDLE, ImageLoaderHelper.SIZE_MIDDLE, placeHolder, null, -1, false, false, duration);
    }

    public void showSmallImage(String url, YzImageView iv) {
        this.showSmallImage(url, iv, iv.isAsCircle() ? this.defaultPlaceHolderCircle : this.defaultPlaceHolder);
    }

    public void showSmallImage(String url, YzImageView iv, int placeHolder, IBitmapListener bitmapListener) {
        showSmallImage(null, url, iv, placeHolder, bitmapListener);
    }

    /**
     * Loads a file path directly, rounded by the given radius. This path bypasses showThumb, so no
     * placeholder, no size override and no testHeap check apply.
     */
    public void showLocalFile(String url, YzImageView iv, int radius) {
        Glide.with(iv.getContext()).load(new File(url)).transform(new GlideRoundTransform(iv.getContext(), radius)).into(iv);
    }

    public void showSmallImage(String url, YzImageView iv, int placeHolder) {
        showSmallImage(null, url, iv, placeHolder);
    }

    /**
     * 用于显示支持默认头像和图标的头像
     */
    public void showSmallImage(String url, YzImageView iv, int placeHolder, int placeHolderAvatar) {
        // For a default-avatar url, passing "" makes showThumb show a local resource. For example,
        // a url containing "girl" displays placeHolderAvatar, and any other url loads normally
        // with placeHolder.
        if (isDefaultAvatar(url)) {
            showSmallImage(null, "", iv, placeHolderAvatar);
        } else {
            showSmallImage(null, url, iv, placeHolder);
        }
    }

    public void showSmallImage(IImageHost host, String url, YzImageView iv) {
        showSmallImage(host, url, iv, iv.isAsCircle() ? this.defaultPlaceHolderCircle : this.defaultPlaceHolder);
    }

    public void showSmallImage(IImageHost host, String url, YzImageView iv, int placeHolder) {
        showSmallImage(host, url, iv, placeHolder, -1);
    }

    public void showSmallImage(IImageHost host, String url, YzImageView iv, int placeHolder, int duration) {
        showSmallImage(host, url, iv, placeHolder, duration, null);
    }


    public void showSmallImage(IImageHost host, String url, YzImageView iv, int placeHolder, IBitmapListener bitmapListener) {
        showSmallImage(host, url, iv, placeHolder, -1, bitmapListener);
    }

    public void showSmallImage(IImageHost host, String url, YzImageView iv, int placeHolder, int duration, IBitmapListener bitmapListener) {
        showThumb(host, url, iv, ImageLoaderHelper.SIZE_SMALL, ImageLoaderHelper.SIZE_SMALL, placeHolder, bitmapListener, -1, false, false, duration);
    }

    /**
     * 是否是默认头像,判断方法是是否包含指定Icon名字
     */
    public boolean isDefaultAvatar(String url) {
        // A plain substring test that returns false for a null url. Any url that merely contains
        // "boy" or "girl" anywhere also matches.
        return url != null && (url.contains(ImageLoaderHelper.BOY_ICON) || url.contains(ImageLoaderHelper.GIRL_ICON));
    }

    public boolean isDefaultFace(String url) {
        // Unlike isDefaultAvatar, a null or empty url also counts here.
        return TextUtils.isEmpty(url) || url.contains(ImageLoaderHelper.BOY_ICON) || url.contains(ImageLoaderHelper.GIRL_ICON);
    }

    public void showFixImage(String url, YzImageView iv, int width, int height) {
        this.showFixImage(url, iv, width, height, iv.isAsCircle() ? this.defaultPlaceHolderCircle : this.defaultPlaceHolder);
    }

    public void showFixImage(String url, YzImageView iv, int width, int height, int placeHolder) {
        showFixImage(null, url, iv, width, height, placeHolder);
    }

    public void showFixImage(String url, YzImageView iv, int width, int height, int placeHolder, IBitmapListener bitmapListener) {
        showFixImage(url, iv, width, height, placeHolder, bitmapListener, -1, false);
    }

    public void showFixImage(IImageHost host, String url, YzImageView iv, int width, int height, int placeHolder) {
        showFixImage(host, url, iv, width, height, placeHolder, null, -1, false, false);
    }

    public void showFixImage(IImageHost host, String url, YzImageView iv, int width, int height, int placeHolder, IBitmapListener bitmapListener, boolean getOriginalBitmap, boolean getBlurBitmap) {
        // Passes blurRadio -1, so a requested blur uses the default strength of 40 in
        // handleBitmap.
        showFixImage(host, url, iv, width, height, placeHolder, bitmapListener, -1, getOriginalBitmap, getBlurBitmap);
    }

    public void showFixImage(String url, YzImageView iv, int width, int height, int placeHolder, IBitmapListener bitmapListener, int blurRadio, boolean getOriginalBitmap) {
        showFixImage(null, url, iv, width, height, placeHolder, bitmapListener, blurRadio, getOriginalBitmap);

    }

    public void showFixImage(IImageHost host, String url, YzImageView iv, int width, int height, int placeHolder, IBitmapListener bitmapListener, int blurRadio, boolean getBlurBitmap) {
        // This overload always asks for the original bitmap; only its last flag decides whether a
        // blurred copy is also produced.
        showFixImage(host, url, iv, width, height, placeHolder, bitmapListener, blurRadio, true, getBlurBitmap);

    }

    public void showFixImage(IImageHost host, String url, YzImageView iv, int width, int height, int placeHolder, IBitmapListener bitmapListener, int blurRadio, boolean getOriginalBitmap, boolean getBlurBitmap) {
        // Fixed-size loads always pass animationTime -1 and so never animate.
        showThumb(host, url, iv, width, height, placeHolder, bitmapListener, blurRadio, getOriginalBitmap, getBlurBitmap, -1);
    }

    /**
     * 加载GIF图片
     */
    public void showGifImage(YzImageView view, String url, boolean asGif, int placeHolder) {
        // Only reorders the arguments for the static overload below.
        showGifImage(view, url, placeHolder, asGif);
    }

    /**
     * Goes straight to Glide rather than through showThumb, so default-avatar handling, testHeap
     * and shape transforms do not apply.
     */
    public static void showGifImage(YzImageView view, String url, int placeHolder, boolean asGif) {
        DrawableTypeRequest request = null;
        RequestManager requestManager = Glide.with(view.getContext());
        if (isLocalResource(url)) {
            request = requestManager.load(getResourceId(url));
        } else {
            request = requestManager.load(url);
        }
        if (asGif) {
            request.asGif();
        } else {
            request.asBitmap();
        }
        // -1 means no placeholder.
        if (placeHolder != -1) {
            request.placeholder(placeHolder);
        }
        // The DefaultRequest constructor tags the view with this url at once, before the load
        // starts, so a later call on the same view overwrites the tag.
        request.listener(new DefaultRequest(url, view));
        // SOURCE keeps only the original bytes on disk, which is what DefaultRequest reads back
        // through getData for GIFs.
        request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        request.into(view);
    }

    /**
     * 暂停加载图片
     */
    public void pause(Context context) {
        // Requests under this context's manager stay queued until resume is called with the same
        // context.
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复加载图片
     */
    public void resume(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * 作用:获取bitmap
     *
     * @param host                  相当rxjava unsubscribe
     * @param url                   图片地址
     * @param imageView             控件
     * @param bitmapListener        回调
     * @param getOriginalBitmap     是否获取获取原图
     * @param isGetBlurBitmap       是否获取模糊图
     * @param blurRadio             模糊图的模糊程度,-1时使用默认值
     * @param defaultImageRes       默认图标
     * @param animationTime         动画资源id,-1时不播放动画
     */
    public void showThumb(IImageHost host, String url, YzImageView imageView, int newWidth, int newHeight, int defaultImageRes, IBitmapListener bitmapListener, int blurRadio, boolean getOriginalBitmap, boolean isGetBlurBitmap, int animationTime) {
        // With testHeap set, nothing is shown, not even a placeholder.
        if (this.testHeap) {
            return;
        }
        // A null url leaves the view untouched. By contrast, an empty url or the text "null" shows
        // a placeholder below.
        if (url == null) {
            return;
        }
        // Default-avatar urls are cleared so they fall into the placeholder branch instead of
        // being fetched.
        if (isDefaultAvatar(url)) {
            url = null;
        }
        if (TextUtils.isEmpty(url)
                || "null".equalsIgnoreCase(url)) {

            // An explicit defaultImageRes always wins. Otherwise a circular view uses its own
            // other circle holder when that is not -1, or else defaultPlaceHolderCircle, and a
            // square view uses defaultPlaceHolder.
            if (imageView.isAsCircle()) {
                if (defaultImageRes == -1) {
                    defaultImageRes = this.defaultPlaceHolderCircle;
                    if (imageView.getOtherCircleHolder() != -1) {
                        defaultImageRes = imageView.getOtherCircleHolder();
                    }
                }
            } else {
                if (defaultImageRes == -1) {
                    defaultImageRes = this.defaultPlaceHolder;
                }
            }
            showLocalThumb(host, defaultImageRes, imageView, newWidth, newHeight);
        } else {
            // With no host, the manager comes from the view's context, cast to Activity when it is
            // one. Host type 1 is cast to Activity and type 2 to Fragment. Any other type leaves
            // request null, and nothing loads.
            DrawableTypeRequest request = null;
            if (host == null) {
                if (imageView.getContext() instanceof Activity) {
                    RequestManager requestManager = Glide.with((Activity) imageView.getContext());
                    if (isLocalResource(url)) {
                        request = requestManager.load(getResourceId(url));
                    } else {
                        request = requestManager.load(url);
                    }
                } else {
                    RequestManager requestManager = Glide.with(imageView.getContext());
                    if (isLocalResource(url)) {
                        request = requestManager.load(getResourceId(url));
                    } else {
                        request = requestManager.load(url);
                    }
                }
            } else if (host.getHostType() == 1) {
                RequestManager requestManager = Glide.with((Activity) host);
                if (isLocalResource(url)) {
                    request = requestManager.load(getResourceId(url));
                } else {
                    request = requestManager.load(url);
                }
            } else if (host.getHostType() == 2) {
                RequestManager requestManager = Glide.with((Fragment) host);
                if (isLocalResource(url)) {
                    request = requestManager.load(getResourceId(url));
                } else {
                    request = requestManager.load(url);
                }
            }
            // The listener must be installed before setGlideRequest calls into(), because Glide
            // builds the request from the builder's state at that moment.
            if (request != null) {
                // The listener is attached only when a callback is given, so plain loads skip the
                // extra pool work.
                if (bitmapListener != null) {
                    this.handleBitmap(host, bitmapListener, blurRadio, getOriginalBitmap, isGetBlurBitmap, request);
                }
                setGlideRequest(request, imageView, newWidth, newHeight, defaultImageRes, animationTime);
            }
        }

    }

    public static boolean isLocalResource(String url) {
        // A null url is not a local resource, so it takes the url path wherever it is checked.
        if (url == null) {
            return false;
        }
        return url.startsWith("res:///");
    }

    public static int getResourceId(String url) {
        if (url == null) {
            return 0;
        }
        return StringUtils.toInt(url.replace("res:///", ""));
    }

    public static String localResourceToUrl(int resourceId) {
        return "res:///" + resourceId;
    }

    /**
     * A null host never counts as finished, so host-less loads always deliver their bitmap
     * callbacks.
     */
    public boolean hostFinished(IImageHost host) {
        if (host == null) {
            return false;
        }
        return host.hasDestroy();
    }

    /**
     * Both listener methods return false, so Glide still puts the drawable into the view and also
     * reports to the caller through bitmapListener.
     */
    private void handleBitmap(final IImageHost imageHost, final IBitmapListener bitmapListener, final int blurRadio, final boolean getOrignalBitmap, final boolean getBlurBitmap, DrawableTypeRequest<String> request) {
        if (this.testHeap) {
            return;
        }
        request.listener(new RequestListener<Object, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, Object model, Target<GlideDrawable> target, boolean isFirstResource) {
                // This is called for any failed load. bitmapListener is non-null here, because
                // showThumb installs this listener only when a listener was given.
                bitmapListener.onFail(e);
                return false;
            }

            @Override
            public boolean onResourceReady(final GlideDrawable resource, Object model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                if (resource != null) {
                    // A null resource skips every callback. Otherwise all further work moves to
                    // the pool, so the drawable conversion and blur stay off the thread that Glide
                    // calls back on.
                    ImageLoaderHelper.executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Posted first and without a hostFinished check, unlike the two bitmap
                            // callbacks below. It can therefore reach a listener whose host is
                            // already destroyed.
                            getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    bitmapListener.onUiThreadFinish(resource);
                                }
                            });
                            // When neither flag is set, the pool task does nothing more than post
                            // onUiThreadFinish.
                            if (getOrignalBitmap || getBlurBitmap) {
                                // One ARGB_4444 conversion serves both results, and the blur is
                                // computed from that same bitmap.
                                final Bitmap orignalBitmap = ImageUtil.drawableToBitmap(resource, Bitmap.Config.ARGB_4444);
                                if (getOrignalBitmap) {
                                    getHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The host is checked when the runnable runs on the
                                            // main thread, not when it is posted, so a host
                                            // destroyed in between does not receive the bitmap.
                                            if (!hostFinished(imageHost)) {
                                                bitmapListener.getOriginalBitmap(orignalBitmap);
                                            }
                                        }
                                    });
                                }
                                if (getBlurBitmap) {
                                    // A blurRadio of -1 becomes 40; for example, the showFixImage
                                    // overload with two flags passes -1 and blurs at 40.
                                    final Bitmap blurBitmap = ImageUtil.getBlurBitmap(orignalBitmap, blurRadio == -1 ? 40 : blurRadio);
                                    getHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!hostFinished(imageHost)) {
                                                bitmapListener.getBlurBitmap(blurBitmap);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
                return false;
            }
        });
    }

    /**
     * 加载gif图片
     */
    public void loadGifImage(final ImageView view, String url, int placeHolder, RequestListener listener) {
        // Only YzImageView and SimpleDraweeView are handled; for any other ImageView, nothing
        // happens. A context that is an IImageHost already destroyed stops the load before Glide
        // is touched.
        if (view instanceof YzImageView) {
            Context context = view.getContext();
            if (context instanceof IImageHost && ((IImageHost) context).hasDestroy()) {
                return;
            }
            DrawableTypeRequest request = null;
            RequestManager requestManager = Glide.with(view.getContext());
            if (isLocalResource(url)) {
                request = requestManager.load(getResourceId(url));
            } else {
                request = requestManager.load(url);
            }
            request.asGif();
            // Keeps the original bytes on disk so the same GIF can be decoded again without a
            // fresh download.
            request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            if (listener != null) {
                // The listener is attached only on the Glide path; the Fresco branch below ignores
                // it.
                request.listener(listener);
            }
            if (placeHolder != -1) {
                request.placeholder(placeHolder);
            }

            request.into(view);
        } else if (view instanceof SimpleDraweeView) {

            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(url)//设置uri
                    .setAutoPlayAnimations(true)
                    .build();

            SimpleDraweeView draweeView = (SimpleDraweeView) view;
            draweeView.setController(controller);

            // The placeholder is set on the view's hierarchy after the controller is attached; -1
            // leaves the hierarchy's own placeholder in place.
            if (placeHolder != -1) {
                draweeView.getHierarchy().setPlaceholderImage(placeHolder);
            }
        }
    }

    /**
     * A null context returns silently, and the listener gets neither onFail nor a bitmap.
     */
    public void showVideoThumbWithoutImageView(Context context, String url, final IBitmapListener bitmapListener) {
        if (context != null) {
            RequestManager requestManager = Glide.with(context);
            BitmapTypeRequest request = null;
            if (isLocalResource(url)) {
                request = requestManager.load(getResourceId(url)).asBitmap();
            } else {
                request = requestManager.load(url).asBitmap();
            }
            // Decodes at Glide's default target size, with no override, so the callback gets the
            // bitmap as Glide sizes it for a plain SimpleTarget.
            request.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> memoryCacheable) {
                    if (bitmapListener != null) {
                        bitmapListener.getOriginalBitmap(bitmap);
                    }
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    if (bitmapListener != null) {
                        bitmapListener.onFail(e);
                    }
                }
            });
        }
    }

    /**
     * 加载本地图片
     */
    public void showLocalThumb(IImageHost host, Integer localHolder, final YzImageView imageView, final int newWidth, final int newHeight) {
        // Shows a resource id rather than a url. This is the placeholder path of showThumb, and it
        // is also callable directly.
        if (this.testHeap) {
            return;
        }
        // Host types other than 1 or 2 leave request null, so nothing is shown.
        DrawableTypeRequest<Integer> request = null;
        if (host == null) {
            if (imageView.getContext() instanceof Activity) {
                RequestManager requestManager = Glide.with((Activity) imageView.getContext());
                request = requestManager.load(localHolder);
            } else {
                RequestManager requestManager = Glide.with(imageView.getContext());
                request = requestManager.load(localHolder);
            }
        } else if (host.getHostType() == 1) {
            RequestManager requestManager = Glide.with((Activity) host);
            request = requestManager.load(localHolder);
        } else if (host.getHostType() == 2) {
            RequestManager requestManager = Glide.with((Fragment) host);
            request = requestManager.load(localHolder);
        }
        if (request != null) {
            // -1 in either size means the measured size is used instead. A view not yet laid out
            // measures 0, and then no override is applied.
            if (newWidth != -1 && newHeight != -1) {
                request.override(newWidth, newHeight);
            } else {
                int height = imageView.getMeasuredHeight();
                int width = imageView.getMeasuredWidth();
                if (height > 0 && width > 0) {
                    request.override(width, height);
                }
            }
            // A circular view or a positive corner radius needs a bitmap to round, so the resource
            // is decoded as a bitmap and center-cropped. Circular takes priority over the radius.
            if (imageView.isAsCircle() || imageView.getRoundRadius() > 0) {
                request.asBitmap().centerCrop()
                        .into(new BitmapImageViewTarget(imageView) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // Wraps the decoded bitmap so the rounding is done by the drawable
                                // rather than by a Glide transform.
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                                if (imageView.isAsCircle()) {
                                    circularBitmapDrawable.setCircular(true);
                                } else {
                                    if (imageView.getRoundRadius() > 0) {
                                        circularBitmapDrawable.setCornerRadius(imageView.getRoundRadius());
                                    }
                                }
                                imageView.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                // Square views with no radius get Glide's drawable directly.
                request.into(imageView);
            }
        }
    }

    public void showLocalThumb(Integer localHolder, final YzImageView imageView, final int newWidth, final int newHeight) {
        showLocalThumb(null, localHolder, imageView, newWidth, newHeight);
    }


    /**
     * Used by showGifImage. Returning true from onResourceReady means this listener, not Glide,
     * sets the drawable on the view.
     */
    private static class DefaultRequest implements RequestListener<Object, GlideDrawable> {
        private String url;
        private ImageView imageView;

        public DefaultRequest(String url, ImageView imageView) {
            this.url = url;
            this.imageView = imageView;
            // Tags the view with the url under a fixed key so onResourceReady can tell whether the
            // view has since been bound to another url.
            this.imageView.setTag(67108864, url);
        }

        @Override
        public boolean onException(Exception e, Object model, Target<GlideDrawable> target, boolean isFirstResource) {
            // Returning false leaves failure handling, such as an error drawable, to Glide.
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, Object model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            Drawable drawable = resource;
            // When the tag still matches, a Glide GIF is rebuilt from its raw bytes as an
            // android-gif-drawable GifDrawable, and other drawables are set as they are. An
            // exception during that rebuild is printed, and the view is left unchanged.
            if (imageView.getTag(67108864).equals(url)) {
                try {
                    if (resource instanceof GifDrawable) {
                        byte[] gifByte = ((GifDrawable) resource).getData();
                        drawable = new pl.droidsonroids.gif.GifDrawable(gifByte);
                    }
                    imageView.setImageDrawable(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // When the tag no longer matches, the Glide resource is set without conversion.
                imageView.setImageDrawable(resource);
            }
            return true;
        }
    }

    /**
     * Each -1 disables its feature: no placeholder and no size override.
     */
    public void loadImageView(Context context, String url, SimpleTarget<?> target) {
        loadImageView(context, url, -1, target, -1, -1);
    }

    /**
     * Delivers the result to the given target rather than a view, so no shape transforms are
     * applied.
     */
    public void loadImageView(Context context, String url, int defaultImageRes, SimpleTarget<?> target, int width, int height) {
        if (this.testHeap) {
            return;
        }

        DrawableTypeRequest request = null;
        if (isLocalResource(url)) {
            request = Glide.with(context).load(getResourceId(url));
        } else {
            request = Glide.with(context).load(url);
        }
        if (defaultImageRes != -1) {
            request.placeholder(defaultImageRes);
        }
        if (width != -1 && height != -1) {
            request.override(width, height);
        }
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        request.into(target);
    }

    /**
     * Applies size, shape, placeholder, animation and caching in that order, then starts the load
     * with into(). Any change to request must come before into().
     */
    private void setGlideRequest(DrawableTypeRequest request, final YzImageView iv, int newWidth, int newHeight, int defaultImageRes, int animationTime) {
        if (this.testHeap) {
            return;
        }
        if (newWidth != -1 && newHeight != -1) {
            request.override(newWidth, newHeight);
        } else {
            int height = iv.getMeasuredHeight();
            int width = iv.getMeasuredWidth();
            if (height > 0 && width > 0) {
                request.override(width, height);
            }
        }
        //圆形或圆角时,按是否CENTER_CROP选择变换
        if (iv.isAsCircle() || iv.getRoundRadius() > 0) {
            // For CENTER_CROP, a circle is cropped and then circled, and a rounded view is
            // cropped, fitted and then rounded. For other scale types, a circle is only circled,
            // and a rounded view is fitted and then rounded.
            if (iv.getActualImageScaleType() == ImageView.ScaleType.CENTER_CROP) {
                if (iv.isAsCircle()) {
                    request.transform(new CenterCrop(iv.getContext()), new GlideCircleTransform(iv.getContext()));
                } else {
                    request.transform(new CenterCrop(iv.getContext()), new FitCenter(iv.getContext()), new GlideRoundTransform(iv.getContext(), iv.getRoundRadius()));
                }
            } else {
                if (iv.isAsCircle()) {
                    request.transform(new GlideCircleTransform(iv.getContext()));
                } else if (iv.getRoundRadius() > 0) {
                    request.transform(new FitCenter(iv.getContext()), new GlideRoundTransform(iv.getContext(), iv.getRoundRadius()));
                }
            }
        }
        // Even with an explicit placeholder, a circular view replaces it with its other circle
        // holder, or with defaultPlaceHolderCircle when that holder is -1. Square views keep the
        // given id.
        if (defaultImageRes != -1) {
            if (iv.isAsCircle()) {
                defaultImageRes = this.defaultPlaceHolderCircle;
                if (iv.getOtherCircleHolder() != -1) {
                    defaultImageRes = iv.getOtherCircleHolder();
                }
            }
            request.placeholder(defaultImageRes);
        } else {
            // With no explicit placeholder, the view's own placeholder decides. When it is -1, no
            // placeholder is set. Otherwise circular views still get the circle holder and square
            // views get the view's placeholder.
            if (iv.getPlaceholderImage() != -1) {
                if (iv.isAsCircle()) {
                    defaultImageRes = this.defaultPlaceHolderCircle;
                    if (iv.getOtherCircleHolder() != -1) {
                        defaultImageRes = iv.getOtherCircleHolder();
                    }
                    request.placeholder(defaultImageRes);
                } else {
                    request.placeholder(iv.getPlaceholderImage());
                }
            }
        }
        // The value is passed to Glide's animate(int) as an animation resource id; -1 turns
        // animation off entirely.
        if (animationTime != -1) {
            request.animate(animationTime);
        } else {
            request.dontAnimate();
        }

        // ALL stores both the source and the transformed result, so showing the same url again at
        // the same size can come straight from disk.
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        request.into(iv);
    }

    /**
     * 根据url获取bitmap,并在回调中返回
     */
    public void getBitmapWithoutImageView(Context context, String url, int newWidth, int newHeight, boolean isCircle, int roundRadius, int defaultImageRes, final IBitmapListener iBitmapListener) {
        // A default-avatar url is cleared first, so the avatar url itself is never fetched.
        if (isDefaultAvatar(url)) {
            url = null;
        }
        BitmapTypeRequest request = null;
        if (isLocalResource(url)) {
            request = Glide.with(context).load(getResourceId(url)).asBitmap();
        } else {
            request = Glide.with(context).load(url).asBitmap();
        }
        // A circle takes priority over roundRadius; both shapes are center-cropped first.
        if (isCircle) {
            request.transform(new CenterCrop(context), new GlideCircleTransform(context));
        } else if (roundRadius > 0) {
            request.transform(new CenterCrop(context), new GlideRoundTransform(context, roundRadius));
        }
        // Only positive sizes count here, so 0 or -1 both mean no override. The same rule applies
        // to the placeholder id.
        if (newWidth > 0 && newHeight > 0) {
            request.override(newWidth, newHeight);
        }
        if (defaultImageRes > 0) {
            request.placeholder(defaultImageRes);
        }

        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The load is tied to the given context's lifecycle, and results reach the listener
        // through Glide's callbacks rather than through the pool.
        request.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap orignalBitmap, GlideAnimation<? super Bitmap> memoryCacheable) {
                iBitmapListener.getOriginalBitmap(orignalBitmap);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                iBitmapListener.onFail(e);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }
        });
    }

    /**
     * Builder for the two default placeholders that init passes to the singleton. Each method
     * returns the same Config so calls can be chained.
     */
    public static class Config {
        private int defaultPlaceHolderCircle;
        private int defaultPlaceHolder;

        public Config defaultPlaceHolder(int defaultPlaceHolder) {
            this.defaultPlaceHolder = defaultPlaceHolder;
            return this;
        }

        public Config defaultCirclePlaceHolder(int defaultPlaceHolderCircle) {
            this.defaultPlaceHolderCircle = defaultPlaceHolderCircle;
            return this;
        }


    }

    /**
     * Does nothing in every callback, so callers can subclass it and override only the callbacks
     * they need.
     */
    public static class SimpleBitmapListener implements IBitmapListener {

        @Override
        public void onFail(Exception e) {

        }

        @Override
        public void onUiThreadFinish(Drawable drawable) {

        }

        @Override
        public void getOriginalBitmap(Bitmap orignalBitmap) {

        }

        @Override
        public void getBlurBitmap(Bitmap blurBitmap) {

        }
    }

}
