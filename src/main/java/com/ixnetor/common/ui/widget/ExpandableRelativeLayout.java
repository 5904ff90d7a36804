/*
 * Clips a RelativeLayout to a fixed height and toggles it to its full content height, for example
 * on click once it is set as its own listener. onMeasure measures the children normally, reports
 * whether the content exceeds the fixed height, then overrides the measured height from the
 * expanded flag. shrink, expandOrShrink and onClick change those inputs and request a new layout.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.util.DensityUtil;

public class ExpandableRelativeLayout extends RelativeLayout implements View.OnClickListener {

   /**
    * The default collapsed height is 74dp in pixels; setFixHeight changes it without requesting
    * layout, while shrink does both.
    */
   private int fixHeight = DensityUtil.dip2px(getContext(), 74);
   private boolean expanded;
   private int dynamicHeight;
   private OnSizeChangeListener onSizeChangeListener;

   public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ExpandableRelativeLayout(Context context) {
      this(context, null);
   }

   public void setFixHeight(int fixHeight) {
      this.fixHeight = fixHeight;
   }

   @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      if (onSizeChangeListener != null) {
         // Fires on every measure pass, with true when the content is taller than fixHeight, so
         // listeners get repeated calls.
         onSizeChangeListener.onSizeChange(getMeasuredHeight() > fixHeight);
      }
      // Expanded, the height is at least fixHeight: content of 200px with fixHeight 148px gives
      // 200, content of 100px gives 148. Collapsed, it is always fixHeight, even for shorter
      // content.
      dynamicHeight = expanded ? Math.max(fixHeight, getMeasuredHeight()) : fixHeight;
      setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), dynamicHeight);
   }

   public void shrink(int height) {
      this.fixHeight = height;
      requestLayout();
   }

   public void expandOrShrink() {
      expanded = !expanded;
      requestLayout();
   }

   public boolean isExpanded() {
      return expanded;
   }

   @Override public void onClick(View view) {
      expandOrShrink();
   }

   public void setOnSizeChangeListener(OnSizeChangeListener onSizeChangeListener) {
      this.onSizeChangeListener = onSizeChangeListener;
   }

   public interface OnSizeChangeListener {

      void onSizeChange(boolean overFixedSize);
   }
}
