/*
 * Passes keyboard open and close switches to a shared Listener, along with the source id fixed at
 * construction, so one listener can tell which binding reported the switch.
 */
package com.ixtevo.post.generated.callback;

public final class KeyboardListener implements com.common.keyboard.KeyboardListener {
    final Listener mListener;
    final int mSourceId;

    public KeyboardListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onKeyboardSwitch(boolean isOpen) {
        mListener._internalCallbackOnKeyboardSwitch(mSourceId, isOpen);
    }

    public interface Listener {
        void _internalCallbackOnKeyboardSwitch(int sourceId, boolean isOpen);
    }
}
