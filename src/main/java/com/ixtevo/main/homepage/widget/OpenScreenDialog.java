/*
 * Shows a full-screen dialog with a pager of start-page images that loops forward and advances by
 * itself every 2000 ms, while a dot row tracks the current image. Pager positions are virtual: the
 * adapter and the page listener both map each one to an image by taking it modulo the image count.
 * The auto-advance runnable reposts itself after each step until the dialog leaves its window.
 * Image taps go to listener and the close button to closeClick, both supplied by the caller.
 */
package com.ixtevo.main.homepage.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixtevo.entity.main.RespStartPageBean;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.main.R;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.widget.CustomDialog;
import com.ixnetor.common.util.UiTool;

/**
 * 开屏Dialog
 */
public class OpenScreenDialog extends CustomDialog {

    private ViewPager vp_pic;
    public RespStartPageBean.OpenScreenData picBean;
    private HomePageBannerDotLayoutView indicator;
    private View.OnClickListener listener;
    private View.OnClickListener closeClick;

    public OpenScreenDialog(Context context, RespStartPageBean.OpenScreenData pic, View.OnClickListener listener, View.OnClickListener closeClick) {
        super(R.layout.dialog_open_screen, context);
        this.picBean = pic;
        this.listener = listener;
        this.closeClick = closeClick;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the window's layout attributes to the full screen width and height.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(getContext());
        attributes.height = ScreenUtils.getScreenHeight(getContext());
        vp_pic = findViewById(R.id.vp_pic);
        // indicator is assigned below, before setAdapter, so it is set by the time any page is
        // selected. Example: with 3 images, page 7 selects dot 1.
        vp_pic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                indicator.selectDot(i % picBean.getImgs().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicator = findViewById(R.id.indicator);
        indicator.initDot(picBean.getImgs().size(), R.drawable.shape_circle_dot_blue_selected, R.drawable.shape_circle_dot_blue_unselected);
        findViewById(R.id.iv_close).setOnClickListener(closeClick);
        PagerAdapter pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                // A single image does not loop, which also keeps the one-dot case from scrolling.
                // An empty list returns 0, so no page is instantiated and no modulo by zero occurs.
                if (picBean.getImgs().size() <= 1) {
                    return picBean.getImgs().size();
                }
                //设置为Integer.MAX_VALUE可以"无限"滚动
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the image view itself, so the page key and the view are
                // the same object.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup view, int position) {
                YzImageView giftIv = new YzImageView(getContext());
                giftIv.setScaleType(ImageView.ScaleType.FIT_XY);
                String url = picBean.getImgs().get(position % picBean.getImgs().size());
                // Each page is 75% of the screen width, with a height 1.21 times that; a 1080 px
                // screen gives 810 by 980.
                int width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.75);
                // The view is added to the container before its layout params are read, because a
                // view has none until a parent assigns default params.
                view.addView(giftIv);
                giftIv.setTag(url);
                ViewGroup.LayoutParams layoutParams = giftIv.getLayoutParams();
                layoutParams.height = (int) (width * 1.21);
                layoutParams.width = width;
                giftIv.requestLayout();
                ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(url), giftIv, -1, -1);
                giftIv.setOnClickListener(listener);
                return giftIv;
            }
        };

        vp_pic.setAdapter(pagerAdapter);
        startAutoScroll();
    }

    /**
     * Each run steps one page forward and schedules the next run, so the loop continues until
     * removeCallbacks in onDetachedFromWindow.
     */
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            vp_pic.setCurrentItem(vp_pic.getCurrentItem() + 1);
            startAutoScroll();
        }
    };

    private void startAutoScroll() {
        vp_pic.postDelayed(autoScrollRunnable, 2000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, the runnable would keep stepping the pager and rescheduling itself after
        // the dialog closes.
        vp_pic.removeCallbacks(autoScrollRunnable);
    }
}
