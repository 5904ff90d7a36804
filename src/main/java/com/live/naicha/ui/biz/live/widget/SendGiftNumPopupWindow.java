/*
 * A popup list of gift quantities to pick from. The caller sets a callback and calls
 * setGiftNumbers, which validates the entries and installs the adapter. Before that call the list
 * has no adapter and nothing to click. A tapped row dismisses the popup and goes to the callback.
 * The "other" label opens custom input; any other row passes its text as the chosen number. Rows
 * after the first get a 1px divider above them.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.widget.ListPopupWindow;
import com.live.naicha.R;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class SendGiftNumPopupWindow extends ListPopupWindow
{
    private List<String> mGiftNums;
    private GiftNumCallback mCallback;

    /**
     * Row height and the minimum row and divider width are converted from dp once, when the popup
     * is built.
     */
    private int mItemHeight = DensityUtil.dip2px(BaseApplication.getAppContext(), 40);
    private int mMinWidth = DensityUtil.dip2px(BaseApplication.getAppContext(), 100);
    /**
     * Label of the last row; clicks are matched against it by string equality.
     */
    private String mOtherNumStr;

    public SendGiftNumPopupWindow(Context context, int dim)
    {
        super(context, dim);
        init();
    }

    private void init()
    {
        mOtherNumStr = ResourceUtils.getString(R.string.room_gift_num_other);
        setDimbackground(false);
        setBackgroundResource(R.drawable.shape_room_send_gift_bg);
        setOnItemClickListener((parent, view, position, id) -> {
            // With no callback set, a tap does nothing, and the popup is not even dismissed.
            if(mCallback != null)
            {
                dismiss();
                // Only an exact match with the localized "other" label opens input; every other
                // row sends its text unchanged, so "05" is sent as "05".
                if(mGiftNums.get(position).equals(mOtherNumStr))
                    mCallback.showInputGiftNumView();
                else mCallback.setGiftNumber(mGiftNums.get(position));
            }
        });
    }

    public void setCallback(GiftNumCallback callback)
    {
        mCallback = callback;
    }

    /**
     * Returns false and leaves the adapter unchanged if any entry contains a non-digit character.
     * An empty entry is rejected as well. The "other" label
     * is rejected here, so it cannot be passed in; the method appends it last itself.
     */
    public boolean setGiftNumbers(List<String> nums)
    {
        // An empty input list still produces a valid popup: ["1", other].
        mGiftNums = new ArrayList<>();
        boolean haveOne = false;
        for(int i = 0; i < nums.size(); i ++)
        {
            String num = nums.get(i);
            if(num == null || num.isEmpty() || !TextUtils.isDigitsOnly(num))
                return false;
            // Numbers above the int range are kept as text. Entries like "01" also count
            // as 1.
            if(num.replaceFirst("^0+", "").equals("1"))
            {
                haveOne = true;
            }
            mGiftNums.add(num);
        }
        // "1" is always offered first when the list lacks it, and "other" last. For example, [10,
        // 99] becomes [1, 10, 99, other].
        if(!haveOne)
            mGiftNums.add(0, "1");
        // The "other" label is appended after validation, so it never has to pass the digit check.
        mGiftNums.add(mOtherNumStr);
        setAdapter(new GiftNumAdapter());
        return true;
    }

    private class GiftNumAdapter extends BaseAdapter
    {
        @Override
        public int getCount()
        {
            // Reads the mGiftNums field on each call, so the count always follows whichever list
            // the field currently holds.
            return mGiftNums.size();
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
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, mItemHeight);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            YzTextView textView = new YzTextView(getContext());
            textView.setMinWidth(mMinWidth);
            // Tints the text grey on press and white on release; returning false lets the list
            // still receive the touch, so item clicks keep working.
            textView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    TextView view = (TextView) v;
                    switch (event.getAction())
                    {
                        case MotionEvent.ACTION_DOWN:
                            view.setTextColor(ResourceUtils.getColor(R.color.gray4_color));
                            break;
                        case MotionEvent.ACTION_UP:
                            view.setTextColor(ResourceUtils.getColor(R.color.white));
                            break;
                    }
                    return false;
                }
            });
            textView.setTextColor(ResourceUtils.getColor(R.color.white));
            textView.setTextSize(13);
            textView.setText(mGiftNums.get(position));
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            // Row 0 is a bare text view; every later row wraps a 1px divider, mMinWidth wide, and
            // the text in a vertical layout, so dividers appear only between rows.
            if(position > 0)
            {
                LinearLayout layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.VERTICAL);
                View view = new View(getContext());
                view.setBackgroundColor(ResourceUtils.getColor(R.color.transparent_6));
                view.setLayoutParams(new LinearLayout.LayoutParams(mMinWidth, 1));
                layout.addView(view);
                layout.addView(textView);
                return layout;
            }
            else return textView;
        }
    }

    public interface GiftNumCallback
    {
        void setGiftNumber(String number);//礼物数量选中回调

        void showInputGiftNumView();//显示自定义礼物数量输入view
    }
}
