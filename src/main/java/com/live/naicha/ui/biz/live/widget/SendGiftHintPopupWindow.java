/*
 * A list popup with exactly one row: the send-gift hint as centered text over a bubble background,
 * built as a new view on every getView call.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixtevo.widget.ListPopupWindow;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public class SendGiftHintPopupWindow extends ListPopupWindow
{

    public SendGiftHintPopupWindow(Context context)
    {
        super(context);
        setAdapter(new GiftHintAdapter());
    }

    private class GiftHintAdapter extends BaseAdapter
    {

        @Override
        public int getCount()
        {
            // The count is fixed at 1, so the single hint row is always the whole list.
            return 1;
        }

        @Override
        public Object getItem(int position)
        {
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            YzTextView container = new YzTextView(getContext());
            container.setText(R.string.room_send_gift_hint);
            container.setBackgroundResource(R.drawable.icon_send_gift_pop_hint);
            container.setGravity(Gravity.CENTER);
            return container;
        }
    }
}
