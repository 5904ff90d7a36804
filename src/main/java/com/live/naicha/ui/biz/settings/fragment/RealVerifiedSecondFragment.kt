package com.live.naicha.ui.biz.settings.fragment

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView

import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.lib.take.ICamera
import com.live.naicha.databinding.FragmentRealVerifiedBinding
import com.live.naicha.ui.biz.settings.contract.RealVerifiedContract
import com.live.naicha.ui.biz.settings.model.RealVerifiedModel
import com.live.naicha.ui.biz.settings.presenter.RealVerifiedPresenter
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.util.ClickUtil
import com.ixnetor.common.util.FileDirManager
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

import java.io.File

class RealVerifiedSecondFragment :YzBaseFragment<FragmentRealVerifiedBinding, RealVerifiedModel, RealVerifiedPresenter>(), RealVerifiedContract.View {
    /**
     * Lazy, so the thread-time file name is fixed on first use and every capture in this fragment
     * writes to the same file.
     */
    private val photoPath:String by lazy {
        FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP) + File.separator + SystemClock.currentThreadTimeMillis() + ".jpg"
    }
    var avatarPath= ""
    var verifiedPath= ""
    override fun initExtra(intent: FragmentIntent?) {
        intent?.let {
            avatarPath = it.getString(RealVerifiedFirstFragment.EXTRA_AVATAR,"")
        }
    }

    /** Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregisterEventBus in onDestroy.
        registerEventBus()
        (binding.verifiedTitle.titleView as TextView).text = (ResourceUtils.getString(com.live.naicha.R.string.set_personal_verify)+"(2/2)")
        binding.descOne.text = ResourceUtils.getString(com.live.naicha.R.string.take_yourself_photo)
        binding.descTwo.text = ResourceUtils.getString(com.live.naicha.R.string.verified_photo_explanation)
        binding.descTwo.setTextColor(ResourceUtils.getColor(com.live.naicha.R.color.footseen_pink4))
        // Reuses the first step's layout: hides the avatar views and shows the camera preview and
        // mask instead.
        binding.commonFace.visibility = View.GONE
        binding.descThree.visibility = View.GONE
        binding.verifiedCamera.visibility = View.VISIBLE
        binding.verifiedMask.visibility = View.VISIBLE
        binding.confirmToNext.setText(com.live.naicha.R.string.commit_verify)
        binding.confirmToNext.setOnClickListener {
            // Drops taps closer together than one second, so one tap does not take two photos or
            // start two uploads.
            if(ClickUtil.isFastDoubleClickInOneSecond()){
                return@setOnClickListener
            }
            binding.realCameraView.qiniuCameraDataAcquireHelper.takePhoto(photoPath, ICamera.Companion.PhotoSize.PHOTO_SIZE_MIDDLE){
                    result-> if(result){
                showLoading()
                confirmToVerified(photoPath)
            }else{
                ToastUtils.show(com.live.naicha.R.string.unknown_error)
            }
            }

        }
    }

    /**
     * Uploads the photo first and submits verification only when the upload returns a non-null
     * result; on failure the button is enabled again for a retry.
     */
    fun confirmToVerified(path: String) {
        showLoading()
        // Disabled during the upload so the submission cannot be sent twice.
        enableConfirmButton(false)
        presenter.uploadVerifyRealPhoto(path) {result->
            hideLoading()
            if(result!=null){
                presenter.upLoadVerified(avatarPath,result)
            }else{
                enableConfirmButton(true)
            }
        }
    }

    override fun getLayoutId(): Int = com.live.naicha.R.layout.fragment_real_verified

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    override fun updateCurrentAvatar() {
    }

    override fun enableConfirmButton(enable: Boolean) {
        // Posted to the button's view queue because this may be called from the upload callback,
        // which may not run on the UI thread.
        binding.confirmToNext.post { binding.confirmToNext.isEnabled = enable }
    }
}
