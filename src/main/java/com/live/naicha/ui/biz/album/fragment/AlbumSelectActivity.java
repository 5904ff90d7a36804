/*
 * Lets the user pick pictures or videos from local album folders and returns the choice to the
 * caller as a parcelable list under EXTRAS_SELECTED_PIC_RESULT. The static start methods first ask
 * for read-storage permission and then launch the screen for a result with the limits as extras.
 * The presenter delivers folders through onLoadAllAlbumsResult, which fills mLocalAlbumFolder and
 * builds the grid and folder adapters once. Folder switches via the list or the popup rebind the
 * grid, selection changes are mirrored into mSelectImages, and preview, send, camera capture and
 * video recording all end by setting a result and finishing. The folder list handler,
 * clickCheckFolder and the preview-cancel path all use mAdapter, so they rely on the folders
 * having loaded first.
 */
package com.live.naicha.ui.biz.album.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.common.AlbumMediaEntity;
import com.ixtevo.entity.common.AlbumPreviewEntity;
import com.ixtevo.lib.take.photo.CameraActivity;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.utils.FileUtil;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentAlbumSelectBinding;
import com.live.naicha.entity.biz.LocalAlbumFolderEntity;
import com.live.naicha.ui.biz.album.FolderView;
import com.live.naicha.ui.biz.album.adapter.AlbumImageGridAdapter;
import com.live.naicha.ui.biz.album.adapter.AlbumItemAdapter;
import com.live.naicha.ui.biz.album.contract.AlbumSelectContract;
import com.live.naicha.ui.biz.album.model.AlbumSelectModel;
import com.live.naicha.ui.biz.album.presenter.AlbumSelectPresenter;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.widget.decoration.GridSpacingItemDecoration;
import com.live.naicha.util.StorageUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.UriSupportHelper;
import com.ixnetor.common.util.CommonDirType;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class AlbumSelectActivity extends BaseActivity<FragmentAlbumSelectBinding, AlbumSelectModel,
		AlbumSelectPresenter>
		implements AlbumSelectContract.View, AlbumImageGridAdapter.AddRcorderVideoClick {

	public final static int REQUEST_CODE = 0;
	/**
	 * Request codes for the video recorder and the system photo capture; onActivityResult routes
	 * on these, while the preview screen uses the literal 0x01.
	 */
	public final static int VIDEO_ALBUM_REQUEST_CODE = 0x014;
	public final static int VIDEO_REOCRDER_RESULT_CODE = 0X02;
	public final static int CAMERA_SHOOT_PHOTO = 0X015;
	/**
	 * Result key for the chosen items, and the keys below for the extras the start methods put on
	 * the launch intent.
	 */
	public final static String EXTRAS_SELECTED_PIC_RESULT = "extra_result";
	public final static String EXTRA_TYPE = "extra_type";
	public final static String EXTRA_MAX_COUNT = "extra_max_count";
	public final static String EXTRA_MAX_VIDEO_SIZE = "extra_video_size";
    public final static String EXTRA_MAX_VIDEO_SECOND = "extra_video_second";
	public final static String EXTRA_FROM_FLAG = "is_from_zone";
	public final static String EXTRA_MAX_TIPS = "extra_max_tips";
	public final static String EXTRA_GIF = "extra_gif";
	public final static String EXTRA_OPEN_CAMERA = "is_open_camera";
	private RecyclerView mRecyclerView;
	private ListView mListView;
	private AlbumItemAdapter mItemAdapter;
	private AlbumImageGridAdapter mAdapter;
	/**
	 * Current selection, replaced as a whole by the grid listener and by a cancelled preview, and
	 * read by preview and send.
	 */
	public List<AlbumMediaEntity> mSelectImages = new ArrayList<>();
	public ObservableField<String> mTitle = new ObservableField<>("");
	public ObservableInt mListViewVisible = new ObservableInt(View.GONE);
	/**
	 * Folders from the presenter; cleared and refilled in place, so it stays the same list object
	 * the folder adapter and popup were built with.
	 */
	List<LocalAlbumFolderEntity> mLocalAlbumFolder = new ArrayList<>();
	/**
	 * Media type codes; only TYPE_VIDEOS is compared with presenter.mType here.
	 */
	public final int TYPE_PICTURES = 1;
	public final int TYPE_VIDEOS = 2;
	public final int TYPE_AUDIO=3;
	/**
	 * Index of the folder last chosen in the list view, used for the title; the popup path does
	 * not update it.
	 */
	private int mPosition = 0;
	/**
	 * Temporary capture path fixed once per instance, so the camera writes to the same file that
	 * the CAMERA_SHOOT_PHOTO branch later decodes and deletes.
	 */
	private String photos = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_MSG_PIC, SystemClock.currentThreadTimeMillis() + ".jpg").getAbsolutePath();

	public static void startFragment(BaseView view,
	                                 int max_count, String tip, int type, int maxVideoSize,
	                                 int videoSecond, int requestCode) {
		// Each start method asks for read-storage permission first and only launches on grant; a
		// denial shows a toast and nothing starts.
		PermissionMananger.getInstances().requestReadExternalStorage(new PermissionMananger
				.PermissionGrantedListener() {
			@Override
			public void granted(boolean ok) {
				if (ok) {
					Intent intent = new Intent(view.getContext(), AlbumSelectActivity.class);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_COUNT, max_count);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_TIPS, tip);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_VIDEO_SIZE, tip);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_VIDEO_SIZE, maxVideoSize);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_VIDEO_SECOND, videoSecond);
					intent.putExtra(AlbumSelectActivity.EXTRA_TYPE, type);
					view.startActivityForResult(intent, requestCode);
				} else {
					YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
				}
			}
		}, view.getBaseActivity());
	}

	/**
	 * Also passes the from-zone flag and the open-camera flag, which switches the screen to a
	 * title-bar "finish n/max" layout.
	 */
	public static void startFragment(BaseView view,
	                                 int max_count, String tip, int type, int maxVideoSize,
	                                 int videoSecond,boolean fromZone, int requestCode,boolean isOpenCamera) {
		PermissionMananger.getInstances().requestReadExternalStorage(new PermissionMananger
				.PermissionGrantedListener() {
			@Override
			public void granted(boolean ok) {
				if (ok) {
					Intent intent = new Intent(view.getContext(), AlbumSelectActivity.class);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_COUNT, max_count);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_TIPS, tip);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_VIDEO_SIZE, maxVideoSize);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_VIDEO_SECOND, videoSecond);
					intent.putExtra(AlbumSelectActivity.EXTRA_TYPE, type);
					intent.putExtra(AlbumSelectActivity.EXTRA_FROM_FLAG, fromZone);
					intent.putExtra(AlbumSelectActivity.EXTRA_OPEN_CAMERA, isOpenCamera);
					view.startActivityForResult(intent, requestCode);
				} else {
					YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
				}
			}
		}, view.getBaseActivity());
	}

	public static void startFragment(DialogFragment dialogFragment, int max_count, String tip,
	                                 int type, int requestCode, int maxVideoSize,
	                                 int videoSecond) {
		PermissionMananger.getInstances().requestReadExternalStorage(new PermissionMananger
				.PermissionGrantedListener() {
			@Override
			public void granted(boolean ok) {
				if (ok) {
					Intent intent = new Intent(dialogFragment.getContext(), AlbumSelectActivity
							.class);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_COUNT, max_count);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_TIPS, tip);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_VIDEO_SIZE, tip);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_VIDEO_SIZE, maxVideoSize);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_VIDEO_SECOND, videoSecond);
					intent.putExtra(AlbumSelectActivity.EXTRA_TYPE, type);
					dialogFragment.startActivityForResult(intent, requestCode);
				} else {
					YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
				}
			}
		}, dialogFragment.getActivity());
	}

	/**
	 * Omits the video size and length extras, passing only count, tip, type and the open-camera
	 * flag.
	 */
	public static void startCameraFragment(BaseView view, int max_count, String tip, int type,
										   boolean isOpenCamera, int requestCode) {
		PermissionMananger.getInstances().requestReadExternalStorage(new PermissionMananger
				.PermissionGrantedListener() {
			@Override
			public void granted(boolean ok) {
				if (ok) {
					Intent intent = new Intent(view.getContext(), AlbumSelectActivity.class);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_COUNT, max_count);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_TIPS, tip);
					intent.putExtra(AlbumSelectActivity.EXTRA_TYPE, type);
					intent.putExtra(AlbumSelectActivity.EXTRA_OPEN_CAMERA, isOpenCamera);
					view.startActivityForResult(intent, requestCode);
				} else {
					YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
				}
			}
		}, view.getBaseActivity());
	}

	/**
	 * Adds the GIF flag and omits the video extras.
	 */
	public static void startFragment(BaseView view,
	                                 int max_count, String tip, int type, boolean isGif, int requestCode) {
		PermissionMananger.getInstances().requestReadExternalStorage(new PermissionMananger
				.PermissionGrantedListener() {
			@Override
			public void granted(boolean ok) {
				if (ok) {
					Intent intent = new Intent(view.getContext(), AlbumSelectActivity.class);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_COUNT, max_count);
					intent.putExtra(AlbumSelectActivity.EXTRA_MAX_TIPS, tip);
					intent.putExtra(AlbumSelectActivity.EXTRA_TYPE, type);
					intent.putExtra(AlbumSelectActivity.EXTRA_GIF, isGif);
					view.startActivityForResult(intent, requestCode);
				} else {
					YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
				}
			}
		}, view.getBaseActivity());
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		binding.setFragment(this);
		mRecyclerView = binding.recyclePicture;
		mRecyclerView.setHasFixedSize(true);
		// Three columns with 1dp spacing; the decoration and the layout manager must agree on the
		// span count of 3.
		mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dipToPx(getContext
				(), 1f), true));
		mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
		mRecyclerView.setNestedScrollingEnabled(false);
		mListView = binding.listView;
		binding.tvSending.setSelected(false);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
			                        long id) {
				mPosition = position;

				// Binds the whole folder without the 500-item cap applied on first load and in the
				// popup path.
				mAdapter.bindImagesData(new ArrayList<>(mLocalAlbumFolder.get(position)
						.getImages()),presenter.isOpenCamera);
				mListViewVisible.set(View.INVISIBLE);
				binding.yzTitleBar.getLeftView().setVisibility(View.VISIBLE);
				setTitle(mPosition);

			}
		});
		// In camera mode the bottom bar is hidden and the right title view becomes the finish
		// button, starting at "0/" plus maxCount.
		if (presenter.isOpenCamera) {
			binding.bottomView.setVisibility(View.GONE);
			binding.yzTitleBar.getRightView().setPadding(40,7,40,7);
			((TextView) binding.yzTitleBar.getRightView()).setText(getString(R.string.finish)+"0/"+presenter.maxCount);
			((TextView) binding.yzTitleBar.getRightView()).setBackground(ResourceUtils.getDrawable(R.drawable.selector_middle_btm));
		}


	}

	@Override
	public void onLoadAllAlbumsResult(boolean loadSuccess, List<LocalAlbumFolderEntity> all) {
		// On failure the earlier folders and adapters stay as they were.
		if (!loadSuccess) {
			return;
		}
		mLocalAlbumFolder.clear();
		mLocalAlbumFolder.addAll(all);
		setTitle(mPosition);
		// Adapters are created only on the first successful load; later loads just refresh the
		// folder list and title.
		if (mItemAdapter == null) {
			mItemAdapter = new AlbumItemAdapter(getContext(), mLocalAlbumFolder);
			binding.setListAdapter(mItemAdapter);
		}

		if (mAdapter == null) {
			mAdapter = new AlbumImageGridAdapter(getContext(), presenter.maxCount, presenter.maxTips, presenter.maxVideoSecond,
					presenter.maxVideoSize, presenter.isFromZone, this, new AlbumImageGridAdapter
							.OnPhotoSelectChangedListener() {
				@Override
				public void onPictureSelect(List<AlbumMediaEntity> selectImages) {
					// The send button's selected state tracks whether anything is picked.
					if (selectImages.size() > 0) {
						binding.tvSending.setSelected(true);
					} else {
						binding.tvSending.setSelected(false);
					}
					mSelectImages.clear();
					mSelectImages.addAll(selectImages);
					//设置标题栏右边文字颜色
					if (selectImages.size() > 0){
						((TextView) binding.yzTitleBar.getRightView()).setBackground(ResourceUtils.getDrawable(R.drawable.shape_album_btn_press));
						((TextView) binding.yzTitleBar.getRightView()).setTextColor(getResColor(R.color.footseen_pink4));
					}else {
						((TextView) binding.yzTitleBar.getRightView()).setBackground(ResourceUtils.getDrawable(R.drawable.selector_middle_btm));
						((TextView) binding.yzTitleBar.getRightView()).setTextColor(getResColor(R.color.text_privacy));
					}
					// Label example: with two items chosen it reads "(2)" followed by the confirm
					// string; with none, just the confirm string.
					binding.tvSending.setText(selectImages.size() > 0 ? "(" + selectImages.size() + ")" + getResources().getString(R.string.confirm) : getResources()
							.getString(R.string.confirm));
					// In camera mode the right title view shows the count, e.g. the finish string
					// plus "2/9" when maxCount is 9.
					if(presenter.isOpenCamera){
						((TextView) binding.yzTitleBar.getRightView()).setText(getString(R.string.finish)+selectImages.size()+"/"+presenter.maxCount);
					}
				}
			});
			// 默认显示第一个相册，最多取前500项
			List<AlbumMediaEntity> images = new ArrayList<>();
			// Shows the first folder by default, taking at most 500 items: a folder of 1200 gives
			// items 0 to 499, a folder of 30 gives all 30.
			if (mLocalAlbumFolder.size() != 0) {
				if (mLocalAlbumFolder.get(0).getImages() != null) {
					List<AlbumMediaEntity> imagesTemp = mLocalAlbumFolder.get(0).getImages();
					images.addAll(imagesTemp.subList(0, imagesTemp.size() <= 500 ? imagesTemp.size() : 500));
				}
			}
			mAdapter.bindImagesData(images,presenter.isOpenCamera);
			mAdapter.setAddRcorderVideoClick(this);

			binding.setPhotosAdapters(mAdapter);
			binding.yzTitleBar.setTitleEndIcon(R.mipmap.icon_album_title_down);
		}
	}

	/**
	 * Position 0 closes the screen in camera mode, otherwise it clears the selection and brings
	 * back the folder list; 2 toggles the folder popup; 3 sends in camera mode, otherwise closes.
	 */
	public void onTitleBarClick(int position) {
		switch (position) {
			case 0:
				if(presenter.isOpenCamera){
					finish();
				}else {
                    binding.tvSending.setText(R.string.confirm);
					mSelectImages.clear();
					mListViewVisible.set(View.VISIBLE);
					binding.yzTitleBar.getLeftView().setVisibility(View.INVISIBLE);
				}
				break;
			case 2:
				showMediaFolderWindows(binding.yzTitleBar);
				break;
			case 3:
				if(presenter.isOpenCamera){
					send();
				}else {
					finish();
				}
				break;

		}
	}

	/**
	 * 以指定相册的名称作为标题
	 *
	 * @param pos
	 */
	@Override
	public void setTitle(int pos) {

		// Does nothing until folders have loaded or when the entry at pos is null.
		if (mLocalAlbumFolder.size() == 0) {
			return;
		}
		if (mLocalAlbumFolder.get(pos) == null) {
			return;
		}
		mTitle.set(mLocalAlbumFolder.get(pos).getName());
	}

	/**
	 * 预览
	 */
	public void preview() {
		// With nothing selected the preview screen is not opened.
		if (mSelectImages.size() == 0) {
			return;
		}
		// Hands preview its own copies so changes there do not touch mSelectImages until a result
		// comes back.
		List<AlbumMediaEntity> selected = new ArrayList<>(mSelectImages);
		AlbumPreviewEntity AlbumPreviewEntity = new AlbumPreviewEntity(selected, new
				ArrayList
				<AlbumMediaEntity>(selected), presenter.maxCount, presenter
				.maxTips,presenter.maxVideoSize,presenter.maxVideoSecond);
		Intent intent = new Intent(this, AlbumPreviewActivity.class);
		intent.putExtra("preview_image", AlbumPreviewEntity);
		intent.putExtra("preview_position", 0);
		intent.putExtra("isFromZone", presenter.isFromZone);
		// The result comes back under request 0x01 in onActivityResult.
		startActivityForResult(intent, 0x01);
	}

	/**
	 * 发送选中
	 */
	public void send() {
		// Sending with an empty selection does nothing and keeps the screen open.
		if (mSelectImages.size() > 0) {
			prepareToSendingPhotos(mSelectImages);
		}
	}


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_album_select;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// From the preview screen: OK returns the previewed list at once; cancel makes it the
			// new selection and pushes it back into the grid. A missing intent is ignored.
			case 0x01:
				if (data == null) {
					return;
				}
				ArrayList<AlbumMediaEntity> images = data.getParcelableArrayListExtra
						("select_result");
				if (resultCode == AlbumPreviewActivity.RESULT_CODE_OK) {
					prepareToSendingPhotos(images);
				} else if (resultCode == AlbumPreviewActivity.RESULT_CODE_CANCEL) {
					mSelectImages.clear();
					mSelectImages.addAll(images);
					mAdapter.upDateSelect(new ArrayList<>(mSelectImages));
				}
				return;
			// A recorded video's result intent is passed straight back with result code 1; a null
			// intent leaves the screen open.
			case VIDEO_ALBUM_REQUEST_CODE:
				if (data != null) {
					setResult(1, data);
					finish();
				}
				return;
			// Photo capture: decode the temp file, rotate it by its EXIF data, save it as a
			// quality-100 JPEG named user_ plus the current millis in the user photo directory,
			// then delete the temp file whether or not the save worked.
			case CAMERA_SHOOT_PHOTO:
				if (resultCode == Activity.RESULT_CANCELED) {
					return;
				}
				Intent intent = new Intent();
				Bitmap bitmap = ImageUtil.decodeBitmapFromFile(photos);
				bitmap = ImageUtil.rotateBitmapByExif(photos, bitmap);
				String fileName = "user_" + System.currentTimeMillis() + ".jpg";
				File userDir = StorageUtils.getUserDir(AccountInfoUtils.getCurrentUid(), StorageUtils.DirType
						.DIR_TYPE_PHOTO);
				String absolutePath = userDir.getAbsolutePath();
				boolean ok = ImageUtil.saveBitmap2file(Bitmap.CompressFormat.JPEG, bitmap,
						fileName, absolutePath,
						100);
				FileUtil.deleteFileIfExists(photos);
				if (ok) {
					// Returns the single saved photo as the whole selection.
					String path = absolutePath + "/" + fileName;
					AlbumMediaEntity AlbumMediaEntity = new AlbumMediaEntity();
					AlbumMediaEntity.setOriginalPath(path);
					AlbumMediaEntity.setMimeType(1);
					List<AlbumMediaEntity> selected = new ArrayList<>();
					selected.add(AlbumMediaEntity);
					intent.putParcelableArrayListExtra(EXTRAS_SELECTED_PIC_RESULT, (ArrayList)
							selected);
					setResult(Activity.RESULT_OK, intent);
					finish();
				} else {
					// A failed save still closes the screen, with no result set.
					YzToastUtils.show(R.string.take_photo_error);
					finish();
				}
				return;

		}

	}

	/**
	 * 显示相册选择
	 */
	private FolderView folderView;

	/**
	 * The popup is created and shown on the first call; later calls toggle it, and the title icon
	 * flips between up and down to match.
	 */
	private void showMediaFolderWindows(View view) {
		int height = binding.yzTitleBar.getHeight();
		if (folderView == null) {
			folderView = new FolderView(this, mLocalAlbumFolder, binding.yzTitleBar
					.getHeight());
			folderView.setOnPopupItemClickListener(new FolderView.OnPopupItemClickListener() {
				@Override
				public void onItemClick(View view, int position) {
					clickCheckFolder(position);
				}
			});
			folderView.showWindows(view);
			binding.yzTitleBar.setTitleEndIcon(R.mipmap.icon_album_title_up);
		} else {
			if (folderView.getFolderWindow().isShowing()) {
				folderView.dismissWindows();
				binding.yzTitleBar.setTitleEndIcon(R.mipmap.icon_album_title_down);
			} else {
				folderView.showWindows(view);
				binding.yzTitleBar.setTitleEndIcon(R.mipmap.icon_album_title_up);
			}
		}
	}

	/**
	 * Sets the title text directly instead of through mTitle and mPosition, applies the same
	 * 500-item cap as the first load, and rebinds the grid.
	 */
	private void clickCheckFolder(int position) {
		binding.yzTitleBar.setTitleText(mLocalAlbumFolder.get(position).getName());
		List<AlbumMediaEntity> images = new ArrayList<>();
		if (mLocalAlbumFolder.get(position).getImages() != null) {
			List<AlbumMediaEntity> imagesTemp = mLocalAlbumFolder.get(position).getImages();
			images.addAll(imagesTemp.subList(0, imagesTemp.size() <= 500 ? imagesTemp.size() : 500));
		}
		mAdapter.bindImagesData(images,presenter.isOpenCamera);
		mAdapter.setAddRcorderVideoClick(this);
		binding.setPhotosAdapters(mAdapter);
	}

	/**
	 * Reuses the launch intent as the result, so the caller gets its original extras back along
	 * with the selected list.
	 */
	private void prepareToSendingPhotos(List<AlbumMediaEntity> images) {
		Intent intent = getIntent();
		intent.putParcelableArrayListExtra(EXTRAS_SELECTED_PIC_RESULT, new ArrayList<>
				(images));
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	public void recorderVideo() {
		// Live states 1 and 2 each block recording with their own toast; any other state goes on.
		switch (BaseLivePresentImpl.getLiveState()){
			case 1: YzToastUtils.show(getContext().getString(R.string.is_watching_living_cant_not_recorder_video));return;
			case 2: YzToastUtils.show(getContext().getString(R.string.is_living_now_cant_not_recorder_video));return;
		}
		// Video type asks for audio permission, then opens the in-app recorder with the temp photo
		// path and a fresh .mp4 path; its result arrives under VIDEO_ALBUM_REQUEST_CODE.
		if (presenter.mType == TYPE_VIDEOS) {
			PermissionMananger.getInstances()
					.requestRecordAudio(new PermissionMananger.PermissionGrantedListener() {
				@Override
				public void granted(boolean ok) {
					if (ok) {
						String absolutePath = StorageUtils.getCommonFile( CommonDirType.COMMON_DIR_MSG_PIC, SystemClock.currentThreadTimeMillis() + ".mp4").getAbsolutePath();
						Intent intent = CameraActivity.Companion.getIntent(context, photos, absolutePath,false, true);
						startActivityForResult(intent, VIDEO_ALBUM_REQUEST_CODE);
					} else {
						YzToastUtils.show(ResourceUtils.getString(R.string
								.accept_permission_before_use_function));
					}
				}
			}, getBaseActivity());

			return;
		}
		// Any other type uses the system camera, writing to the temp path through a content Uri;
		// the result arrives under CAMERA_SHOOT_PHOTO.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
		Uri photoFileUri = UriSupportHelper.getUriForFile(this, photos);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoFileUri);
		startActivityForResult(intent, CAMERA_SHOOT_PHOTO);
	}
}
