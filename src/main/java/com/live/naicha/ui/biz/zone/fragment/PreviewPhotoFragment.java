/*
 * Full-screen preview of one photo, opened for a result. launchForResult packs the URL and the
 * photo's list position, initExtra reads the URL and initView loads it. The delete button returns
 * RESULT_CODE_DELETE with the incoming intent, so the caller gets its own position back. Back
 * closes without setting a result.
 */
package com.live.naicha.ui.biz.zone.fragment;

import android.os.Bundle;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.image.ImageLoaderHelper;
import com.jakewharton.rxbinding2.view.RxView;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentPreviewPhotoBinding;
import com.live.naicha.ui.biz.zone.contract.PreviewPhotoContract;
import com.live.naicha.ui.biz.zone.presenter.PreviewPhotoPresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.YzBaseFragment;

public class PreviewPhotoFragment extends YzBaseFragment<FragmentPreviewPhotoBinding, NullModel, PreviewPhotoPresenter> implements PreviewPhotoContract.View {


    public static final String KEY_URL = "url";
    public static final int RESULT_CODE_DELETE = 3;
    public static final String KEY_POSITION = "position";
    private String url;

    /**
     * The requestCode is handed back to the caller's onFragmentResult together with the result
     * code and intent.
     */
    public static void launchForResult(BaseView baseView, int postion, String url, int requestCode) {
        FragmentIntent intent = new FragmentIntent(PreviewPhotoFragment.class);
        intent.putInt(KEY_POSITION, postion);
        intent.putString(KEY_URL, url);
        baseView.startFragmentForResult(intent, requestCode);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImageLoaderHelper.getInstance().showFixImage(url, binding.imgPhoto, -1, -1, -1);
        RxView.clicks(binding.imgDelete).subscribe((o) -> {
            // Returns the launching intent itself, so its KEY_POSITION tells the caller which
            // photo to remove.
            setResult(RESULT_CODE_DELETE, getIntent());
            finish();
        });
        RxView.clicks(binding.imgBack).subscribe((o) -> {
            finish();
        });
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        // initView passes whatever URL is stored here to the image loader.
        url = intent.getString(KEY_URL);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preview_photo;
    }
}
