/*
 * Pages through a list of image paths, one zoomable PhotoView per page. Each page is a frame
 * inflated from album_load_dialog whose first child shows a loading animation. The photo view is
 * added after it, and that first child is hidden once the image is set or its download fails.
 * Remote paths are loaded through LoadImageHelper, while others are parsed as URIs and shown at
 * once.
 */
package com.live.naicha.ui.biz.album.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.ixtevo.utils.FileUtil;
import com.live.naicha.R;
import com.live.naicha.helper.LoadImageHelper;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class AlbumAdapter extends PagerAdapter{

    private Context mContext;
    private ArrayList<String> images;
    /**
     * A resolved path containing this text anywhere counts as remote.
     */
    private static final String HTTP = "http";
    private onPhotoClicklistener mClicklistener;
    /**
     * Threshold for the file count in LoadImageHelper.oldPicPath, checked each time a page is
     * built.
     */
    private final static int MaxPicNumber = 40;

    public AlbumAdapter(ArrayList<String> images, final Context context, onPhotoClicklistener clicklistener) {
        this.images = images;
        mContext = context;
        mClicklistener = clicklistener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Child 0 must be an ImageView holding an AnimationDrawable, because both casts and
        // cansalAnimationDrawable depend on that position.
        final FrameLayout frameLayout = (FrameLayout) View.inflate(mContext,R.layout.album_load_dialog,null);
        final ImageView loadingImg = (ImageView) frameLayout.getChildAt(0);
        final AnimationDrawable animationDrawable = (AnimationDrawable) loadingImg.getDrawable();

        container.addView(frameLayout);
        animationDrawable.start();

        // The cache is emptied once the count reaches or passes 40.
        if(FileUtil.getFileNumber(LoadImageHelper.oldPicPath) >= MaxPicNumber){
            LoadImageHelper.clearCacheAlbum();
        }

        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        final PhotoView imageView = new PhotoView(mContext);
        imageView.setZoomable(true);
        imageView.setMaximumScale(7.0F);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClicklistener.onClick();
            }
        });
        imageView.setLayoutParams(mParams);
        // Only this resolved path is tested for http, and the local branch parses the original
        // list entry instead.
        String path = UiTool.getSrcPic(images.get(position));

        if(path.contains(HTTP)){

            // Either callback hides the loader, and a failure shows square_holder2_640 instead of
            // the image.
            LoadImageHelper.load(path, new LoadImageHelper.OnLoadImageListener() {
                @Override
                public void onSuccess(String newPath) {
                    imageView.setImageURI(Uri.parse(newPath));
                    cansalAnimationDrawable(frameLayout);
                }

                @Override
                public void onFailure() {
                    imageView.setImageResource(R.mipmap.square_holder2_640);
                    cansalAnimationDrawable(frameLayout);
                }
            });
            // Because the photo is added after the loader, child 0 is still the loader when the
            // callback runs.
            addViewToFrameLayout(frameLayout,imageView);
        }else{
            imageView.setImageURI(Uri.parse(images.get(position)));
            addViewToFrameLayout(frameLayout,imageView);
            cansalAnimationDrawable(frameLayout);
        }
        return frameLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged recreate every page.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the frame itself, so an identity check matches a page's view to
        // its key.
        return view == object;
    }

    private void addViewToFrameLayout(FrameLayout frameLayout,View view){
        frameLayout.addView(view);
    }

    private void cansalAnimationDrawable(FrameLayout frameLayout){
        frameLayout.getChildAt(0).setVisibility(View.GONE);
    }

    public interface onPhotoClicklistener{
        void onClick();
    }
}
