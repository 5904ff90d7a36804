/*
 * A settings row that inflates a fixed layout into itself, with a left label, optional right text
 * plus arrow, an optional switch icon and a bottom divider. The constructor fills the child view
 * fields first, then applies XML attributes to them, and only then wires the switch click, so the
 * attribute pass decides whether a listener exists at all. Clicks on the switch are forwarded to a
 * SwitchOperator set later by the caller, along with this view's id.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public class SingleLiveSettingItem extends RelativeLayout {

    private YzTextView mLeftText;
    private YzTextView mRightText;
    private YzImageView mRightArrow;
    private YzImageView mRightSwitch;
    private View mBottomLine;
    private View rootView;

    /**
     * Set only from the XML attribute in initAttr; initEvent reads it once, so changing it
     * afterwards has no effect on the listener.
     */
    private boolean isSwitch = false;

    private SwitchOperator switchOperator;

    public SingleLiveSettingItem(Context context) {
        this(context, null);
    }

    public SingleLiveSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before initAttr, which writes into the child views this call looks up.
        initView(context);
        initAttr(context, attrs);
        // Runs after initAttr so that isSwitch already holds the XML value when the listener is
        // decided.
        initEvent();
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleLiveSettingItem);
        // Only attributes actually given in XML are visited, so any attribute left out keeps
        // whatever the inflated layout sets.
        int length = typedArray.getIndexCount();
        for (int i = 0; i < length; i++) {
            int attr = typedArray.getIndex(i);
            // The case numbers are positions in the R.styleable.SingleLiveSettingItem array, so
            // reordering that declaration changes which branch each attribute reaches.
            switch (attr) {
                case 0: {
                    // background color
                    int color = typedArray.getColor(attr, 0xffffffff);
                    rootView.setBackgroundColor(color);
                    break;
                }
                case 1: {
                    // bottom line visibility
                    boolean show = typedArray.getBoolean(attr, true);
                    mBottomLine.setVisibility(show ? VISIBLE : GONE);
                    break;
                }
                case 2: {
                    // left text color
                    int color = typedArray.getColor(attr, 0);
                    mLeftText.setTextColor(color);
                    break;
                }
                case 3: {
                    // left text content
                    String content = typedArray.getString(attr);
                    if (StringUtils.isNotEmpty(content)) {
                        mLeftText.setText(content);
                    }
                    break;
                }
                case 4: {
                    // left text size
                    float textSize = typedArray.getDimension(attr, 0);
                    // A size of zero is skipped so the layout's own text size stays in place.
                    if (0 != textSize) {
                        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                    break;
                }
                case 5: {
                    // right text color
                    int color = typedArray.getColor(attr, 0);
                    mRightText.setTextColor(color);
                    break;
                }
                case 6: {
                    // right text content
                    String content = typedArray.getString(attr);
                    if (StringUtils.isNotEmpty(content)) {
                        mRightText.setText(content);
                    }
                    break;
                }
                case 7: {
                    // right text size
                    float textSize = typedArray.getDimension(attr, 0);
                    if (0 != textSize) {
                        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                    break;
                }
                case 8: {
                    // right side shows a switch instead of text and arrow
                    isSwitch = typedArray.getBoolean(attr, false);
                    // Toggles both sides, so an explicit false also restores the text and arrow to
                    // visible.
                    if (isSwitch) {
                        mRightArrow.setVisibility(GONE);
                        mRightText.setVisibility(GONE);
                        mRightSwitch.setVisibility(VISIBLE);
                    } else {
                        mRightArrow.setVisibility(VISIBLE);
                        mRightText.setVisibility(VISIBLE);
                        mRightSwitch.setVisibility(GONE);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Can be called at any time after construction, because the click listener reads this field on
     * each click rather than capturing it.
     */
    public void setSwitchOperator(SwitchOperator switchOperator) {
        this.switchOperator = switchOperator;
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_single_live_setting_layout, this, true);
        mLeftText = root.findViewById(R.id.left_text);
        mRightText = root.findViewById(R.id.right_text);
        mRightArrow = root.findViewById(R.id.icon_arrow);
        mRightSwitch = root.findViewById(R.id.right_switch);
        mBottomLine = root.findViewById(R.id.bottom_line);
        rootView = root.findViewById(R.id.root_view);
    }

    private void initEvent() {
        if (isSwitch) {
            // Attached only when the XML turned the switch on; for other rows the switch has no
            // listener even if it is shown later.
            mRightSwitch.setOnClickListener(v -> {
                if (null == mRightSwitch) return;
                if (null == switchOperator) return;
                // The reported state is the opposite of the current selected flag, for example
                // selected becomes false; the switch's own selected state is not changed here.
                if (mRightSwitch.isSelected()) {
                    int id = getId();
                    switchOperator.switchChange(mRightSwitch, false, getId());
                } else {
                    switchOperator.switchChange(mRightSwitch, true, getId());
                }
            });
        }
    }

    public void setRightContent(String content) {
        // Null or empty input is ignored, so this cannot clear text that is already shown.
        if (StringUtils.isNotEmpty(content)) {
            mRightText.setText(content);
        }
    }

    public void setRightContentColor(int color) {
        if (null != mRightText) {
            mRightText.setTextColor(color);
        }
    }

    public void setRightArrow(boolean show) {
        if (show) {
            mRightArrow.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the arrow's space in the row, unlike the GONE used by the switch
            // attribute.
            mRightArrow.setVisibility(INVISIBLE);
        }
    }

    public interface SwitchOperator {

        /**
         * Receives the switch view, the requested new checked state and the id of the
         * SingleLiveSettingItem itself, which lets one operator serve several rows.
         */
        void switchChange(View v, boolean checked, int id);
    }
}
