/*
 * Adds only a file-path constructor to GifDrawable; reading and decoding happen in the GifDrawable
 * constructor, which throws IOException when the file can't be read.
 */
package com.ixtevo.span.gif;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

/**
 * An animated GIF read from a file, for the span drawable cache.
 */
public class YzGifDrawable extends GifDrawable {

    public YzGifDrawable(String filePath) throws IOException {
        super(filePath);
    }
}
