// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): a video body.
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final int duration;

    /**
     * thumbPath and fileLength are dropped, while the SDK body keeps both.
     */
    public EMVideoMessageBody(String videoPath, String thumbPath, int duration, long fileLength) {
        super(videoPath);
        this.duration = duration;
    }

    /** Null: the thumbnail is never uploaded. */
    public String getThumbnailUrl() {
        return null;
    }

    public int getDuration() {
        return duration;
    }
}
