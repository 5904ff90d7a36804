/*
 * Relays SelectableLayout selection changes, with the view and its new selected flag, to a shared
 * Listener. Each call is tagged with the source id fixed at construction, so one handler can serve
 * several layouts.
 */
package com.ixtevo.post.generated.callback;

public final class OnSelectedListener implements com.ixnetor.common.ui.widget.SelectableLayout.OnSelectedListener {
    final Listener mListener;
    final int mSourceId;

    public OnSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onSelected(android.view.View view, boolean selected) {
        mListener._internalCallbackOnSelected(mSourceId, view, selected);
    }

    public interface Listener {
        void _internalCallbackOnSelected(int sourceId, android.view.View view, boolean selected);
    }
}
