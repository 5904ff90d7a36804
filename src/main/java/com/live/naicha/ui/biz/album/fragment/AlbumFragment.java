/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the fragment intent, with a
 * title reading current/total. Page swipes keep currentPosition up to date, and the title-bar
 * action dialog uses it to ask the presenter to set that image as the head photo or delete it. The
 * presenter answers through the two result callbacks, which close the dialog, update the stored
 * user or the local list, and post events. Tapping an image toggles the title bar with slide
 * animations.
 */
package com.live.naicha.ui.biz.album.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.eventbus.EditInfoEvent;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentAlbumBinding;
import com.live.naicha.entity.eventbus.PhotoDeleteEvent;
import com.live.naicha.helper.LoadImageHelper;
import com.live.naicha.ui.biz.album.adapter.AlbumAdapter;
import com.live.naicha.ui.biz.album.contract.AlbumContract;
import com.live.naicha.ui.biz.album.model.AlbumModel;
import com.live.naicha.ui.biz.album.presenter.AlbumPresenter;
import com.live.naicha.ui.widget.ViewPagerFixedView;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.util.AlbumAnimationUtils;
import com.ixnetor.common.util.CustomDialogUtils;

import java.util.ArrayList;

public class AlbumFragment extends YzBaseFragment<FragmentAlbumBinding, AlbumModel, AlbumPresenter> implements AlbumContract.View {

    /**
     * Argument keys read from the fragment intent: URL_LIST holds the image URLs and POSITION the
     * starting index.
     */
    public static final String URL_LIST = "url_list";
    public static final String POSITION = "position";
    public static final String FROM_FLAG = "from_flag";
    public static final String URL = "url";
    private YZTitleBar mYZTitleBar;
    private AlbumAdapter mAlbumAdapter;
    private ViewPagerFixedView mViewPagerFixedView;
    private ArrayList<String> images;
    private TextView mTextView;
    /**
     * Index of the visible page; it is also the index sent to the presenter, so it has to stay
     * within images.
     */
    private int currentPosition;
    private int mPosition = 0;
    /**
     * True when FROM_FLAG was set; it enables the edit action and shifts the start index back by
     * one.
     */
    private boolean mIsFromMyZone = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent, in which case mPosition stays 0 and mIsFromMyZone stays false.
        Bundle args = getIntent().getArguments();
        if(args!=null){
            mPosition = args.getInt(POSITION);
            mIsFromMyZone = args.getBoolean(FROM_FLAG);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        registerEventBus();
        LoadImageHelper.clearCacheAlbum();
        mYZTitleBar = binding.zoneAlbumYzTitleBar;
        mTextView = (TextView) mYZTitleBar.getTitleView();
        mViewPagerFixedView = binding.zoneAlbumVp;
        FragmentIntent intent = getIntent();
        images = intent.getStringArrayList(URL_LIST);
        currentPosition = intent.getInt(POSITION, 0);
        // With FROM_FLAG the incoming POSITION is treated as one past the image index, so POSITION
        // 3 opens the image at index 2 and the title reads 3/total.
        if (mIsFromMyZone) {
            currentPosition--;
        }
        setCurrenPositiontState(images.size(), currentPosition);
        // The adapter's tap callback hides the title bar if it is showing and shows it otherwise;
        // it returns early once the fragment has no context.
        mAlbumAdapter = new AlbumAdapter(images, getContext(), ()->{
            if (getContext() == null) {
                return;
            }
            if(mYZTitleBar.isShown()){
                AlbumAnimationUtils.startTranslateAnimation(mYZTitleBar, R.anim.translate_up, View.GONE,getContext());
            }else{
                AlbumAnimationUtils.startTranslateAnimation(mYZTitleBar, R.anim.translate_down_current, View.VISIBLE,getContext());
            }
        });
        mViewPagerFixedView.setAdapter(mAlbumAdapter);
        mViewPagerFixedView.setCurrentItem(currentPosition);
        mViewPagerFixedView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the index in sync so the dialog actions target the visible image.
                currentPosition = position;
                setCurrenPositiontState(images.size(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The edit action is offered only when the fragment was opened with FROM_FLAG.
        if (!mIsFromMyZone) {
            mYZTitleBar.getRightView().setVisibility(View.GONE);
        }
        mYZTitleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both actions read currentPosition when pressed and pass it on, so the result
                // callback indexes the same image.
                View.OnClickListener onSetHeadPhotoListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.setHeadPhoto(images.get(currentPosition), currentPosition);
                    }
                };
                View.OnClickListener onDeletePhotoListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.deletePhoto(images.get(currentPosition), currentPosition);
                    }
                };
                // Shown under DialogID.ALBUM_PHOTO so that both result callbacks can close it with
                // cancelDialog.
                showDialog(CustomDialogUtils.showEditPhotoDialog(AlbumFragment.this.activity, AlbumFragment.this.activity.getString(R.string.operate_photo),
                        AlbumFragment.this.activity.getString(R.string.setting_header), AlbumFragment.this.activity.getString(R.string.delete_photo),
                        onSetHeadPhotoListener, onDeletePhotoListener), DialogID.ALBUM_PHOTO);
            }
        });
    }

    @Override
    public void onSetHeadPhotoResult(boolean success,int position) {
        cancelDialog(DialogID.ALBUM_PHOTO);
        if (success) {
            YzToastUtils.show(getContext().getResources().getString(R.string.set_header_suc));
            // The stored face is the URL with the photo host prefix removed; the user is then
            // saved and EditInfoEvent(1) is posted.
            AccountInfoUtils.getCurrentUser().face = images.get(position).replace(HostManager.getInstance().get().getPhoto(),"");
            AccountInfoUtils.saveChange();
            EventBus.get().post(new EditInfoEvent(1));
        }
    }

    @Override
    public void onDeletePhotoResult(boolean success,int position) {
        cancelDialog(DialogID.ALBUM_PHOTO);
        if (success) {
            YzToastUtils.show(getContext().getResources().getString(R.string.photo_delete_suc));
            // The URL is read before removal because the delete event needs it.
            String remoteUrl = images.get(position);
            removePic(position);
            EventBus.get().post(new PhotoDeleteEvent(remoteUrl));
            // Deleting the only image closes the screen.
            if (position == 0 && images.size() == 0) {
                finish();
            } else {
                mAlbumAdapter.notifyDataSetChanged();
                // Deleting the last page moves back one: with 3 images, deleting index 2 leaves
                // size 2, so currentPosition becomes 1.
                if (position == images.size()) {
                    currentPosition = position - 1;
                    mAlbumAdapter.notifyDataSetChanged();
                    mViewPagerFixedView.setCurrentItem(currentPosition);
                }
                // Otherwise the same index now shows the next image: deleting index 0 of 3 keeps
                // currentPosition 0, and the title becomes 1/2.
                if (position < images.size()) {
                    currentPosition = position;
                    mViewPagerFixedView.setCurrentItem(position);
                }
                setCurrenPositiontState(images.size(), currentPosition);
            }
        }
    }

    /**
     * Formats the title from the parameter, which shadows the field, as a one-based index over the
     * total, so 0 and 4 give 1/4.
     */
    void setCurrenPositiontState(int total, int currentPosition) {
        mTextView.setText((currentPosition + 1) + "/" + total);
    }

    /**
     * Changes only the backing list, so the adapter must be notified afterwards.
     */
    void removePic(int position) {
        images.remove(position);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }


}
