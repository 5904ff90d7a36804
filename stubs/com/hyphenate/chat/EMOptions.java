// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): client options, taken and not kept
// (no server here reads them).
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

public class EMOptions {
    public void setAcceptInvitationAlways(boolean value) {
    }

    public void setAutoLogin(boolean value) {
    }

    public void setRequireAck(boolean value) {
    }

    public void setRequireDeliveryAck(boolean value) {
    }

    public void setPushConfig(EMPushConfig pushConfig) {
    }
}
