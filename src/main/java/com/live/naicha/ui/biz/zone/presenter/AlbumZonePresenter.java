/*
 * Drives photo actions in the album zone. operatePhoto opens a two-option dialog, and either
 * button swaps it for a loading dialog while a request runs. On success the view is told the
 * position; on exception it gets a fail callback; onComplete closes the loading dialog. All three
 * dialogs go through the single mCustomDialog field, so each handler must dismiss the current one
 * before replacing it. goAlbumView asks for storage permission first and only then opens the album
 * fragment with the photo list and position.
 */
package com.live.naicha.ui.biz.zone.presenter;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.eventbus.EditInfoEvent;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.album.fragment.AlbumFragment;
import com.live.naicha.ui.biz.zone.contract.AlbumZoneContract;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumZonePresenter extends AlbumZoneContract.Presenter {
    private final int COMPRESS_QUALITY =50;
    /**
     * Suffix added to the relative photo path when setting the header, e.g. host + "p/1.jpg"
     * becomes "p/1.jpg_mini".
     */
    private final String POST_ADDRESS="_mini";
	/**
	 * Holds the dialog on screen now: first the option dialog, then whichever loading dialog
	 * replaced it.
	 */
	private CustomDialog mCustomDialog;

    @Override
    public void operatePhoto(final int position, final String url,final Fragment fragment) {
		View.OnClickListener headerListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the option dialog while the field still points to it; after the next
				// assignment that dialog could no longer be dismissed.
				mCustomDialog.dismiss();
				mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(fragment.getActivity(), fragment.getString(R.string.setting_header_photo));
				mCustomDialog.show();
				// Strips the photo host prefix so only the relative path, plus POST_ADDRESS, is
				// sent.
				HttpUtils.zoneSettingHeader(url.replace(HostManager.getInstance().get().getPhoto(),"") + POST_ADDRESS)
						.subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
							@Override
							public void onSuccess(BaseBean baseBean) {
								if (baseBean.httpRequestSuccess()) {
									// Listeners on the event bus hear of the change before the
									// view updates the item at position.
									EventBus.get().post(new EditInfoEvent(19));
									view.setHeaderSuc(position);
								}else{
									// A response that is not a success only shows its detail; the
									// view gets neither a success nor a fail callback.
									baseBean.toastDetail(getContext());
								}
							}

							@Override
							public void onException(Throwable t) {
								super.onException(t);
								view.setHeaderFail();
							}

							@Override
							public void onComplete() {
								super.onComplete();
								// The loading dialog is closed here, after the success or
								// exception handling.
								if (mCustomDialog!=null){
									mCustomDialog.dismiss();
								}
							}
						});
			}
		};
		View.OnClickListener deleteListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_pic_delete");
				mCustomDialog.dismiss();
				mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(fragment.getActivity(),
						ResourceUtils.getString(R.string.deleting_pic));
					mCustomDialog.show();
					// Delete sends the relative path without the POST_ADDRESS suffix, unlike the
					// header request.
					HttpUtils.zoneDeletePhoto(url.replace(HostManager.getInstance().get().getPhoto(),""))
							.subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
								@Override
								public void onSuccess(BaseBean baseBean) {
									if (baseBean.httpRequestSuccess()) {
										view.deleteSuc(position);
									}else{
										baseBean.toastDetail(getContext());
									}
								}

								@Override
								public void onException(Throwable t) {
									super.onException(t);
									view.deleteFail();
								}

								@Override
								public void onComplete() {
									super.onComplete();
									if (mCustomDialog!=null){
										mCustomDialog.dismiss();
									}
								}
							});
			}
		};
        mCustomDialog = CustomDialogUtils.showEditPhotoDialog(fragment.getActivity(), fragment.getString(R.string.operate_photo),
                fragment.getString(R.string.setting_header),
                fragment.getString(R.string.delete_photo), headerListener, deleteListener);
		mCustomDialog.show();
    }

    /**
     * The view parameter, not the presenter's view field, starts the fragment, while the
     * permission request uses the field's activity. The strings are copied into an ArrayList
     * because putStringArrayList takes that type.
     */
    public void goAlbumView(int position,String url, boolean fromFlag, List<String> list, BaseView view) {
        PermissionMananger.getInstances().requestReadAndWriteExternalStorage(isGrant->{
            if (isGrant){
                FragmentIntent intent = new FragmentIntent(AlbumFragment.class);
                ArrayList<String> urls = new ArrayList<>();
                urls.addAll(list);
                intent.putStringArrayList("url_list",urls);
                intent.putInt("position",position);
                intent.putString("url", url);
                intent.putBoolean("from_flag", fromFlag);
                view.startFragment(intent);
            }else{
               // Without the permission nothing is opened; a toast asks the user to grant it
               // first.
               YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
            }
        },this.view.getBaseActivity());
    }
}
