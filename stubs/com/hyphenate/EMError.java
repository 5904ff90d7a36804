// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): error codes.
package com.hyphenate;

public final class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    public static final int SERVER_NOT_REACHABLE = 300;
    public static final int MESSAGE_INVALID = 500;

    private EMError() {}
}
