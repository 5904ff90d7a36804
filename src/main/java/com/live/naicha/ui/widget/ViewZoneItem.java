/*
 * A list-row widget inflated from view_zone_item. It holds a left icon and title, an optional line
 * below the title, right text and right icons, top and bottom divider lines, a red-point badge and
 * a container for extra content. The constructor inflates the children first, then applies each
 * Room_Item attribute set in XML by its index. After that, the public setters change texts,
 * visibility, click handlers and badges at run time. It fills the RowItem contract through
 * setLeftDrawable and getLeftText.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.widget.yazhaimsg.RowItem;
import com.ixnetor.common.util.ResourceUtils;

public class ViewZoneItem extends RelativeLayout implements RowItem{
    /**
     * Left margin of the bottom divider in pixels, kept in a field so the right-margin attribute
     * can apply it again; it stays 0 when no left margin is given.
     */
    private int mBottomLineMarginLeft = 0;
    /**
     * Public, so code outside the class can reach these images directly; imgRight is the iv_task
     * view and is hidden with GONE unless attribute 13 is true.
     */
    public YzImageView mLeftIconImg, imgRight;
    public YzImageView mRightIconIv;
    private TextView mLeftTitileTv;
    private TextView mTvRedPoint;
    private View mVRedPoint;
    private TextView mLeftBelowTitileTv;
    private ShaderTextView mRightTitileTv;
    private View bottmLine;
    private View topLine;
    private LinearLayout customContentView;
    /**
     * mPaint and the two colour fields below are written only by setColors.
     */
    private Paint mPaint = new Paint();
    private int mStartColors = 0;
    private int mEndColors = 0;


    public ShaderTextView getRightTitile(){
        return  mRightTitileTv;
    }
    public ViewZoneItem(Context context) {
        this(context, null);
    }
    /**
     * initView must run before the attribute loop because every case writes into an inflated
     * child. The loop visits only attributes the XML actually sets, so any unset attribute leaves
     * the layout file's own default in place.
     */
    public ViewZoneItem(Context context, AttributeSet attrs) {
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
                    // -1 is the fallback that skips the change; for example 16dp at density 2
                    // reads as 32.0 and is cast to 32 px.
                    mBottomLineMarginLeft = (int) typedArray.getDimension(index, -1);
                    if (-1 != mBottomLineMarginLeft) {
                        LayoutParams lp = (LayoutParams) bottmLine.getLayoutParams();
                        lp.setMargins(mBottomLineMarginLeft, 0, 0, 0);
                    }
                    break;
                case 2: // bottom line right margin
                    // The margin is set again with the stored left margin so the left value is not
                    // reset. Left 32 and right 16 give margins (32, 0, 16, 0). If no left
                    // attribute was read before this one, the result is (0, 0, 16, 0).
                    int mBottomLineMarginRight = (int) typedArray.getDimension(index, -1);
                    if (-1 != mBottomLineMarginRight) {
                        LayoutParams lp = (LayoutParams) bottmLine.getLayoutParams();
                        lp.setMargins(mBottomLineMarginLeft, 0, mBottomLineMarginRight, 0);
                    }
                    break;
                case 6: // left text content
                    String strLeftTitle = typedArray.getString(index);
                    mLeftTitileTv.setText(strLeftTitle);
                    break;
                case 7: // left text color
                    // Unlike the bottom line colour, a colour of 0 is applied here as it is.
                    color = typedArray.getColor(index, 0);
                    mLeftTitileTv.setTextColor(color);
                    break;
                case 14: // right text content
                    String strRightTitle = typedArray.getString(index);
                    mRightTitileTv.setText(strRightTitle);
                    break;
                case 15: // right text color
                    mRightTitileTv.setTextColor(typedArray.getColor(index, 0));
                    break;
                case 0: // bottom line color
                    // A colour of 0 is skipped, so the divider keeps the background from the
                    // layout file.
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
                case 8: // left icon
                    // Unlike case 16, this applies whatever id was read, with no check for 0.
                    int resId = typedArray.getResourceId(index, 0);
                    mLeftIconImg.setBackground(ResourceUtils.getDrawable(resId));
                    break;
                case 16: // left icon, only when set
                    resId = typedArray.getResourceId(index, 0);
                    if (resId != 0)
                        mLeftIconImg.setBackground(ResourceUtils.getDrawable(resId));
                    break;
                case 12: // right icon
                    resId = typedArray.getResourceId(index, 0);
                    // An id of 0 removes the right icon with GONE, so it takes no space.
                    if (resId != 0)
                        mRightIconIv.setImageResource(resId);
                    else
                        mRightIconIv.setVisibility(View.GONE);
                    break;
                case 11: // right icon visibility
                    // The default is true; false makes the icon INVISIBLE, which keeps its space
                    // so the right text does not move.
                    if (typedArray.getBoolean(index, true))
                        mRightIconIv.setVisibility(View.VISIBLE);
                    else
                        mRightIconIv.setVisibility(View.INVISIBLE);
                    break;
                case 13: // right image visibility
                    if (typedArray.getBoolean(index, false))
                        imgRight.setVisibility(View.VISIBLE);
                    else
                        imgRight.setVisibility(View.GONE);
                    break;
                case 9: // left text left margin
                    int marginLeft = (int) typedArray.getDimension(index, 0);
                    if (marginLeft != 0) {
                        // The cast requires the title's parent in view_zone_item to be a
                        // LinearLayout; any other parent would throw ClassCastException here.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLeftTitileTv.getLayoutParams();
                        lp.setMargins(marginLeft, 0, 0, 0);
                    }
                    break;
                case 10: // left text size
                    float leftTitleSize = typedArray.getDimension(index, 0);
                    if (0 != leftTitleSize) {
                        // COMPLEX_UNIT_PX is used because getDimension has already converted the
                        // value to pixels; passing SP would scale it a second time.
                        mLeftTitileTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTitleSize);
                    }
                    break;
                case 17: // right text size
                    float rightTitleSize = typedArray.getDimension(index, 0);
                    if (0 != rightTitleSize) {
                        mRightTitileTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTitleSize);
                    }
                    break;
                case 18: // top line left margin
                    int mTopLineMarginLeft = (int) typedArray.getDimension(index, -1);
                    if (-1 != mTopLineMarginLeft) {
                        // The top divider's params are RelativeLayout.LayoutParams, the same class
                        // as the bare LayoutParams used for the bottom divider, because this view
                        // extends RelativeLayout.
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topLine.getLayoutParams();
                        lp.setMargins(mTopLineMarginLeft, 0, 0, 0);
                    }
                    break;
                case 4: // text below the left title
                    String strLeftBelowTitle = typedArray.getString(index);
                    // A null string hides the line below the title with GONE instead of showing
                    // empty text.
                    if (strLeftBelowTitle != null) {
                        mLeftBelowTitileTv.setText(strLeftBelowTitle);
                        mLeftBelowTitileTv.setVisibility(View.VISIBLE);
                    } else
                        mLeftBelowTitileTv.setVisibility(View.GONE);
                    break;
                case 5: // color of the text below the left title
                    int below_tip_color = typedArray.getColor(index, 0);
                    mLeftBelowTitileTv.setTextColor(below_tip_color);
                    break;
                case 19: // top line visibility
                    if (typedArray.getBoolean(index, false))
                        topLine.setVisibility(View.VISIBLE);
                    else
                        topLine.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        // recycle hands the TypedArray back to the system pool, so it must not be read after this
        // line.
        typedArray.recycle();
    }

    private void initView(Context context) {
        // With attachToRoot true, the layout's children are added under this view and the root
        // returned is this view. view.findViewById and the plain findViewById below therefore
        // search the same tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_zone_item, this, true);
        mRightTitileTv =  view.findViewById(R.id.right_text_content);
        mRightIconIv = view.findViewById(R.id.right_icon_iv);
        mLeftIconImg = view.findViewById(R.id.ic_img);
        mTvRedPoint = view.findViewById(R.id.tv_red_point);
        mVRedPoint = view.findViewById(R.id.red_point);
        mLeftTitileTv = view.findViewById(R.id.left_text_content);
        mLeftBelowTitileTv = view.findViewById(R.id.left_below_text_content);
        bottmLine = findViewById(R.id.main_item_bottom_line);
        topLine = findViewById(R.id.main_item_top_line);
        customContentView = view.findViewById(R.id.custom_contentview_layout);
        imgRight = view.findViewById(R.id.iv_task);
    }

    /**
     * A false flag uses INVISIBLE rather than GONE, so the hidden view still holds its place in
     * the row.
     */
    public void disPlayContent(boolean rightTitleVisiable, boolean rightIconVisiable) {
        if (rightTitleVisiable)
            mRightTitileTv.setVisibility(View.VISIBLE);
        else
            mRightTitileTv.setVisibility(View.INVISIBLE);
        if (rightIconVisiable)
            mRightIconIv.setVisibility(View.VISIBLE);
        else
            mRightIconIv.setVisibility(View.INVISIBLE);
    }

    public void setRightTextContent(String content) {
        if (null != mRightTitileTv) {
            mRightTitileTv.setText(content);
        }
    }

    /**
     * The String, CharSequence and Spanned overloads all reach the same setText call; the separate
     * signatures let callers pass any of these types without a cast.
     */
    public void setRightTextContent(CharSequence content) {
        if (null != mRightTitileTv) {
            mRightTitileTv.setText(content);
        }
    }

    public void setRightTextContent(Spanned content) {
        if (null != mRightTitileTv) {
            mRightTitileTv.setText(content);
        }
    }

    public void setLeftTextContent(String content) {
        if (null != mLeftTitileTv) {
            mLeftTitileTv.setText(content);
            mLeftTitileTv.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftBelowTextContent(String content) {
        if (null != mLeftBelowTitileTv) {
            mLeftBelowTitileTv.setText(content);
        }
    }

    public String getLeftBelowTextContent() {
        if (null != mLeftBelowTitileTv) {
            // Returns the text untrimmed, unlike getRightTextContent; null comes back only when
            // the view was not found.
            return mLeftBelowTitileTv.getText().toString();
        }
        return null;
    }

    public void setmRightIconIv(int srvId) {
        if (null != mRightIconIv) {
            mRightIconIv.setImageResource(srvId);
        }
    }

    /**
     * setId replaces the icon's own id with buttonId, so a shared listener can tell the views
     * apart by getId(). After this call, a lookup by R.id.right_icon_iv no longer finds the icon.
     */
    public void setRightIconOnClick(View.OnClickListener onClickListener, int buttonId) {
        if (null != mRightIconIv) {
            mRightIconIv.setId(buttonId);
            mRightIconIv.setOnClickListener(onClickListener);
        }
    }

    /**
     * Works like setRightIconOnClick: the right text's id is replaced by buttonId before the
     * listener is attached.
     */
    public void setRightTitleClick(View.OnClickListener onClickListener, int buttonId) {
        if (null != mRightTitileTv) {
            mRightTitileTv.setId(buttonId);
            mRightTitileTv.setOnClickListener(onClickListener);
        }
    }

    public String getRightTextContent() {
        if (null != mRightTitileTv) {
            // The text is trimmed, so "  12 " comes back as "12".
            return mRightTitileTv.getText().toString().trim();
        }
        return null;
    }

    /**
     * 是否显示分割线
     *
     * @param showUpperLine 上线
     * @param showLowerLine 下线
     * @param margin        为0时清除上下线边距
     */
    public void setDividerLineVisiable(boolean showUpperLine, boolean showLowerLine, int margin) {
        // Hidden lines become INVISIBLE here, while the XML attributes use GONE, so a hidden line
        // still keeps its height.
        if (showLowerLine) {
            bottmLine.setVisibility(VISIBLE);
        } else {
            bottmLine.setVisibility(INVISIBLE);
        }
        if (showUpperLine) {
            topLine.setVisibility(VISIBLE);
        } else {
            topLine.setVisibility(INVISIBLE);
        }

        // Only a margin of 0 changes anything: both dividers lose all margins. Any other value
        // leaves the margins set from XML as they were.
        if (margin == 0) {
            LayoutParams lowerLineLasyoutParams = (LayoutParams) bottmLine.getLayoutParams();
            LayoutParams upperLineLasyoutParams = (LayoutParams) topLine.getLayoutParams();
            //设置margin
            lowerLineLasyoutParams.setMargins(0, 0, 0, 0);
            upperLineLasyoutParams.setMargins(0, 0, 0, 0);
        }
    }


    /**
     * 还有具体内容的item设置此属性
     *
     * @param contentView
     */
    public void setCustomContentView(View contentView) {
        // Each call adds one more child and leaves earlier ones in place until
        // removeCustomContentView. Passing a view that already has a parent makes addView throw
        // IllegalStateException.
        customContentView.setVisibility(View.VISIBLE);
        customContentView.addView(contentView);
    }

    public void removeCustomContentView() {
        // The container stays VISIBLE after it is emptied.
        customContentView.removeAllViews();
    }

    /**
     * Stores the start and end colours and makes mPaint bold. The text size comes from the
     * size_big_16sp dimen, already rounded to whole pixels.
     */
    public void setColors(int startColor, int endColor) {
        mStartColors = startColor;
        mEndColors = endColor;
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.size_big_16sp));
    }

    /**
     * Two badge forms share one spot: the numeric mTvRedPoint and the plain dot mVRedPoint.
     * Showing the count hides the dot; for example 5 shows the text "5".
     */
    public void setRedPointCount(int number) {
        mTvRedPoint.setVisibility(View.VISIBLE);
        mVRedPoint.setVisibility(GONE);
        mTvRedPoint.setText(String.valueOf(number));
    }

    /**
     * Shows or hides the plain dot and always hides the number, so the two badge forms are never
     * shown together by this call.
     */
    public void setRedPointVisible(boolean isVisible) {
        mVRedPoint.setVisibility(isVisible ? VISIBLE : GONE);
        mTvRedPoint.setVisibility(GONE);
    }

    /**
     * Toggles only the number and leaves the dot as it is.
     */
    public void setRedPointCountVisible(boolean isVisible) {
        mTvRedPoint.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void setLeftDrawable(int id) {
        if (null != mLeftTitileTv) {
            mLeftIconImg.setBackground(ResourceUtils.getDrawable(id));
        }
    }

    @Override
    public TextView getLeftText() {
        return mLeftTitileTv;
    }
}
