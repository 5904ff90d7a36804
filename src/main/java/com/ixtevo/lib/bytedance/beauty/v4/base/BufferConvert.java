/*
 * Contract that pairs a resize ratio setter with reading a camera texture's output back as a
 * ByteBuffer.
 */
package com.ixtevo.lib.bytedance.beauty.v4.base;

import java.nio.ByteBuffer;

/**
 * 显示aicamera buffer data
 */
public interface BufferConvert {
    void setResizeRatio(float resizeRatio);

    ByteBuffer getResizeOutputTextureBuffer(int mCameraTextureId);
}
