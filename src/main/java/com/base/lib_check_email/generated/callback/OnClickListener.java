/*
 * Adapts View.OnClickListener for data binding: each instance forwards every click, together with
 * its fixed source id, to one Listener, so a single listener can serve many views.
 */
package com.base.lib_check_email.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener callback, int sourceId) {
        mListener = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view0) {
        mListener._internalCallbackOnClick(mSourceId, view0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
