/*
 * Shows a list of strings as centred rows in a bottom popup and passes row taps to the given
 * OnItemClickListener. The inner Adapter counts the strings once when it is created and uses that
 * count to choose a row style, stored in the window's type field. Lists of one or two entries give
 * every row the cancel shape. Three or more entries give distinct shapes to the first,
 * second-to-last and last rows. The last row also gets wider spacing around it, which sets it
 * apart from the others.
 */
package com.live.naicha.ui.biz.live.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.widget.ListPopupWindow;
import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class BottomPopWindow extends ListPopupWindow {
    private final int TYPE_ONE   = 1;
    private final int TYPE_TWO   = 2;
    private final int TYPE_THREE = 3;
    private final List<String> datas;
    /**
     * The adapter writes this from the list size in its constructor, before any row is drawn; it
     * defaults to the three-or-more style.
     */
    private int                type=TYPE_THREE;

    public BottomPopWindow(Context context, List<String> datas, AdapterView.OnItemClickListener listener) {
        // Passes 1 as popWindowType to ListPopupWindow.
        this(context, datas, listener, 1);
    }

    public BottomPopWindow(Context context, List<String> datas, AdapterView.OnItemClickListener listener,
                           int popWindowType) {
        super(context, popWindowType);
        this.datas = datas;
        // The adapter is installed during construction, so the row style follows the list's
        // contents at that moment.
        init(datas, listener);
    }

    private void init(List<String> datas, AdapterView.OnItemClickListener listener) {
        setAdapter(new Adapter(datas));
        setOnItemClickListener(listener);
        // Dims the content behind the popup while it is shown.
        setDimbackground(true);
    }

    @Override
    public void show() {
        super.show();
    }

    class Adapter extends BaseAdapter {

        private final List<String> datas;
        private final int          dataSize;

        public Adapter(List<String> datas) {
            this.datas = datas;
            // The size is read once here. The last-row checks in getView and setRound use this
            // count, while getCount reads the list again on each call.
            dataSize = datas.size();
            getType(dataSize);
            //根据List中的数据的个数来设置当前的PopWindow是属于哪一类型的
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns 0 instead of a string if the list reference is null.
            return datas == null ? 0 : datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ResourceAsColor")
        @SuppressWarnings("deprecation")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call builds a fresh TextView and ignores convertView, so rows are never reused.
            TextView mTextView = new TextView(parent.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Rows sit 0.5dp apart with 11dp side margins, so their backgrounds read as separate
            // bars.
            params.topMargin = DensityUtil.dip2px(0.5f);
            params.leftMargin = DensityUtil.dipToPx(mTextView.getContext(), 11);
            params.rightMargin = DensityUtil.dipToPx(mTextView.getContext(), 11);
            mTextView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_big_17sp));
            mTextView.setText(String.valueOf(datas.get(position)));
            mTextView.setTextColor(ResourceUtils.getColor(R.color.dialog_back_ok));
            mTextView.setPadding(0, ResourceUtils.getDimensionPixelSize(R.dimen.margin_smallest_12), 0,
                    ResourceUtils.getDimensionPixelSize(R.dimen.margin_smallest_12));
            mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            // The last row gets 4dp above and 9dp below instead of 0.5dp; in a four-entry list,
            // that applies only at position 3.
            if (position == dataSize - 1) {
                params.topMargin = DensityUtil.dipToPx(mTextView.getContext(), 4f);
                params.bottomMargin = DensityUtil.dipToPx(mTextView.getContext(), 9f);
            }
            // setRound runs after the white background is set, so any shape it picks replaces that
            // colour. Rows it skips stay plain white.
            setRound(position, mTextView);
            mTextView.setLayoutParams(params);
            return mTextView;
        }

        @SuppressWarnings("deprecation")
        private void setRound(int position, TextView mTextView) {
            // With TYPE_THREE and four entries, position 0 gets the hint shape, 1 stays white, 2
            // gets the last-item shape and 3 gets the cancel shape. With exactly three entries the
            // middle row takes the last-item shape.
            switch (type) {
                case TYPE_ONE:
                    mTextView.setBackgroundDrawable(mTextView.getContext().getResources().getDrawable(R.drawable
                            .shape_change_sex_cancel));
                    break;
                case TYPE_TWO:
                    mTextView.setBackgroundDrawable(mTextView.getContext().getResources().getDrawable(R.drawable
                            .shape_change_sex_cancel));
                    break;
                case TYPE_THREE:
                    if (position == 0) {
                        mTextView.setBackgroundDrawable(mTextView.getContext().getResources().getDrawable(R.drawable
                                .shape_change_sex_hint));
                    } else if (position == dataSize - 2) {
                        mTextView.setBackgroundDrawable(mTextView.getResources().getDrawable(R.drawable
                                .shape_change_sex_last_item));
                    } else if (position == dataSize - 1) {
                        mTextView.setBackgroundDrawable(mTextView.getContext().getResources().getDrawable(R.drawable
                                .shape_change_sex_cancel));
                    }
                    break;
            }
        }

        private void getType(int dataSize) {
            //根据List中的数据的个数来设置当前的PopWindow是属于哪一类型的
            if (datas != null) {
                // Counts of one and two map to their own types; zero and three or more fall to
                // TYPE_THREE.
                switch (dataSize) {
                    case 1:
                        type = TYPE_ONE;
                        break;
                    case 2:
                        type = TYPE_TWO;
                        break;
                    default:
                        type = TYPE_THREE;
                        break;
                }
            }
        }
    }
}
