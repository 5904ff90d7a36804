// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.push): push channel types.
package com.hyphenate.push;

public enum EMPushType {
    FCM
}
