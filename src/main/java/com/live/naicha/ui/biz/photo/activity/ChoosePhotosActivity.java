/*
 * Lets the user pick photos from device albums and returns the final selection to whoever launched
 * the screen. The presenter reports loaded albums and album photos through onLoadAllAlbumsResult
 * and onLoadAlbumPhotosResult, and the adapters are created on the first such result. The
 * selection list is passed by reference to the photo adapter, which calls onSelectResult after a
 * tap so the send and preview buttons can refresh. Preview opens PreviewPhotoActivity with copies
 * of the selection and album, and its result either sends at once or replaces the selection.
 * Sending writes the photos into the launching intent and finishes with RESULT_OK.
 */
package com.live.naicha.ui.biz.photo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.ixtevo.entity.common.PhotoEntity;
import com.live.naicha.R;
import com.live.naicha.databinding.ActivityChoosePhotosBinding;
import com.live.naicha.entity.biz.AlbumEntity;
import com.live.naicha.entity.biz.PreviewPhotoBean;
import com.live.naicha.ui.biz.photo.adapter.ChooseAlbumAdapter;
import com.live.naicha.ui.biz.photo.adapter.ChoosePhotosAdapter;
import com.live.naicha.ui.biz.photo.contract.ChoosePhotosContract;
import com.live.naicha.ui.biz.photo.model.ChoosePhotosModel;
import com.live.naicha.ui.biz.photo.presenter.ChoosePhotosPresenter;
import com.live.naicha.ui.widget.PhotoItemView;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoosePhotosActivity extends BaseActivity<ActivityChoosePhotosBinding, ChoosePhotosModel, ChoosePhotosPresenter>
        implements ChoosePhotosContract.View, PhotoItemView.OnSelectResultListener {

    /**
     * Request code for PreviewPhotoActivity launches; onActivityResult ignores every other code.
     */
    private static final int REQUEST_CODE = 0x001;

    /**
     * Extra key under which the chosen photos go back to the caller as a parcelable ArrayList.
     */
    public final static String EXTRAS_SELECTED_PIC_RESULT = "extra_result";

    private ChooseAlbumAdapter mAlbumAdapter;

    private ChoosePhotosAdapter mPhotoAdapter;

    /**
     * The adapter holds this same list object, so the code clears and refills it in place and
     * never reassigns it.
     */
    private List<PhotoEntity> mSelectedPhotoEntities = new ArrayList<>();
    /**
     * Copied into each preview request so the preview can page through the whole current album,
     * not only the picks.
     */
    private List<PhotoEntity> mAlbumPhotos = new ArrayList<>();// 记录当前相册相片

    public static final String EXTRA_MAX_COUNT = "extra_max_count";
    public static final String EXTRA_MAX_TIPS = "extra_max_tips";
    /**
     * Bound through the layout, so setting it shows or hides the album chooser; it also serves as
     * toggleAlbum's open/closed state.
     */
    public ObservableInt ofAlbumVisible = new ObservableInt(View.GONE);
    public ObservableField<String> ofTitle = new ObservableField<>("");

    /**
     * The result reaches the caller's onActivityResult with requestCode, holding the photos under
     * EXTRAS_SELECTED_PIC_RESULT.
     */
    public static void startForResult(Activity activity, int maxCount, String maxTips, int requestCode) {
        Intent intent = new Intent(activity, ChoosePhotosActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(EXTRA_MAX_TIPS, maxTips);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the Activity variant, but the result is delivered to the fragment.
     */
    public static void startForResult(Fragment fragment, int maxCount, String maxTips, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ChoosePhotosActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(EXTRA_MAX_TIPS, maxTips);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_photos;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding this activity as view model exposes ofTitle, ofAlbumVisible and the click
        // methods to the layout.
        binding.setViewModel(this);
        ofTitle.set(ResourceUtils.getString(R.string.recent_album_photo));
        binding.yzTitleBar.setBackgroundColor(R.color.white);
    }


    public void onTitlebarClick(int resId) {
        switch (resId) {
            case 0:
                toggleAlbum();
                break;
            case 3:
                finish();
                break;
        }
    }

    public void clickPreviewPhotos() {
        // Opens at position 0 with copies of both lists, so the preview cannot change this
        // screen's lists; edits come back only through onActivityResult.
        PreviewPhotoBean previewPhotoBean = new PreviewPhotoBean(new ArrayList<>(mSelectedPhotoEntities), new ArrayList<>(mAlbumPhotos), 1, 0, presenter.maxTips, presenter.maxCount);
        Intent intent = new Intent(this, PreviewPhotoActivity.class);
        intent.putExtra("extra_preview_photo_bean", previewPhotoBean);
        startActivityForResult(intent, REQUEST_CODE);
    }


    public void clickSend() {
        prepareToSendingPhotos(mSelectedPhotoEntities);
    }

    private void toggleAlbum() {
        if (ofAlbumVisible.get() == View.GONE) {
            popAlbum();
        } else {
            hideAlbum();
        }
    }

    private void popAlbum() {
        ofAlbumVisible.set(View.VISIBLE);
        ofTitle.set(getResources().getString(R.string.choose_album));
        // The left title-bar view stays hidden while the chooser is open; hideAlbum makes it
        // visible again.
        binding.yzTitleBar.getLeftView().setVisibility(View.INVISIBLE);

    }

    private void hideAlbum() {
        ofAlbumVisible.set(View.GONE);
        binding.yzTitleBar.getLeftView().setVisibility(View.VISIBLE);
    }


    public void onAlbumItemClick(int position) {
        // The title is set after toggling, so the album name replaces any title that popAlbum
        // sets.
        toggleAlbum();
        AlbumEntity entity = (AlbumEntity) mAlbumAdapter.getItem(position);
        ofTitle.set(entity.getName());
        presenter.loadAlbumPhotos(entity.getName());
    }

    @Override
    public void onLoadAlbumPhotosResult(boolean has, List<PhotoEntity> photoEntities) {
        // A false flag leaves the grid untouched. Each load replaces the grid, mirrors it in
        // mAlbumPhotos and clears the selection through reset, so switching albums drops earlier
        // picks.
        if (has) {
            if (mPhotoAdapter == null) {
                mPhotoAdapter = new ChoosePhotosAdapter(this, new ArrayList<>(), mSelectedPhotoEntities, presenter.maxCount, presenter.maxTips, this);
                binding.setPhotosAdapter(mPhotoAdapter);
            }
            mPhotoAdapter.update(photoEntities);
            mAlbumPhotos.clear();
            mAlbumPhotos.addAll(photoEntities);
            reset();
        }
    }

    private void updateText() {
        if (mSelectedPhotoEntities.isEmpty()) {
            binding.tvSending.setText(R.string.send);
        } else {
            // For example, with three photos selected the label reads the send string followed by
            // "(3)".
            String str = ResourceUtils.getString(R.string.send) + "(" + mSelectedPhotoEntities.size() + ")";
            binding.tvSending.setText(str);
        }

        if (mSelectedPhotoEntities.isEmpty()) {
            binding.tvSending.setEnabled(false);
            binding.tvPreview.setEnabled(false);
        } else {
            binding.tvSending.setEnabled(true);
            binding.tvPreview.setEnabled(true);
        }
    }


    @Override
    public void onItemClick(PhotoEntity photoEntity, int postion) {
        // Same as clickPreviewPhotos, but the preview opens at the tapped photo's position.
        PreviewPhotoBean previewPhotoBean = new PreviewPhotoBean(new ArrayList<>(mSelectedPhotoEntities), new ArrayList<>(mAlbumPhotos), 1, postion, presenter.maxTips, presenter.maxCount);
        Intent intent = new Intent(this, PreviewPhotoActivity.class);
        intent.putExtra("extra_preview_photo_bean", previewPhotoBean);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void prepareToSendingPhotos(List<PhotoEntity> photoEntities) {
        //使用启动本页面的intent回传结果
        Intent data = getIntent();
        data.putParcelableArrayListExtra(EXTRAS_SELECTED_PIC_RESULT, new ArrayList<>(photoEntities));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSelectResult(PhotoEntity photoInfo) {
        // Called by the photo item after a selection change, so the count label and button states
        // stay in step.
        updateText();
    }

    @Override
    public void onLoadAllAlbumsResult(boolean has, List<AlbumEntity> albums) {
        if (has) {
            // Created once with an empty list; later results only update its contents.
            if (mAlbumAdapter == null) {
                mAlbumAdapter = new ChooseAlbumAdapter(this, new ArrayList<>());
                binding.setAlbumAdapter(mAlbumAdapter);
            }
            mAlbumAdapter.update(albums);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (data == null) {
            return;
        }
        // RESULT_CODE_OK sends the preview's list at once. RESULT_CODE_CANCEL refills the shared
        // selection in place. Any other code keeps the selection, yet the label and grid are still
        // redrawn so the check marks match.
        ArrayList<PhotoEntity> photoEntities = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
        if (resultCode == PreviewPhotoActivity.RESULT_CODE_OK) {
            prepareToSendingPhotos(photoEntities);
        } else if (PreviewPhotoActivity.RESULT_CODE_CANCEL == resultCode) {
            mSelectedPhotoEntities.clear();
            mSelectedPhotoEntities.addAll(photoEntities);
        }
        updateText();
        mPhotoAdapter.notifyDataSetChanged();
    }


    /**
     * Puts the controls in the same empty state that updateText produces for an empty selection.
     */
    private void reset() {
        mSelectedPhotoEntities.clear();
        binding.tvSending.setText(R.string.send);
        binding.tvPreview.setEnabled(false);
        binding.tvSending.setEnabled(false);
    }
}
