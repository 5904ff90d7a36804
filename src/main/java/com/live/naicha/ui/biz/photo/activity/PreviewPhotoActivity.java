/*
 * Shows a pager of photos passed in a PreviewPhotoBean, lets the user tick or untick each one, and
 * hands the ticked list back to the caller. The bean is read once in initView and then holds all
 * shared state: the photo list, the current index, the selected list, the limit and its tip.
 * Paging and title-bar clicks go through turnToPager and onTitleBarClick, which change the bean
 * and then refresh the check icon, the title and the send label.
 */
package com.live.naicha.ui.biz.photo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.ixtevo.utils.AnimationUtil;
import com.live.naicha.R;
import com.live.naicha.databinding.ActivityPhotoPreviewBinding;
import com.live.naicha.entity.biz.PreviewPhotoBean;
import com.live.naicha.ui.biz.photo.adapter.PreviewPhotoPagerAdapter;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;

/**
 * 照片预览界面
 */
public class PreviewPhotoActivity extends BaseActivity<ActivityPhotoPreviewBinding, NullModel, NullPresenter> {

	public static final String EXTRA_SELECTED_PHOTOS = "SELECTED_PHOTOS";//向外部其他页面返回所选照片，第一层级的key
	public static final String EXTRA_PREVIEW_PHOTO_BEAN = "extra_preview_photo_bean";

	/**
	 * Both result codes carry the selected list; only the code tells the caller whether to send or
	 * just keep the selection.
	 */
	public static final int RESULT_CODE_OK = 152;//发送
	public static final int RESULT_CODE_CANCEL = 153;//取消选择。
	private PreviewPhotoPagerAdapter mAdapter;
	private PreviewPhotoBean previewPhotoBean;
	private ImageView mIvRight;
	private ViewMode viewMode;

	@Override protected int getLayoutId() {
		return R.layout.activity_photo_preview;
	}

	@Override protected void initView(Bundle savedInstanceState) {
		binding.setViewModel(this);
		// Must be fetched before turnToPager runs, because its selected state serves as the check
		// mark for the current photo.
		mIvRight = (ImageView) binding.yzTitleBar.getRightView();
		previewPhotoBean = getIntent().getParcelableExtra(EXTRA_PREVIEW_PHOTO_BEAN);
		mAdapter = new PreviewPhotoPagerAdapter(previewPhotoBean.previewPhotos);
		mAdapter.setOnPhotoItemClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// The current mode decides the next one: a tap in full screen brings the bars
				// back, and any other tap hides them.
				setMode(getViewMode() == ViewMode.MODE_FULL_SCREEN ? ViewMode.MODE_HAS_TITLE : ViewMode.MODE_FULL_SCREEN);
			}
		});

		binding.viewPager.setAdapter(mAdapter);
		setMode(ViewMode.MODE_HAS_TITLE);
		updateView();
		// Opens at the bean's starting index, which must be a valid index into previewPhotos or
		// get throws.
		turnToPager(previewPhotoBean.currentSelected);
	}

	private void turnToPager(int selectedPager) {
		previewPhotoBean.currentSelected = selectedPager;
		// Uses contains, so the mark depends on the photo being equal to an entry already in the
		// selected list.
		mIvRight.setSelected(previewPhotoBean.selectedPhotos.contains(previewPhotoBean.previewPhotos.get(selectedPager)));
		// The title is one-based: index 2 of 10 photos shows 3/10.
		binding.yzTitleBar.setTitleText((selectedPager + 1) + "/" + previewPhotoBean.previewPhotos.size());
		binding.viewPager.setCurrentItem(selectedPager);
		updateView();
	}

	public void onPageSelected(int selectedPager) {
		turnToPager(selectedPager);
	}

	/**
	 * Only position 0 (back) and position 3 (check icon) are handled; other title-bar positions do
	 * nothing.
	 */
	public void onTitleBarClick(View v, int position) {
		switch (position) {
		case 0://返回
			returnPhotos(RESULT_CODE_CANCEL);
			break;
		case 3://选择图片
			// The limit test runs before the toggle, so at maxCount selecting another photo only shows maxTips.
			if (!mIvRight.isSelected() && previewPhotoBean.selectedPhotos.size() >= previewPhotoBean.maxCount) {
				YzToastUtils.show(previewPhotoBean.maxTips);
				return;
			}
			// After the toggle, the icon's selected state decides whether the current photo is
			// added to or removed from the selected list.
			mIvRight.setSelected(!mIvRight.isSelected());
			if (mIvRight.isSelected()) {
				previewPhotoBean.selectedPhotos.add(previewPhotoBean.previewPhotos.get(previewPhotoBean.currentSelected));
			} else {
				previewPhotoBean.selectedPhotos.remove(previewPhotoBean.previewPhotos.get(previewPhotoBean.currentSelected));
			}
			updateView();
			break;
		}
	}

	@Override public void onBackPressed() {
		returnPhotos(RESULT_CODE_CANCEL);
	}

	public void send() {
		returnPhotos(RESULT_CODE_OK);
	}

	private void returnPhotos(int resultCode) {
		// Reuses the launching intent, so its original extras go back together with the selection.
		Intent returnIntent = getIntent();
		returnIntent.putExtra(EXTRA_SELECTED_PHOTOS, new ArrayList<>(previewPhotoBean.selectedPhotos));
		setResult(resultCode, returnIntent);
		finish();
	}

	private void updateView() {
		// With two selected photos the button shows the send string followed by (2); with none it
		// is disabled and shows the plain string.
		boolean isEmptyPhotos = previewPhotoBean.selectedPhotos.isEmpty();
		binding.tvSending.setEnabled(!isEmptyPhotos);
		if (isEmptyPhotos) {
			binding.tvSending.setText(ResourceUtils.getString(R.string.send));
		} else {
			binding.tvSending.setText(ResourceUtils.getString(R.string.send) + "(" + previewPhotoBean.selectedPhotos.size() + ")");
		}
	}

	public enum ViewMode {
		MODE_FULL_SCREEN,//大图区域全屏显示
		MODE_HAS_TITLE,//图片预览界面区域包含标题栏等
	}

	private void setMode(ViewMode viewMode) {
		this.viewMode = viewMode;
		switch (this.viewMode) {
		case MODE_FULL_SCREEN:
			startTranslateAnimation(binding.yzTitleBar, R.anim.translate_up, View.GONE);
			startTranslateAnimation(binding.bottomView, R.anim.translate_down, View.GONE);
			break;
		case MODE_HAS_TITLE:
			startTranslateAnimation(binding.yzTitleBar, R.anim.translate_down_current, View.VISIBLE);
			startTranslateAnimation(binding.bottomView, R.anim.translate_up_current, View.VISIBLE);
			break;
		default:
			break;
		}
	}

	private ViewMode getViewMode() {
		return viewMode;
	}

	@Override public BasePresenter getPresenter() {
		return presenter;
	}

	/**
	 * The view's visibility changes only when the animation ends, so a bar stays visible while it
	 * slides, and setFillAfter holds the final offset.
	 */
	private void startTranslateAnimation(final View view, int animalId, final int finishState) {
		AnimationUtil util = new AnimationUtil(BaseApplication.getAppContext(), animalId);
		util.setOnAnimationEndLinstener(new AnimationUtil.OnAnimationEndListener() {
			@Override public void onAnimationEnd(Animation animation) {
				view.setVisibility(finishState);
			}
		});
		util.setInterpolator(new LinearInterpolator()).setFillAfter(true).startAnimation(view);
	}
}
