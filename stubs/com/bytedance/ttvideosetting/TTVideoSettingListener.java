// Stand-in for ByteDance TTSDK settings (com.bytedance.ttvideosetting): notified when settings change.
package com.bytedance.ttvideosetting;

public interface TTVideoSettingListener {
    void oNotify(int code);
}
