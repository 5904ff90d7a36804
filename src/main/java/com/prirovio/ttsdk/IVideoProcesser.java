/*
 * Installs a single Processer. Each frame arrives as a texture id plus a buffer with width,
 * height, stride, extra data and a timestamp.
 */
package com.prirovio.ttsdk;

import java.nio.ByteBuffer;

/**
 * Lets the caller process each captured video frame through a Processer.
 */
public interface IVideoProcesser {

    void setProcessor(Processer processor);

    interface Processer {

        /**
         * @return true when the frame was processed
         */
        boolean process(int texture, ByteBuffer buffer, int width, int height, int stride, Object extra, long timestamp);
    }
}
