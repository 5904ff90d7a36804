// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): an image body.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {

    public EMImageMessageBody(File imageFile) {
        super(imageFile.getAbsolutePath());
    }

    /** The local image stands in for its thumbnail: no thumbnail is downloaded here. */
    public String thumbnailLocalPath() {
        return getLocalUrl();
    }
}
