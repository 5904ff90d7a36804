/*
 * Hosts a TextureView as the video output of a TTVideoEngine player and uses a DisplayMode to size
 * that view inside itself. The constructor reads the display mode attribute (aspect fill by
 * default), wires the container and texture view into DisplayMode, and creates the engine. Engine
 * callbacks feed the video size and sample aspect ratio into DisplayMode, and container size
 * changes trigger apply again. The engine gets its surface when the texture becomes available,
 * start sets the source and plays, and detaching from the window releases the engine.
 */
package com.ixtevo.lib.bytedance.beauty.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.ixtevo.lib.bytedance.R;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineSimpleCallback;

import java.io.File;

public class VideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private TextureView textureView;
    private TTVideoEngine ttVideoEngine;
    /**
     * Public, so callers can also set aspect ratios on it directly.
     */
    public final DisplayMode displayMode = new DisplayMode();

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);

        // attrs is null when the one-argument constructor is used, in which case the default mode
        // applies.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoView);
        int mode = a.getInt(R.styleable.VideoView_video_display_mode, DisplayMode.DISPLAY_MODE_ASPECT_FILL);
        a.recycle();

        // Index 0 keeps the texture view beneath any other children added to this layout.
        addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Each setter calls apply, but the posted runnable reads all state only when it runs, so
        // the order of these three calls does not change the result.
        displayMode.setContainerView(this);
        displayMode.setDisplayView(textureView);
        displayMode.setDisplayMode(mode);

        initPlayer();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        displayMode.apply();
    }

    public void setDisplayMode(int mode) {
        displayMode.setDisplayMode(mode);
    }

    void initPlayer() {
        // player type 0, then int option 160 enabled
        TTVideoEngine ttVideoEngine = new TTVideoEngine(this.getContext(), 0);
        ttVideoEngine.setIntOption(160, 1);
        this.ttVideoEngine = ttVideoEngine;

        ttVideoEngine.setVideoEngineSimpleCallback(new VideoEngineSimpleCallback() {
            @Override
            public void onVideoSizeChanged(TTVideoEngine ttVideoEngine, int width, int height) {
                displayMode.setVideoSize(width, height);
            }

            @Override
            public void onPrepared(TTVideoEngine ttVideoEngine) {
                // Sets the size again from the engine once prepared, so the layout follows the
                // dimensions the engine reports at that point.
                displayMode.setVideoSize(ttVideoEngine.getVideoWidth(), ttVideoEngine.getVideoHeight());
            }
        });

        ttVideoEngine.setSARChangeListener((sarNum, sarDen) -> {
            // Skips a zero or negative numerator or denominator, which would give a zero, negative
            // or infinite ratio. Example: 32/27 gives about 1.185.
            if (sarNum > 0 && sarDen > 0) {
                displayMode.setSampleAspectRatio(sarNum / (float) sarDen);
            }
        });
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The engine has no output target until this runs.
        ttVideoEngine.setSurface(new Surface(surface));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    public void start(String uri) {
        // Any string starting with "http", https included, is streamed through the data loader
        // with its MD5 as the cache key. Anything else is treated as a file path, and a null uri
        // throws here.
        if (uri.startsWith("http")) {
            String key = TTVideoEngine.computeMD5(uri);
            ttVideoEngine.setDirectUrlUseDataLoader(uri, key);
        } else {
            File file = new File(uri);
            ttVideoEngine.setLocalURL(file.getAbsolutePath());
        }
        ttVideoEngine.play();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The engine is released when the view detaches, so start should not be called after that.
        ttVideoEngine.releaseAsync();
    }
}
