/*
 * Builds the views that a one-to-one video call screen places into a RelativeLayout: a small
 * local-preview SurfaceView pinned to the parent's top-right corner, a larger SquareProgress
 * pinned to the same corner, and a SurfaceView for the other party with no layout rules. Both
 * SurfaceViews come from CallHelper's renderer factory. The helpers keep no state, and the caller
 * adds the returned views to a parent.
 */
package com.live.naicha.util;

import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.live.naicha.helper.CallHelper;
import com.live.naicha.ui.biz.chat.widget.SquareProgress;

public class SingleChatCallVideoViewUtils {

    public static SurfaceView getVideoLocalView(FragmentActivity activity){
        WindowManager wm = activity.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        SurfaceView emCallSurfaceView =  CallHelper.getInstance().createRendererView(activity);
        // The preview box is 100 by 120 dp, converted to pixels for the activity's screen density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(activity,100), DensityUtil.dp2px(activity,120));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//设置RelativeLayout的样式为右对齐
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The box sits 50 dp below the parent's top edge and 12 dp in from its right edge.
        layoutParams.topMargin = DensityUtil.dp2px(activity, 50);
        layoutParams.rightMargin = DensityUtil.dp2px(activity, 12);
        emCallSurfaceView.setLayoutParams(layoutParams);
        return emCallSurfaceView;
    }

    public static SquareProgress getSquareProgress(FragmentActivity activity){
        WindowManager wm = activity.getWindowManager();
        wm.getDefaultDisplay();
        SquareProgress emCallSurfaceView =  new SquareProgress(activity);
        // The box is 135 by 188 dp. The negative right margin lets it reach 3 dp past the parent's
        // right edge.
        RelativeLayout.LayoutParams lp_play_progress = new RelativeLayout.LayoutParams(DensityUtil.dp2px(activity,135), DensityUtil.dp2px(activity,188));
        lp_play_progress.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//设置RelativeLayout的样式为右对齐
        lp_play_progress.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp_play_progress.topMargin = DensityUtil.dp2px(activity, 1);
        lp_play_progress.rightMargin = DensityUtil.dp2px(activity, -3);
        emCallSurfaceView.setLayoutParams(lp_play_progress);
        return emCallSurfaceView;
    }

    /**
     * No layout params are set here, so the caller decides the size and placement.
     */
    public static SurfaceView getVideoOppositeView(FragmentActivity activity){
        return CallHelper.getInstance().createRendererView(activity);
    }


}
