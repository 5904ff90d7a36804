/*
 * Builds and drives a preview pipeline in which pushed frames go into a video capture, pass
 * through the effect filter manager as the track's processor, and end in a render view.
 * initLivePreview starts a worker thread and a GL thread, then posts creation of the capture, the
 * effect helper and the video track to the worker. Start, stop, pause, resume and release are all
 * posted to that same worker, so they run after creation and in call order. The GL handler is
 * shared by capture, effects and the surface texture of ControlIPushFrameAfterCapture, which turns
 * frames drawn into a Surface into texture frames for the capture.
 */
package com.ss.avframework.livestreamv2.preview;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import com.ss.avframework.buffer.SurfaceTextureHelper;
import com.ss.avframework.engine.MediaEngineFactory;
import com.ss.avframework.engine.VideoTrack;
import com.ss.avframework.livestreamv2.RenderView;
import com.ss.avframework.livestreamv2.filter.FilterManager;
import com.ss.avframework.opengl.GLThread;
import com.ss.avframework.transport.ContextUtils;
import com.ss.avframework.transport.JNIUtils;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.ThreadUtils;

import java.nio.ByteBuffer;

public class livePreview implements View.OnTouchListener {
    private Context mContext;
    private Handler mWorkThreadHandler;
    private HandlerThread mWorkThread;
    private MediaEngineFactory mediaEngineFactory;

    private int mVideoCaptureWidth;
    private int mVideoCaptureHeight;
    private int mVideoCaptureFPS;

    // view render
    private RenderView mRenderView;
    private VideoTrack mVideoTrack = null;

    protected VideoCaptureHelper mVideoCaptureHelper;
    protected EffectHelper mEffectHelper;
    private String mEffectPath;
    private GLThread mGlThread;
    private Handler mVideoCaptureHandler;
    private AssetManager mAssetMgr;
    private Object mResourceFinder;

    private static final String TAG = "livePreview";

    /**
     * Fields come straight from the arguments. The application context and class loader are handed
     * to the transport utilities here, before any pipeline object exists.
     */
    public livePreview(int mVideoCaptureWidth, int mVideoCaptureHeight, int mVideoCaptureFPS, Context ctx,
                       String effectPath, AssetManager assetMgr, Object resourceFinder) {
        this.mVideoCaptureWidth = mVideoCaptureWidth;
        this.mVideoCaptureHeight = mVideoCaptureHeight;
        this.mVideoCaptureFPS = mVideoCaptureFPS;
        mEffectPath = effectPath;
        mAssetMgr = assetMgr;
        mResourceFinder = resourceFinder;

        if (mediaEngineFactory == null) {
            mediaEngineFactory = MediaEngineFactory.create();
        }

        mContext = ctx;
        ContextUtils.initApplicationContext(mContext.getApplicationContext());
        JNIUtils.setClassLoader(mContext.getClassLoader());
    }

    public VideoCaptureHelper getVideoCaptureHelper(){
        return this.mVideoCaptureHelper;
    }

    public void initLivePreview() {
        AVLog.iod(TAG, "initLivePreview");
        createPipeline();
    }


    /**
     * init runs on the caller's thread, so both handlers exist before the post. The posted task
     * reads the capture size and rate fields only when it runs, so setters called before then
     * still take effect. The render sink added is whatever mRenderView holds at that moment, and a
     * view set later by setDisplay is not added here.
     */
    private void createPipeline() {
        init();

        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Video Capture
                initVideoCapture(mVideoCaptureWidth, mVideoCaptureHeight, mVideoCaptureFPS);

                // EffectHelper
                initEffectHelper();

                // Video Track
                if (mVideoTrack == null) {
                    mVideoTrack = mediaEngineFactory.createVideoTrack(mVideoCaptureHelper.getVideoCapture());
                    mVideoTrack.setVideoProcessor(mEffectHelper.getFilterManager());
                    mVideoTrack.addVideoSink(mRenderView);
                }
            }
        });

    }

    /**
     * The GL thread's handler becomes mVideoCaptureHandler, which capture, effects and the
     * push-surface helper all use.
     */
    private void init() {
        if (mContext != null) {
            // 设置文件日志属性
            initLogFile(mContext);
        }

        // createWorkThread
        mWorkThread = new HandlerThread("LivePreviewWorkThread");
        mWorkThread.start();
        mWorkThreadHandler = new Handler(mWorkThread.getLooper());

        mGlThread = new GLThread("LivePreviewVideoCaptureThread");
        mGlThread.start();
        mVideoCaptureHandler = mGlThread.getHandler();
    }

    private void initLogFile(Context ctx) {
        // 10 * 1024 * 1024 gives 10485760 bytes, passed as the log file size.
        int fileSize = 10 * 1024 * 1024;
        AVLog.initLogFile(ctx, fileSize);
        AVLog.ioi(TAG, "DevicesName:" + Build.MODEL);
    }


    private void initVideoCapture(int width, int height, int fps) {
        mVideoCaptureHelper = new VideoCaptureHelper(mVideoCaptureHandler, mContext);
        mVideoCaptureHelper.init(width, height, fps);
    }


    /**
     * The effect helper gets the worker handler for audio tasks and the GL handler for filters. It
     * uses the same frame size as capture and fixed audio of 2 channels at 44100 Hz.
     */
    private void initEffectHelper() {
        mEffectHelper = new EffectHelper(mWorkThreadHandler, mVideoCaptureHandler, mContext, mEffectPath, mAssetMgr,
                mResourceFinder);
        mEffectHelper.init(mVideoCaptureWidth, mVideoCaptureHeight, 2, 44100);
    }

    /**
     * Returns null until initLivePreview has created the worker thread.
     */
    public Handler getWorkThreadHandler() {
        if (null != mWorkThreadHandler) {
            return mWorkThreadHandler;
        } else {
            return null;
        }
    }

    public FilterManager getVideoFilterMgr() {
        if (mEffectHelper != null) {
            return mEffectHelper.getFilterManager();
        } else {
            return null;
        }
    }

    /**
     * These setters only update fields that the creation task reads; once capture and effects
     * exist, later values are not passed to them.
     */
    public void setVideoCaptureWidth(int videoCaptureWidth) {
        this.mVideoCaptureWidth = videoCaptureWidth;
    }

    public void setVideoCaptureHeight(int videoCaptureHeight) {
        this.mVideoCaptureHeight = videoCaptureHeight;
    }

    public void setVideoCaptureFPS(int videoCaptureFPS) {
        this.mVideoCaptureFPS = videoCaptureFPS;
    }

    public int getVideoCaptureWidth() {
        return mVideoCaptureWidth;
    }

    public int getVideoCaptureHeight() {
        return mVideoCaptureHeight;
    }

    public int getVideoCaptureFPS() {
        return mVideoCaptureFPS;
    }

    /**
     * Returns -1 and logs when the effect helper does not exist yet or was released. Otherwise it
     * returns the helper's 0, which only means the task was queued.
     */
    public int startAudioPlayer() {
        if (mEffectHelper != null) {
            return mEffectHelper.startAudioPlayer();
        } else {
            AVLog.ioe(TAG, "mEffectHelper is null, can't start Audio Player!");
            return -1;
        }
    }

    public int stopAudioPlayer() {
        if (mEffectHelper != null) {
            return mEffectHelper.stopAudioPlayer();
        } else {
            AVLog.ioe(TAG, "mEffectHelper is null, can't stop Audio Player!");
            return -1;
        }
    }

    /**
     * Capture restarts with its stored size and rate, then effects resume, both on the worker
     * thread after any earlier posted task.
     */
    public void resume() {
        AVLog.iod(TAG, "resume");
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                mVideoCaptureHelper.resume();
                mEffectHelper.getFilterManager().resumeEffect();
            }
        });
    }

    /**
     * pause and resume do not touch the render view. It is released in release().
     */
    public void pause() {
        AVLog.iod(TAG, "pause");
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                mVideoCaptureHelper.pause();
                mEffectHelper.getFilterManager().pauseEffect();
            }
        });
    }

    /**
     * Queued on the worker, so a call made right after initLivePreview runs after the capture has
     * been created.
     */
    public void startVideoCapture() {
        AVLog.iod(TAG, "startVideoCapture");
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                mVideoCaptureHelper.start();
            }
        });
    }

    public void stopVideoCapture() {
        AVLog.iod(TAG, "stopVideoCapture");
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                mVideoCaptureHelper.stop();
            }
        });
    }

    /**
     * The processor is detached from the track before the filters are released.
     * EffectHelper.release posts again to this same thread, so its audio teardown runs after this
     * task; both threads quit once that teardown has run.
     */
    public void release() {
        AVLog.iod(TAG, "release");
        mWorkThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                mVideoTrack.setVideoProcessor(null);
                mVideoTrack.release();
                mVideoTrack = null;

                mEffectHelper.release();
                mEffectHelper = null;

                // Each helper is nulled after release, so pushVideoFrame and the surface listener,
                // which both check for null, stop forwarding frames.
                mVideoCaptureHelper.release();
                mVideoCaptureHelper = null;

                if (mRenderView != null) {
                    mRenderView.release();
                }
                mWorkThreadHandler.post(mGlThread::quitSafely);
                mWorkThread.quitSafely();
            }
        });
    }

    /**
     * Bit flags for setDisplay, combined with OR. For example, flags 0x6 asks for fit mode and X
     * mirroring, with the normal view callbacks.
     */
    public static long VIEW_FLAG_WITHOUT_CALLBACK = 0x1;
    public static long VIEW_FLAG_RENDER_WITH_FIT_MODE = 0x2;
    public static long VIEW_FLAG_RENDER_X_MIRROR = 0x4;
    public static long VIEW_FLAG_RENDER_Y_MIRROR = 0x8;

    /**
     * Picks the view class from the callback bit, then applies fit mode and the two mirror bits.
     * Each mirror bit gets its own setMirror call, with a second argument of true for X and false
     * for Y. Tracing flags 0x6: a plain RenderView, fit on, setMirror(true, true), then
     * setMirror(false, false). Any previous view is released before it is replaced, and the new
     * view's touch events go to onTouch.
     */
    public void setDisplay(View renderView, long flags) {
        AVLog.iod(TAG, "setDisplay");
        RenderView view;
        if ((flags & VIEW_FLAG_WITHOUT_CALLBACK) != 0) {
            view = new RenderView.SurfaceViewWithoutCallback(renderView);
        } else {
            view = new RenderView(renderView);
        }

        //fit模式，保持长宽比，否则裁剪画面，不显示黑边
        if ((flags & VIEW_FLAG_RENDER_WITH_FIT_MODE) != 0) {
            view.setFitMode(true);
        } else {
            view.setFitMode(false);
        }
        //镜像显示
        if ((flags & VIEW_FLAG_RENDER_X_MIRROR) != 0) {
            view.setMirror(true, true);
        } else {
            view.setMirror(false, true);
        }

        if ((flags & VIEW_FLAG_RENDER_Y_MIRROR) != 0) {
            view.setMirror(true, false);
        } else {
            view.setMirror(false, false);
        }

        if (mRenderView != null) {
            mRenderView.release();
        }

        mRenderView = view;
        renderView.setOnTouchListener(this);
    }

    /**
     * Drops the frame silently while no capture helper exists, that is, before creation or after
     * release.
     */
    public void pushVideoFrame(ByteBuffer buffer, int width, int height, int rotationDegree, long timestampNs) {
        if (mVideoCaptureHelper != null) {
            mVideoCaptureHelper.pushVideoFrame(buffer, width, height, rotationDegree, timestampNs);
        }
    }

    /**
     * Width and height set the surface texture's buffer size and the size reported for each pushed
     * frame.
     */
    public ControlIPushFrameAfterCapture createControlPushFrameAfterCapture(int width, int height) {
        ControlIPushFrameAfterCapture controlPushFrameAfterCapture = new ControlIPushFrameAfterCapture(width, height);
        AVLog.iod(TAG, "create controlPushFrameAfterCapture object");
        return controlPushFrameAfterCapture;
    }


    /**
     * Returning false leaves the touch event unconsumed, so the view still handles it.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Turns frames drawn into a Surface into capture input. getSurface creates the surface texture
     * on the GL thread, and each arriving frame is pushed into the capture only between start and
     * stop.
     */
    public class ControlIPushFrameAfterCapture {
        private Surface mSurface;
        private SurfaceTextureHelper.OnTextureFrameAvailableListener mListener;
        private SurfaceTextureHelper mSurfaceTextureHelper;
        private SurfaceTexture texture;
        private boolean mStartPushFrameThroughLivecore;
        private int cameraCaptureWidth;
        private int cameraCaptureHeight;
        public ControlIPushFrameAfterCapture(int width, int height) {
            cameraCaptureWidth = width;
            cameraCaptureHeight = height;
        }
        /**
         * The surface is created once and then cached. Setup runs on the GL handler, and mSurface
         * is read right after the call, so this relies on the setup having completed before the
         * call returns.
         */
        public Surface getSurface() {
            if(mSurface != null) {
                AVLog.iod(TAG, "mSurface is returned!" + ", mSurface:" + mSurface);
                return mSurface;
            }
            ThreadUtils.invokeAtFrontUninterruptibly(mVideoCaptureHandler, new Runnable() {
                @Override
                public void run() {
                    mSurfaceTextureHelper = new SurfaceTextureSharedHandler(mVideoCaptureHandler);
                    AVLog.iod(TAG, "mSurfaceTextureHelper is created!" + ", mSurfaceTextureHelper" + mSurfaceTextureHelper);
                    mListener = new SurfaceTextureHelper.OnTextureFrameAvailableListener() {
                        @Override
                        public void onTextureFrameAvailable(int oesTextureId, float[] transformMatrix, long timestampNs) {
                            // Receives an OES texture and pushes it with mirror true, rotation 0
                            // and the timestamp divided by 1000, so 33000000 ns becomes 33000. The
                            // field is copied to a local so that a single null check covers the
                            // push. Every frame is returned through returnTextureFrame, whether it
                            // was pushed or dropped.
                            VideoCaptureHelper helper = mVideoCaptureHelper;
                            if (mStartPushFrameThroughLivecore && helper != null) {
                                helper.pushVideoFrame(oesTextureId,true, cameraCaptureWidth, cameraCaptureHeight,
                                        0, transformMatrix, timestampNs/1000, null);
                            }
                            mSurfaceTextureHelper.returnTextureFrame();
                        }
                    };

                    texture = mSurfaceTextureHelper.getSurfaceTexture();
                    // The buffer size is the size given at construction, which matches the size
                    // pushed with each frame.
                    texture.setDefaultBufferSize(cameraCaptureWidth, cameraCaptureHeight);
                    mSurfaceTextureHelper.startListening(mListener);
                    AVLog.iod(TAG, "mSurfaceTextureHelper startListening!");

                    mSurface = new Surface(texture);
                    AVLog.iod(TAG, "mSurface is created for the first time" + mSurface);
                }
            });
            AVLog.iod(TAG, "mSurface is returned!" + ", mSurface:" + mSurface);
            return mSurface;
        }

        public void start() {
            mStartPushFrameThroughLivecore = true;
            AVLog.iod(TAG, "mStartPushFrameThoughLivecore is set to true");
        }

        public void stop() {
            mStartPushFrameThroughLivecore = false;
            AVLog.iod(TAG, "mStartPushFrameThroughLivecore is set to false");
        }

        /**
         * Acts only when the current view was built with VIEW_FLAG_WITHOUT_CALLBACK; otherwise it
         * does nothing.
         */
        public void toAddSurfaceViewCallback() {
            AVLog.iod(TAG, "toAddSurfaceViewCallback");
            if(mRenderView != null && (mRenderView instanceof RenderView.SurfaceViewWithoutCallback)) {
                RenderView.SurfaceViewWithoutCallback view = (RenderView.SurfaceViewWithoutCallback) mRenderView;
                view.addViewCallback();
            }
        }

        /**
         * Counterpart of toAddSurfaceViewCallback, with the same check on the view type.
         */
        public void toRemoveSurfaceViewCallback() {
            AVLog.iod(TAG, "toRemoveSurfaceViewCallback");
            if(mRenderView != null && (mRenderView instanceof RenderView.SurfaceViewWithoutCallback)) {
                RenderView.SurfaceViewWithoutCallback view = (RenderView.SurfaceViewWithoutCallback) mRenderView;
                view.removeViewCallback();
            }
        }

        /**
         * Releases the surface, then disposes the helper, then releases the texture. Each step is
         * skipped if getSurface never created that object.
         */
        public void release() {
            if(mSurface != null) {
                mSurface.release();
                AVLog.iod(TAG, "mSurface is released");
            }

            if(mSurfaceTextureHelper != null) {
                mSurfaceTextureHelper.dispose();
                AVLog.iod(TAG, "mSurfaceTextureHelper is disposed");
            }

            if(texture != null) {
                texture.release();
                AVLog.iod(TAG, "texture is released");
            }
        }
    }

    /**
     * Texture helper bound to the shared GL handler. handlerExit is overridden with an empty body,
     * so the base class's step there does not run.
     */
    private class SurfaceTextureSharedHandler extends SurfaceTextureHelper {
        public SurfaceTextureSharedHandler(Handler handler) {
            super(handler);
        }

        @Override
        protected void handlerExit() {
        }
    }

}
