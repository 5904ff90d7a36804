// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): the FFmpeg-based player has no native
// decoder here. prepareAsync() fails: the OnErrorListener, if any, is told on the main thread and
// the player stays idle; it never prepares, renders or completes.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    /** Reported by prepareAsync: MEDIA_ERROR_UNKNOWN, with no decoder as the extra reason. */
    private static final int MEDIA_ERROR_UNKNOWN = 1;
    private static final int ERROR_NO_DECODER = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean looping;
    private OnErrorListener onErrorListener;

    public void setDataSource(Context context, Uri uri) throws IOException {
    }

    public void setDataSource(String path) throws IOException {
    }

    public void setOption(int category, String name, long value) {
    }

    public void prepareAsync() {
        mainHandler.post(() -> {
            OnErrorListener listener = onErrorListener;
            if (listener != null) listener.onError(this, MEDIA_ERROR_UNKNOWN, ERROR_NO_DECODER);
        });
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void reset() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void release() {
        reset();
        onErrorListener = null;
    }

    public void seekTo(long msec) {
    }

    /**
     * Position, duration, size and bit rate are fixed at zero here, while ijkplayer reports them
     * from the loaded stream.
     */
    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    public boolean isPlaying() {
        return false;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public long getBitRate() {
        return 0;
    }

    public long getVideoCachedDuration() {
        return 0;
    }

    public void setSurface(Surface surface) {
    }

    public void setVolume(float left, float right) {
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    /**
     * Unlike ijkplayer, which keeps this listener and calls it once prepareAsync has the source
     * ready, this stub drops it; the completion, info, seek and size listeners below are dropped
     * the same way.
     */
    public void setOnPreparedListener(OnPreparedListener listener) {
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }
}
