/*
 * Holds the pixel buffer of a captured frame together with its width and height. The object only
 * carries them; it never reads, copies or checks the buffer.
 */
package com.ixtevo.lib.bytedance.beauty.v4.base;

import java.nio.ByteBuffer;

/**
 * A processed frame read back into memory (RGBA pixels).
 */
public class CaptureResult {
    private final ByteBuffer byteBuffer;
    private final int width;
    private final int height;

    public CaptureResult(ByteBuffer byteBuffer, int width, int height) {
        this.byteBuffer = byteBuffer;
        this.width = width;
        this.height = height;
    }

    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
