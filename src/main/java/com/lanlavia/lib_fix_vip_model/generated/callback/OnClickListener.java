package com.lanlavia.lib_fix_vip_model.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    /**
     * sourceId tells the shared listener which view fired. Here 1 is the cancel button and 2 is
     * the confirm button.
     */
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        // Clicks are forwarded without a null check, so the listener must be non-null.
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    /**
     * A callback receives clicks from a {@link android.view.View}.
     */
    public interface Listener {
        /**
         * Called when a view has been clicked.
         *
         * @param sourceId The id of the callback.
         * @param view The view that is the source of the callback click.
         */
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
