/*
 * A list-row widget inflated from view_zone_task_item, with a left title, right icon and image,
 * divider lines and a red-point badge. The constructor applies a subset of the Room_Item
 * attributes, the same ones ViewZoneItem reads. Here the left icon is drawn as a compound drawable
 * of the title. Whether the numeric badge is shown is shared through TaskRedPointShowHelper.
 * initView reads that state to choose the badge's start visibility, and every later
 * setRedPointCountVisiable call writes the state back.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.helper.TaskRedPointShowHelper;
import com.live.naicha.ui.widget.yazhaimsg.RowItem;
import com.ixnetor.common.util.ViewUtils;

public class ViewZoneNewTaskItem extends RelativeLayout implements RowItem {
    private int mBottomLineMarginLeft = 0;
    private ImageView mRightIconIv;
    public YzImageView mRightIv;
    private TextView mLeftTitileTv;
    private TextView mTvRedPoint;
    private View mVRedPoint;
    private View bottmLine;
    private View topLine;
    /**
     * Last count given to setRedPointCount; setRedPointCountVisiable uses it to redraw the badge
     * text, and it starts at 0.
     */
    private int redPointCount;
    private YzImageView ivRedPoint;

    public ViewZoneNewTaskItem(Context context) {
        this(context, null);
    }

    /**
     * Only indices 0 to 3, 6 to 10, 12, 14 and 17 to 19 are handled; attributes 4, 5, 11, 13, 15
     * and 16 fall through with no effect.
     */
    public ViewZoneNewTaskItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Room_Item);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            int color;
            // indices follow the attribute order of R.styleable.Room_Item
            switch (index) {
                case 1: // bottom line left margin
                    // -1 is the fallback that leaves the margin unchanged. The value is kept so
                    // the right-margin case can set it again together with the right margin.
                    mBottomLineMarginLeft = (int) typedArray.getDimension(index, -1);
                    if (-1 != mBottomLineMarginLeft) {
                        LayoutParams lp = (LayoutParams) bottmLine.getLayoutParams();
                        lp.setMargins(mBottomLineMarginLeft, 0, 0, 0);
                    }
                    break;
                case 2: // bottom line right margin
                    int mBottomLineMarginRight = (int) typedArray.getDimension(index, -1);
                    if (-1 != mBottomLineMarginRight) {
                        LayoutParams lp = (LayoutParams) bottmLine.getLayoutParams();
                        // Left margin 32 and right margin 16 give bottom-line margins (32, 0, 16,
                        // 0).
                        lp.setMargins(mBottomLineMarginLeft, 0, mBottomLineMarginRight, 0);
                    }
                    break;
                case 6: // left text content
                    String strLeftTitle = typedArray.getString(index);
                    mLeftTitileTv.setText(strLeftTitle);
                    break;
                case 7: // left text color
                    color = typedArray.getColor(index, 0);
                    mLeftTitileTv.setTextColor(color);
                    break;
                case 0: // bottom line color
                    // A colour of 0 is skipped, so the divider keeps its layout background.
                    color = typedArray.getColor(index, 0);
                    if (color != 0)
                        bottmLine.setBackgroundColor(color);
                    break;
                case 3: // bottom line visibility
                    if (typedArray.getBoolean(index, false))
                        bottmLine.setVisibility(View.VISIBLE);
                    else
                        bottmLine.setVisibility(View.GONE);
                    break;
                case 9: // left text left margin
                    int marginLeft = (int) typedArray.getDimension(index, 0);
                    if (marginLeft != 0) {
                        // The cast requires the title's parent in view_zone_task_item to be a
                        // LinearLayout.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLeftTitileTv.getLayoutParams();
                        lp.setMargins(marginLeft, 0, 0, 0);
                    }
                    break;
                case 10: // left text size
                    float leftTitleSize = typedArray.getDimension(index, 0);
                    if (0 != leftTitleSize) {
                        // getDimension already returns pixels, so the size is set in
                        // COMPLEX_UNIT_PX to avoid scaling it twice.
                        mLeftTitileTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTitleSize);
                    }
                    break;
                case 17: // right text size, read but not used
                    typedArray.getDimension(index, 0);
                    break;
                case 18: // top line left margin
                    int mTopLineMarginLeft = (int) typedArray.getDimension(index, -1);
                    if (-1 != mTopLineMarginLeft) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topLine.getLayoutParams();
                        lp.setMargins(mTopLineMarginLeft, 0, 0, 0);
                    }
                    break;
                case 19: // top line visibility
                    if (typedArray.getBoolean(index, false))
                        topLine.setVisibility(View.VISIBLE);
                    else
                        topLine.setVisibility(View.GONE);
                    break;
                case 8: // left icon, drawn left of the title
                    int resId = typedArray.getResourceId(index, 0);
                    // The icon goes onto the title itself through ViewUtils.setDrawableLeft, not
                    // onto a separate image view; an id of 0 leaves the title without an icon.
                    if (resId != 0) ViewUtils.setDrawableLeft(mLeftTitileTv, resId);
                    break;
                case 12: // right icon
                    resId = typedArray.getResourceId(index, 0);
                    // An id of 0 removes the right icon with GONE.
                    if (resId != 0)
                        mRightIconIv.setImageResource(resId);
                    else
                        mRightIconIv.setVisibility(View.GONE);
                    break;
                case 14: // right text content, read but not used
                    typedArray.getString(index);
                    break;
            }
        }
        typedArray.recycle();
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_zone_task_item, this, true);
        mLeftTitileTv = view.findViewById(R.id.left_text_content);
        bottmLine = findViewById(R.id.main_item_bottom_line);
        topLine = findViewById(R.id.main_item_top_line);
        ivRedPoint = view.findViewById(R.id.iv_red_point);
        mRightIconIv = view.findViewById(R.id.right_icon_iv);
        mRightIv = view.findViewById(R.id.iv_task);
        mTvRedPoint = view.findViewById(R.id.tv_red_point);
        mVRedPoint = view.findViewById(R.id.red_point);
        // A stored state of 1 starts the numeric badge as VISIBLE and any other value as
        // INVISIBLE. Either way, the call writes the same state back to the helper, and the badge
        // text starts as "0" because no count has been set yet.
        if(TaskRedPointShowHelper.instance().getShowState()==1){
            setRedPointCountVisiable(VISIBLE);
        }else {
            setRedPointCountVisiable(INVISIBLE);
        }
    }

    /**
     * 获得红点数量
     */
    public int getRedPointCount() {
        return redPointCount;
    }

    /**
     * 设置红点数量
     */
    public void setRedPointCount(int redPointCount) {
        // The count is stored as well as shown, so setRedPointCountVisiable can redraw it later;
        // showing the number hides the plain dot.
        this.redPointCount = redPointCount;
        mTvRedPoint.setVisibility(View.VISIBLE);
        mVRedPoint.setVisibility(GONE);
        mTvRedPoint.setText(String.valueOf(redPointCount));
    }

    /**
     * 设置红点是否显示
     */
    public void setRedPointVisible(boolean isVisible) {
        // Shows or hides the plain dot and always hides the number.
        mVRedPoint.setVisibility(isVisible ? VISIBLE : GONE);
        mTvRedPoint.setVisibility(GONE);
    }

    /**
     * 设置红点数量是否显示
     */
    public void setRedPointCountVisible(boolean isVisible) {
        // Changes only the number's visibility and does not update the shared show state, unlike
        // setRedPointCountVisiable.
        mTvRedPoint.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Both INVISIBLE and GONE are stored as 0 and only VISIBLE as 1, so any new row built
     * afterwards starts its badge INVISIBLE after either kind of hide.
     */
    public void setRedPointCountVisiable(int visibility) {
       mTvRedPoint.setVisibility(visibility);
       mTvRedPoint.setText(String.valueOf(redPointCount));
       // 1: shown, 0: not shown
       TaskRedPointShowHelper.instance().setShowState(visibility== VISIBLE?1:0);
    }



    @Override
    public void setLeftDrawable(int id) {
        // Same route as attribute 8: the drawable is set on the title's left side.
        ViewUtils.setDrawableLeft(mLeftTitileTv, id);
    }

    @Override
    public TextView getLeftText() {
        return mLeftTitileTv;
    }

}
