/*
 * Drives the profile edit screen: it loads the sex and culture option lists, opens pickers for
 * each field, saves the edited fields and replaces the avatar. Saving reads the edit bean from the
 * view through isChange, sends its parameters, then stores the change locally, posts EditInfoEvent
 * and closes the screen. A new avatar goes from the camera or album, through the crop activity and
 * a minimum size check, to an OSS upload and then the avatar API. Several fields link these steps:
 * filePath holds the current face path, uploadAvatarWidth and uploadAvatarHeight carry the checked
 * size into the upload, and isVerified and isNewVersionAuth from requestVerify decide whether a
 * new avatar asks for re-verification. onCreate registers with EventBus and onDestroy unregisters.
 */
package com.ixtevo.zone.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.common.event.bus.EventBus
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.RespSyncMe
import com.ixtevo.entity.eventbus.EditInfoEvent
import com.ixtevo.entity.eventbus.RequestVerifiedSuccess
import com.ixtevo.entity.zone.CultureConfBean
import com.ixtevo.entity.zone.InfoChangedBean
import com.ixtevo.entity.zone.NicknamePropBean
import com.ixtevo.entity.zone.SexConfBean
import com.ixtevo.entity.zone.VerifyStatusBean
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.lib.oss.OssUploadCallback
import com.ixtevo.lib.oss.OssUploadHelper
import com.ixtevo.lib.ui.dialog.ListPopDialog
import com.ixtevo.permission.manager.PermissionMananger
import com.ixtevo.widget.CustomDialog
import com.ixtevo.zone.R
import com.ixtevo.zone.bean.EditUserInfoBean
import com.ixtevo.zone.contract.ZoneEditInfoContract
import com.ixtevo.zone.dialog.ZoneEditBirthdayDialog
import com.ixtevo.zone.dialog.ZoneEditDataListUtil
import com.ixtevo.zone.dialog.ZoneEditSingleWheelViewDialog
import com.ixtevo.zone.dialog.ZoneMediaSelectDialog
import com.hwangjr.rxbus.annotation.Subscribe
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.UriSupportHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.util.CommonDirType
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.DeleteFileUtils
import com.ixnetor.common.util.ImageUtil
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.StorageUtils
import com.ixnetor.common.util.ToastUtils
import java.io.File

class ZoneInfoEditPresenter : ZoneEditInfoContract.Presenter() {

    var filePath: String? = ""

    companion object {
        const val PHOTO_SIZE = 800

        const val height_unit = "cm"
        const val weight_unit = "kg"
        /**
         * Shown when no value is set, giving "-kg" and "-cm".
         */
        const val empty_weight = "-$weight_unit"
        const val empty_height = "-$height_unit"
        /**
         * Sex codes read by getSex; requestGenderList maps the same server values -1, 0 and 1.
         */
        const val SEX_PRIVATE = -1
        /**
         * Request codes sent with startActivityForResult and matched again in onActivityResult.
         */
        const val REQUEST_CODE_TAKE_PHOTO = 1
        const val REQUEST_CODE_CHOOSE_PHOTO = 2
        const val imgType = "image/*"
        const val FILE_PATH_PRE = "comm/"
        const val SEX_FEMALE = 0
        const val SEX_MALE = 1
    }

    /**
     * Read on first access and then kept. isChange compares the edit bean with this user, and
     * onCreate takes the initial face from it.
     */
    private val user: RespSyncMe.UserEntity by lazy { AccountInfoUtils.getCurrentUser() }
    /**
     * Display strings in server order, with Cancel always added last; showSexSelectDialog depends
     * on Cancel being the final entry.
     */
    private val sexList: ArrayList<String> by lazy { arrayListOf<String>() }
    /**
     * Kept for getCultureValueByName and also handed to ZoneEditDataListUtil, where the education
     * wheel reads it.
     */
    private val cultureList: ArrayList<CultureConfBean.CultureItemBean> by lazy { arrayListOf<CultureConfBean.CultureItemBean>() }
    /**
     * Nullable provider. Calls written with ?. simply skip the navigation when no provider is
     * registered.
     */
    private val iProvideApp: IProviderApp? by lazy {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
    }

    /**
     * Filled by isPicSizeOk and sent with the avatar upload, so the size check must run before any
     * upload.
     */
    private var uploadAvatarHeight = 0
    private var uploadAvatarWidth = 0
    private var sexCallBack: ((String) -> Unit)? = null
    /**
     * Refreshed from the view by isChange and by sex selection. pushUserInfoToServer reads its
     * parametr with !!, so isChange must have filled it first.
     */
    private var mEditUserInfoBean: EditUserInfoBean? = null
    /**
     * Camera output target, kept until the camera result arrives so that fromCamera can pass it to
     * the crop activity.
     */
    private var mImageUri: Uri? = null
    private var mSaveBitmapPath: String = ""
    /**
     * Both set only by a successful requestVerify; otherwise they keep their previous values,
     * false at start.
     */
    private var isVerified = false
    private var isNewVersionAuth = false

    /**
     * Registers for events before starting the two option requests, so a verification event
     * arriving during loading is still received.
     */
    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        EventBus.get().register(this)
        requestGenderList()
        requestCultureList()
        filePath = user?.face
    }

    /**
     * Maps server values to labels and skips any other value. For example, a list [1, 0] becomes
     * [boy, girl, Cancel]. A response whose code is not successful leaves the list as it was.
     */
    private fun requestGenderList() {
        manage.add(model.requestGenderList().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<SexConfBean>() {
            override fun onSuccess(bean: SexConfBean) {
                if (bean.httpRequestSuccess()) {
                    sexList.clear()
                    bean.list?.forEach {
                        when (it.value) {
                            -1 -> {
                                sexList.add(ResourceUtils.getString(R.string.sex_xx))
                            }
                            0 -> {
                                sexList.add(ResourceUtils.getString(R.string.sex_girl))
                            }
                            1 -> {
                                sexList.add(ResourceUtils.getString(R.string.sex_boy))
                            }
                        }
                    }
                    sexList.add(ResourceUtils.getString(R.string.cancel))
                }
            }

            // On a network failure the default boy, girl, Cancel list is used, which has no
            // private option.
            override fun onFailed(ex: Throwable) {
                super.onFailed(ex)
                setDefaultSexList()
            }

        }))
    }


    /**
     * Has three outcomes: success hands the nickname to the view, code -100 shows the recharge
     * dialog and reports failure, and any other code shows the bean's own message.
     */
    override fun editNickName(nickname: String) {
        manage.add(model.modeifyNickName(nickname).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<NicknamePropBean>() {
            override fun onSuccess(bean: NicknamePropBean) {
                if (bean.httpRequestSuccess()) {
                    view.modifyNickNameSuccess(nickname)
                } else if (bean.code == -100) {
                    view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(getContext(), null, ResourceUtils.getString(R.string.diamond_insufficient_cannot_change_sex)
                            , ResourceUtils.getString(R.string.not_money), ResourceUtils.getString(R.string.recharge),
                            View.OnClickListener {
                                // Left button: closes the dialog and also finishes the edit
                                // screen.
                                view.cancelDialog(DialogID.INSUFFICIENT_BALANCE)
                                view.finish()
                            },
                            View.OnClickListener {
                                iProvideApp?.startBuyGemFragment(view)
                                view.cancelDialog(DialogID.INSUFFICIENT_BALANCE)
                            }, ResourceUtils.getColor(R.color.dialog_back_ok), ResourceUtils.getColor(R.color.dialog_back_ok), -1), DialogID.INSUFFICIENT_BALANCE)
                    view.modifyNickNameFailed()
                } else {
                    (bean as BaseBean).toastDetail(getContext())
                }
            }
        })
        )
    }

    /**
     * Used on request failure, and by showSexSelectDialog when the list is still empty.
     */
    private fun setDefaultSexList() {
        sexList.clear()
        sexList.add(ResourceUtils.getString(R.string.sex_boy))
        sexList.add(ResourceUtils.getString(R.string.sex_girl))
        sexList.add(ResourceUtils.getString(R.string.cancel))
    }

    /**
     * Replaces the list only when the request succeeds with a non-empty list; otherwise the
     * earlier list, possibly empty, stays. The !! follows that non-empty check.
     */
    private fun requestCultureList() {
        manage.add(model.requestCultureList().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<CultureConfBean>() {
            override fun onSuccess(bean: CultureConfBean) {
                if (bean.httpRequestSuccess() && !bean.list.isNullOrEmpty()) {
                    cultureList.clear()
                    cultureList.addAll(bean.list!!)
                    ZoneEditDataListUtil.setEducationList(cultureList)
                }
            }
        }))
    }

    /**
     * Does nothing when isChange finds no edits. The loading dialog shown here is closed in the
     * onComplete of pushUserInfoToServer.
     */
    override fun requestSaveChangedInfo() {
        if (isChange()) {
            val loadingDialog: CustomDialog<*> = CustomDialogUtils.showCommonLoadingDialog(getContext(), ResourceUtils.getString(R.string.plz_wait))
            view.showDialog(loadingDialog, DialogID.LOADING_DIALOG)
            pushUserInfoToServer()
        }
    }

    private fun showReverifyDialog(path: String) {
        view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(getContext(), null, ResourceUtils.getString(R.string.ask_to_reverify),
                ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.reverify),
                View.OnClickListener { view.cancelDialog(DialogID.ASK_TO_REVERIFY) },
                View.OnClickListener {
                    // With the new auth flow the avatar is uploaded again with reVerifyAvatar
                    // true. Otherwise the real-verification screen opens with filePath, and no
                    // upload starts here.
                    if (isNewVersionAuth) {
                        changeAvatar(path, true)
                    } else {
                        iProvideApp?.startRealVerifiedFirstFragment(view, filePath, 1)
                    }
                    view.cancelDialog(DialogID.ASK_TO_REVERIFY)
                },
                ResourceUtils.getColor(R.color.dialog_back_ok), ResourceUtils.getColor(R.color.dialog_back_ok), -1), DialogID.ASK_TO_REVERIFY)
    }

    /**
     * On success the bean is saved locally before AccountInfoUtils.saveChange and the event post,
     * and only then is the screen closed.
     */
    private fun pushUserInfoToServer() {
        manage.add(model.requestSaveAllChangedInfo(mEditUserInfoBean?.parametr!!).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    //接口调用成功
                    mEditUserInfoBean?.save()
                    AccountInfoUtils.saveChange()
                    EventBus.get().post(EditInfoEvent(19))
                    view.finish()
                } else if (bean.code == -100) {
                    view.showDialog(CustomDialogUtils.showTextTwoButtonDialog(getContext(), null, ResourceUtils.getString(R.string.diamond_insufficient_cannot_change_sex)
                            , ResourceUtils.getString(R.string.not_money), ResourceUtils.getString(R.string.recharge),
                            View.OnClickListener {
                                view.cancelDialog(DialogID.INSUFFICIENT_BALANCE)
                                view.finish()
                            },
                            View.OnClickListener {
                                // Logs a top-up event with source "others" before opening the gem
                                // purchase.
                                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java).logTopUpEvent(view?.getContext(), "others", AccountInfoUtils.getCurrentUid())
                                iProvideApp?.startBuyGemFragment(view)
                                view.cancelDialog(DialogID.INSUFFICIENT_BALANCE)
                            }, ResourceUtils.getColor(R.color.dialog_back_ok), ResourceUtils.getColor(R.color.dialog_back_ok), -1), DialogID.INSUFFICIENT_BALANCE)
                } else {
                    ToastUtils.show(bean.msg)
                }
            }

            // Closes the loading dialog opened by requestSaveChangedInfo.
            override fun onComplete() {
                super.onComplete()
                view.cancelDialog(DialogID.LOADING_DIALOG)
            }
        }
        ))


    }

    override fun getFaceImage(): String? {
        return filePath
    }

    /**
     * Works in two stages: the file goes to OSS first, then the remote path is sent to the avatar
     * API. The loading view is hidden either in onError here or in the onComplete of
     * uploadAvatarToServer.
     */
    private fun changeAvatar(path: String, reVerifyAvatar: Boolean = false) {
        var helper = OssUploadHelper()
        helper.uploadFile(getContext(), AccountInfoUtils.getCurrentUid(), arrayOf(path), object : OssUploadCallback {
            override fun onUploadStart() {
                view.showLoading()
            }

            override fun onFileUploadComplete(localPath: String, ossPath: String) {

            }

            override fun onAllComplete(fileMap: HashMap<String, String>) {
                //上传成功，调用上传接口
                uploadAvatarToServer(fileMap[path]!!, reVerifyAvatar)
            }

            override fun onError(filePath: String?, exception: Exception?) {
                view.hideLoading()
                ToastUtils.show(R.string.net_error)
            }

            override fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {

            }
        })

    }

    override fun requestInfoChanged() {
        manage.add(model.requestInfoChanged().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<InfoChangedBean>() {
            override fun onSuccess(bean: InfoChangedBean) {
                if (bean.httpRequestSuccess()) {
                    view.updateInfoChanged(bean)
                }
            }
        }))
    }

    /**
     * authStatus 2 marks the user as verified and isNewAuth 1 selects the new auth flow. Both
     * flags only change on a successful response.
     */
    override fun requestVerify() {
        manage.add(model.requestVerifyStatus().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<VerifyStatusBean>() {
            override fun onSuccess(bean: VerifyStatusBean) {
                if (bean.httpRequestSuccess()) {
                    view.setVerifyStatus(bean)
                    isVerified = bean.authStatus == 2
                    isNewVersionAuth = bean.isNewAuth==1
                }
            }
        }))
    }

    /**
     * Has a side effect: it refreshes mEditUserInfoBean from the view before comparing. If the
     * view returns no bean, the answer is false.
     */
    override fun isChange(): Boolean {
        mEditUserInfoBean = view.getEditBean()
        return mEditUserInfoBean?.isChange(this.user)  ?: false
    }

    /**
     * The chosen index addresses sexList directly. That works because only the trailing Cancel is
     * dropped from the items shown. The sex code is written into the edit bean before the callback
     * runs.
     */
    override fun showSexSelectDialog(callBack: (String) -> Unit) {
        this.sexCallBack = callBack
        if (sexList.isEmpty()) {
            setDefaultSexList()
        }
        // Every entry but the last, Cancel, is offered: the server's sexes, or the default two.
        val dialog: ListPopDialog = ListPopDialog(ResourceUtils.getString(R.string.cancel), getContext(), *sexList.dropLast(1).toTypedArray())
        dialog.setOnItemClick {
            val sexStr = sexList[it]
            mEditUserInfoBean = view.getEditBean()
            mEditUserInfoBean?.sex = getSexInt(sexStr)
            sexCallBack?.invoke(sexStr)
        }
        view.showDialog(dialog, DialogID.EDIT_SEX_DIALOG)
    }

    /**
     * The dialog is shown first and then preset. A birthday such as "1995-3-12" splits into three
     * parts and gives setTime(1995, 3, 12), where toInt throws on a part that is not a number. A
     * value with any other number of parts falls back to 1996-6-6. The unknown label sets no time
     * at all.
     */
    override fun showBirthdaySelectDialog(currentBirthday: String, callBack: (String) -> Unit) {
        val birthdayWheelViewDialog: ZoneEditBirthdayDialog = ZoneEditBirthdayDialog(view, getContext())
        birthdayWheelViewDialog.chooseCompleteCallBack = callBack
        view.showDialog(birthdayWheelViewDialog, DialogID.ZONE_EIDIT_BIRTHDAY_DIALOG)
        if (ResourceUtils.getString(R.string.unknow) != currentBirthday) {
            val birthdaySplit = currentBirthday.split("-")
            if (birthdaySplit.size == 3) {
                birthdayWheelViewDialog.setTime(birthdaySplit[0].toInt(), birthdaySplit[1].toInt(), birthdaySplit[2].toInt())
            } else {
                birthdayWheelViewDialog.setTime(1996, 6, 6)
            }
        }
    }

    override fun showHeightSelectDialog(currentHeight: String, callBack: (String) -> Unit) {
        // 1: height wheel
        val dialog = ZoneEditSingleWheelViewDialog(view, 1, getContext())
        // For every mode the current value goes through setCurrentEditHeight.
        dialog.setCurrentEditHeight(currentHeight)
        dialog.selectCallBack = callBack
        view.showDialog(dialog, DialogID.ZONE_EDIT_SINGLE_WHEEL_DIALOG)
    }

    override fun showWeightSelectDialog(currentWeight: String, callBack: (String) -> Unit) {
        // 2: weight wheel
        val dialog = ZoneEditSingleWheelViewDialog(view, 2, getContext())
        dialog.setCurrentEditHeight(currentWeight)
        dialog.selectCallBack = callBack
        view.showDialog(dialog,DialogID.ZONE_EDIT_SINGLE_WHEEL_DIALOG)
    }

    override fun showEducationSelectDialog(currentEducation: String, callBack: (String) -> Unit) {
        // 3: education wheel
        val dialog = ZoneEditSingleWheelViewDialog(view, 3, getContext())
        dialog.setCurrentEditHeight(currentEducation)
        dialog.selectCallBack = callBack
        view.showDialog(dialog, DialogID.ZONE_EDIT_SINGLE_WHEEL_DIALOG)
    }

    /**
     * Finds the first item whose name matches exactly. An unknown name gives "".
     */
    override fun getCultureValueByName(cultureName: String): String {
        return cultureList.firstOrNull { it.name == cultureName }?.value ?: ""
    }

    /**
     * Any string that matches none of the labels returns -1. For example, the Cancel text maps to
     * -1.
     */
    override fun getSexInt(sexStr: String): Int {
        var sex = -1
        when (sexStr) {
            ResourceUtils.getString(R.string.woman) -> {
                sex = 0//0：女，1：男, -1：工具人（性别未知）
            }
            ResourceUtils.getString(R.string.man) -> {
                sex = 1
            }
            ResourceUtils.getString(R.string.sex_xx) -> {
                sex = -1
            }
        }
        return sex
    }

    /**
     * Any code other than 0 or 1, such as 5, is shown as the private label.
     */
    override fun getSex(sex: Int): String {
        return when (sex) {
            SEX_FEMALE -> ResourceUtils.getString(R.string.woman)
            SEX_MALE -> ResourceUtils.getString(R.string.man)
            SEX_PRIVATE -> ResourceUtils.getString(R.string.sex_xx)
            else -> ResourceUtils.getString(R.string.sex_xx)
        }
    }

    override fun showEditAvatarDialog() {
        val dialog = ZoneMediaSelectDialog(view, getContext(), false, true)
        // After camera and storage permission is granted, it builds a unique ".jpeg" path in the
        // temp dir from the current millis. It turns that path into a shareable Uri for
        // EXTRA_OUTPUT, so the camera writes the full image there.
        dialog.cameraCallBack = {
            PermissionMananger.getInstances().requestCameraAndExternalStorage({ given ->
                if (given) {
                    val takePictureDir = StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_TEMP).absolutePath
                    mSaveBitmapPath = takePictureDir + File.separator + System.currentTimeMillis().toString() + ".jpeg"
                    mImageUri = UriSupportHelper.getUriForFile(getContext(), mSaveBitmapPath)
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri)
                    view.startActivityForResult(cameraIntent, REQUEST_CODE_TAKE_PHOTO)
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                }
            }, view.getBaseActivity() as Activity)

            view.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)

        }
        // Unlike the camera branch, this one does not close the avatar dialog itself.
        dialog.albumCallBack = {
            PermissionMananger.getInstances().requestReadAndWriteExternalStorage({ given ->
                if (given) {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.type = imgType
                    view.startActivityForResult(intent, REQUEST_CODE_CHOOSE_PHOTO)
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                }
            }, view.getBaseActivity() as Activity)
        }

        view.showDialog(dialog, DialogID.ZONE_EDIT_AVATAR_DIALOG)
    }

    /**
     * Results other than RESULT_OK are ignored. Camera and album results both lead to the crop
     * activity, and only the crop result reaches the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_CODE_TAKE_PHOTO -> fromCamera()
                REQUEST_CODE_CHOOSE_PHOTO -> fromPhotoAlbum(data)
                // result of the crop activity
                257 -> {
                    //删除上次裁剪的临时文件
                    DeleteFileUtils.deleteTempFile(filePath)
                    // A null path means there was no data or the image was too small; nothing is
                    // uploaded then.
                    val path = onClippingFace(data)
                    if (path != null) {
                        if (isVerified) {
                            showReverifyDialog(path)
                        } else {
                            // This branch runs only when isVerified is false, so reVerifyAvatar is
                            // false here.
                            changeAvatar(path, isVerified)
                        }
                    }
                    filePath = path
                }
            }
        }
    }

    /**
     * Depends on mImageUri and mSaveBitmapPath set when the camera was launched.
     */
    private fun fromCamera() {
        iProvideApp?.goToCropAct(mImageUri, mSaveBitmapPath, true, view, 257)
    }

    private fun fromPhotoAlbum(data: Intent?) {
        if (data != null) {
            // Resolves the picked content Uri to a file path, which is then parsed back into a Uri
            // for the crop activity.
            val path = ImageUtil.getImagePathFromSystemPhotoUri(getContext(), data.data)
            mImageUri = Uri.parse(path)
            iProvideApp?.goToCropAct(mImageUri, path, true, view, 257)
        }
    }

    /**
     * Reads the cropped file path from the "crop_image_path" extra and stores it in the field only
     * if the size check passes. The local variable shadows the field, so it is written through
     * this.
     */
    override fun onClippingFace(data: Intent?): String? {
        data ?: return null
        val filePath: String? = data.getStringExtra("crop_image_path")
        return if (isPicSizeOk(filePath)) {
            this.filePath = filePath
            filePath
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.pic_is_invalid))
            null
        }
    }


    private fun isPicSizeOk(filePath: String?): Boolean {
        val options = BitmapFactory.Options()
        //这个参数设置为true才有效
        options.inJustDecodeBounds = true
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        BitmapFactory.decodeFile(filePath, options)
        uploadAvatarWidth = options.outWidth
        uploadAvatarHeight = options.outHeight
        // Both sides must reach avatar_size_min.
        return uploadAvatarWidth >= ResourceUtils.getInteger(R.integer.avatar_size_min) &&
                uploadAvatarHeight >= ResourceUtils.getInteger(R.integer.avatar_size_min)
    }

    /**
     * Returns true when the confirm dialog takes over the back press. Discard closes the screen
     * and passes the face path to deleteTempFile; confirm saves through requestSaveChangedInfo.
     */
    override fun onBack(): Boolean {
        if (isChange()) {
            val dialog = CustomDialogUtils.showWithOutTitleTwoBtnDialog(view.getBaseActivity() as Context, View.OnClickListener {
                view.finish()
                DeleteFileUtils.deleteTempFile(getFaceImage())
                view.cancelDialog(DialogID.ZONE_EDIT_BACK_HINT)
            }, View.OnClickListener {
                requestSaveChangedInfo()
                view.cancelDialog(DialogID.ZONE_EDIT_BACK_HINT)
            }, ResourceUtils.getString(R.string.whether_save_content), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm))
            view.showDialog(dialog, DialogID.ZONE_EDIT_BACK_HINT)
            return true
        }
        return false
    }

    /**
     * Delivered through the registration made in onCreate. A non-null event reloads the
     * verification status.
     */
    @Subscribe
    fun onEvent(requestVerifiedBean: RequestVerifiedSuccess?) {
        if (requestVerifiedBean != null) {
            requestVerify()
        }
    }

    /**
     * Sends the remote path with the size measured by isPicSizeOk.
     */
    private fun uploadAvatarToServer(facePath: String, reVerifyAvatar: Boolean) {
        manage.add(model.requestUploadAvatar(facePath, uploadAvatarWidth, uploadAvatarHeight).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    // When re-verifying, the local user's face is not changed here. The status is
                    // reloaded instead, so the new isVerified and isNewVersionAuth apply to the
                    // next avatar.
                    if (reVerifyAvatar) {
                        ToastUtils.show(R.string.verify_submitted)
                        requestVerify()
                    } else {
                        AccountInfoUtils.getCurrentUser().face=facePath
                    }
                    EventBus.get().post(EditInfoEvent(19))
                    // The view shows the local cropped file, not the remote path.
                    view.showCurrentFace(filePath)
                } else {
                    bean.toastDetail(getContext())
                }

            }

            override fun onComplete() {
                super.onComplete()
                view.hideLoading()
            }
        }))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so events stop reaching this presenter after
        // destruction.
        EventBus.get().unregister(this)
    }

}
