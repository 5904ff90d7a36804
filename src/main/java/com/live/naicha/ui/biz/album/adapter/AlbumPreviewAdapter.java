/*
 * Supplies ViewPager pages that preview album entries, one entry per page. Each page starts as an
 * inflated frame whose first child runs a loading animation; instantiateItem then adds a photo,
 * video, audio or GIF view chosen by the entry's detail type and hides that first child. Taps on
 * photo, audio and GIF pages report the entry to OnPhotoClicklistener. Video views built here are
 * kept in a short list so releaseMediaplayer can stop their playback, and getItemPosition makes
 * every page be rebuilt on notifyDataSetChanged.
 */
package com.live.naicha.ui.biz.album.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixtevo.entity.common.AlbumMediaEntity;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.FileUtil;
import com.live.naicha.R;
import com.live.naicha.helper.LoadImageHelper;
import com.live.naicha.ui.biz.zone.view.LocalVideoPlayView;
import com.live.naicha.ui.biz.zone.view.VideoPlayView;
import com.live.naicha.util.PictureMimeTypeUtils;
import com.ixnetor.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

public class AlbumPreviewAdapter extends PagerAdapter {
    private Context mContext;

    /**
     * Held by reference from the constructor, so the page count follows changes to the caller's
     * list.
     */
    public List<AlbumMediaEntity> mShowImages = new ArrayList<>();
    private OnPhotoClicklistener mClicklistener;
    private LocalVideoPlayView videoPlayView;
    /**
     * 是否是http请求的图片
     */
    private static final String HTTP = "http";
    /**
     * 图片最大缓存数量
     */
    private static final int MaxPicNumber = 40;
    private List<VideoPlayView> videoPlayViews = new ArrayList<>();
    /**
     * Only this many of the most recently created video views are kept for releaseMediaplayer.
     */
    private int mCacheSize = 3;

    public AlbumPreviewAdapter(Context mContext, List<AlbumMediaEntity> showImages, OnPhotoClicklistener clicklistener) {
        this.mContext = mContext;
        this.mShowImages = showImages;
        mClicklistener = clicklistener;
    }

    @Override
    public int getCount() {
        return mShowImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View v = View.inflate(mContext, R.layout.album_load_dialog, null);
        // The layout root must be a FrameLayout whose first child is an ImageView holding an
        // AnimationDrawable, or these casts throw.
        ImageView imageView = (ImageView) ((FrameLayout) v).getChildAt(0);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        container.addView(v);
        // The container's tag ends up holding the position of the page created last, which is not
        // necessarily the page on screen.
        container.setTag(position);
        animationDrawable.start();
        final FrameLayout frameLayout = (FrameLayout) v;
        // The cache is emptied once the count reaches or passes MaxPicNumber.
        if (FileUtil.getFileNumber(LoadImageHelper.oldPicPath) >= MaxPicNumber) {
            LoadImageHelper.clearCacheAlbum();
        }

        PhotoDraweeView photoView = new PhotoDraweeView(container.getContext());
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        photoView.setLayoutParams(logoParams);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("123");
            }
        });
        switch (PictureMimeTypeUtils.getDetailType(mShowImages.get(position).getPictureType())) {
            case 1:
                boolean http = mShowImages.get(position).getOriginalPath().contains(HTTP);
                if (!http) {
                    Uri uri = Uri.parse("file://" + mShowImages.get(position).getOriginalPath());
                    photoView.setPhotoUri(uri);
                } else {
                    Uri uri = Uri.parse(mShowImages.get(position).getOriginalPath());
                    photoView.setPhotoUri(uri);
                }

                // Replaces the listener set above, so a tap on a photo page reports the entry to
                // the click listener.
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickResult(mShowImages, position);
                    }
                });
                addViewToFrameLayout(frameLayout, photoView);
                break;
            case 2:
                // videoPlayView keeps only the latest video view; the cache list keeps the recent
                // ones.
                videoPlayView = new LocalVideoPlayView(mShowImages.get(position), mContext);
                cacheVideoPlayViews(videoPlayView);
                addViewToFrameLayout(frameLayout, videoPlayView);
                break;
            case 3:
                final RelativeLayout relativeLayout = (RelativeLayout) View.inflate(mContext, R.layout.picture_album_audio_play, null);
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickResult(mShowImages, position);

                    }
                });
                addViewToFrameLayout(frameLayout, relativeLayout);
                break;
            case 4:
                final YzImageView iv = new YzImageView(mContext);
                ImageLoaderHelper.getInstance().showGifImage(iv, mShowImages.get(position).getOriginalPath(), true, 0);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickResult(mShowImages, position);
                    }
                });
                addViewToFrameLayout(frameLayout, iv);
                break;
        }
        // Hides child 0, the loading animation, now that the content view has been added after it.
        cansalAnimationDrawable(frameLayout);
        return frameLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the frame that instantiateItem returned, which isViewFromObject matches by
        // identity.
        container.removeView(((View) object));
    }

    private void addViewToFrameLayout(FrameLayout frameLayout, View view) {
        frameLayout.addView(view);
    }

    private void cansalAnimationDrawable(FrameLayout frameLayout) {
        frameLayout.getChildAt(0).setVisibility(View.GONE);
    }

    private void onClickResult(List<AlbumMediaEntity> data, int position) {
        mClicklistener.onClick(data.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on each
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    public void releaseMediaplayer() {
        // Stops only the video views still in the cache, at most the three created last.
        for (VideoPlayView videoPlayView : videoPlayViews) {
            videoPlayView.stopPlay();
        }
    }

    /**
     * 缓存videoplayviews
     *
     * @param videoPlayView
     */
    private void cacheVideoPlayViews(VideoPlayView videoPlayView) {
        // Appends and then trims from the front: when a fourth video page is created the first one
        // drops out, leaving the newest three.
        videoPlayViews.add(videoPlayViews.size(), videoPlayView);
        if (videoPlayViews.size() > mCacheSize) {
            videoPlayViews.remove(0);
        }
    }

    public interface OnPhotoClicklistener {
        void onClick(AlbumMediaEntity entity);
    }
}
