// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): a video body.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final String localThumb;
    private final int duration;
    private final long fileLength;

    public EMVideoMessageBody(String videoPath, String thumbPath, int duration, long fileLength) {
        super(videoPath);
        this.localThumb = thumbPath;
        this.duration = duration;
        this.fileLength = fileLength;
    }

    /** Null: the thumbnail is never uploaded. */
    public String getThumbnailUrl() {
        return null;
    }

    public int getDuration() {
        return duration;
    }
}
