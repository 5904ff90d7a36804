// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.push): which push channels to use.
package com.hyphenate.push;

import android.content.Context;

public class EMPushConfig {
    private final String fcmSenderId;

    private EMPushConfig(String fcmSenderId) {
        this.fcmSenderId = fcmSenderId;
    }

    public static class Builder {
        private String fcmSenderId;

        public Builder(Context context) {
        }

        public Builder enableFCM(String senderId) {
            this.fcmSenderId = senderId;
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(fcmSenderId);
        }
    }
}
