// Stand-in for SiliCompressor (com.iceteck.silicompressorr): there is no hardware video encoder
// here, so compressVideo passes the source through and returns its path unchanged.
package com.iceteck.silicompressorr;

import android.content.Context;

import java.net.URISyntaxException;

public class SiliCompressor {
    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    /** Returns the path of the (uncompressed) video; destinationDir is not written. */
    public String compressVideo(String videoFilePath, String destinationDir) throws URISyntaxException {
        return videoFilePath;
    }
}
