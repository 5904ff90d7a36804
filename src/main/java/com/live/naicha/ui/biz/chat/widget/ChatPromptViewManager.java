/*
 * Shows a chat message's popup menu as a PromptView. Every constructor ends in the (activity,
 * array, location) one, which hands its arguments to PromptViewHelper.PromptViewManager. By
 * default the items are the copy, paste and relay strings at TOP_LEFT. The helper then calls
 * inflateView and bindData. bindData fills the view and forwards the tapped index to the inherited
 * onItemClickListener.
 */
package com.live.naicha.ui.biz.chat.widget;

import android.app.Activity;
import android.view.View;

import com.live.naicha.R;
import com.live.naicha.ui.widget.PromptView;
import com.ixnetor.common.util.ResourceUtils;

public class ChatPromptViewManager extends PromptViewHelper.PromptViewManager {

    public ChatPromptViewManager(Activity activity) {
        this(activity, new String[]{ResourceUtils.getString(R.string.copy),
                ResourceUtils.getString(R.string.paste),
                ResourceUtils.getString(R.string.relay)},Location.TOP_LEFT);
    }

    public ChatPromptViewManager(Activity activity,Location location) {
        this(activity, new String[]{ResourceUtils.getString(R.string.copy),
                ResourceUtils.getString(R.string.paste),
                ResourceUtils.getString(R.string.relay)},location);
    }

    /**
     * Only the argument order differs from the next constructor, so callers can give the location
     * before the array.
     */
    public ChatPromptViewManager(Activity activity, Location location,String[] array) {
        this(activity, array,location);
    }

    public ChatPromptViewManager(Activity activity, String[] array, Location location) {
        super(activity, array, location);
    }
    @Override
    public View inflateView() {
        return new PromptView(activity);
    }

    @Override
    public void bindData(View view, String[]array) {
        // Any other kind of view is left unbound and gets no click forwarding.
        if(view instanceof PromptView){
            PromptView promptView = (PromptView) view;
            promptView.setContentArray(array);
            promptView.setOnItemClickListener(new PromptView.OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // pos is the index into the bound array, so with the defaults 0 is copy, 1
                    // paste and 2 relay.
                    if(null != onItemClickListener){
                        onItemClickListener.onItemClick(pos);
                    }
                }
            });
        }
    }
}
