// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.exceptions): an IM error with its code.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    /**
     * Can't be read back here, unlike the SDK, which exposes it through getErrorCode().
     */
    private final int errorCode;

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

}
