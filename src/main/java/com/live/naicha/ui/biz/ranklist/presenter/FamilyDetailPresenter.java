/*
 * Loads a family's detail and uploads a new family logo, passing each result to the view.
 * getDataFromNet asks the model with the feedback flag fixed to true, then hands a successful
 * entity to view.setData or toasts the server's message, and shows a network-error toast when the
 * request fails. upLoadPhoto shows a loading dialog, uploads the single file through HttpUtils,
 * reports success or failure to the view, dismisses the dialog, and deletes the local file only
 * after the server accepts it.
 */
package com.live.naicha.ui.biz.ranklist.presenter;

import androidx.fragment.app.FragmentActivity;

import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.RxProgressSubscriber;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.entity.net.FamilyDetailEntity;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.ranklist.contract.FamilyDetailContract;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;

import java.io.File;

public class FamilyDetailPresenter extends FamilyDetailContract.Presenter {

    @Override
    public void getDataFromNet(String filtrate, String zoneId) {
        HttpRxCallbackSubscriber httpRxCallbackSubscriber = new HttpRxCallbackSubscriber<FamilyDetailEntity>() {
            @Override
            public void onSuccess(FamilyDetailEntity response) {
                // A delivered response can still be a server-side error, so the success flag is
                // checked before the view gets the data.
                if (response.httpRequestSuccess()) {
                    view.setData(response);
                } else {
                    response.toastDetail(getContext());
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                // The parent handling runs first; the toast is the only user-visible sign of a
                // network failure on this screen.
                YzToastUtils.showNetWorkError();
            }
        };
        model.getFamilyDetail(filtrate, zoneId, true).subscribeUiHttpRequest(httpRxCallbackSubscriber, new ErrorConsumer<Throwable>() {
            @Override
            public void errorDetail(String errorMsg) {
            }
        });
    }

    /**
     * 上传家族头像
     */
    public void upLoadPhoto(String filePath, FragmentActivity activity, int zoneid, String zone_logo) {
        // The dialog is created and shown before the request starts, and each failure path below
        // dismisses it.
        CustomDialog customDialog = CustomDialogUtils.showCommonLoadingDialog(activity, ResourceUtils.getString(R.string.upLoadHeaderPic));
        customDialog.show();
        // The upload API takes an array of paths, so the single file is wrapped in a one-element
        // array; the subscriber receives a Progress wrapper whose data is the server's BaseBean.
        HttpUtils.requestEditUploadPhoto_family_zone_logo(new String[]{filePath}, zoneid, zone_logo).subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<BaseBean>>() {
            @Override
            public void onSuccess(RxProgressSubscriber.Progress<BaseBean> progress) {
                if (progress.getData() != null) {
                    if (progress.getData().httpRequestSuccess()) {
                        view.upLoadPhotoSuccess(progress.getData());
                        // 删除已上传文件
                        deleteTempFile(filePath);
                    } else {
                        view.upLoadPhotoFail(progress.getData().getMsg());
                    }
                    // Runs after both branches, so the dialog closes whether the server accepted
                    // or rejected the logo.
                    if (customDialog != null) {
                        customDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(int i, String s) {
                super.onFailed(i, s);
                if (customDialog != null) {
                    customDialog.dismiss();
                }
                // Transport failures show the generic network-error text rather than a server
                // message.
                view.upLoadPhotoFail(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                if (customDialog != null) {
                    customDialog.dismiss();
                }
                view.upLoadPhotoFail(ResourceUtils.getString(R.string.net_error));
            }
        }, new ErrorConsumer<Throwable>() {
            @Override
            public void errorDetail(String errorMsg) {
                if (customDialog != null) {
                    customDialog.dismiss();
                }
                // This third route also closes the dialog and reports the same network-error text,
                // so every error path leaves the view in one state.
                view.upLoadPhotoFail(ResourceUtils.getString(R.string.net_error));
            }
        });
    }

    private void deleteTempFile(String filePath) {
        File file = new File(filePath);
        // The existence check means a path that was already removed or never written is skipped
        // without a call to delete.
        if (file.exists()) {
            file.delete();
        }
    }

}
