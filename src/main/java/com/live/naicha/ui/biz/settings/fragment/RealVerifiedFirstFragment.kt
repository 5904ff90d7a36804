/*
 * First screen of a two-step real-person verification, where the user settles on a face avatar
 * before taking a live photo. initExtra reads an avatar path and an origin code. If both are set,
 * initView uploads that avatar through the presenter; otherwise the user picks one from the album.
 * The contract callbacks updateCurrentAvatar and enableConfirmButton refresh the face image and
 * the confirm button. Confirming asks for camera and storage permission, then opens
 * RealVerifiedSecondFragment with the presenter's current avatar path and the same origin code.
 */
package com.live.naicha.ui.biz.settings.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.permission.manager.PermissionMananger
import com.live.naicha.R
import com.live.naicha.databinding.FragmentRealVerifiedBinding
import com.live.naicha.ui.biz.settings.contract.RealVerifiedContract
import com.live.naicha.ui.biz.settings.model.RealVerifiedModel
import com.live.naicha.ui.biz.settings.presenter.RealVerifiedPresenter
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.util.ResourceUtils

class RealVerifiedFirstFragment : YzBaseFragment<FragmentRealVerifiedBinding, RealVerifiedModel, RealVerifiedPresenter>() , RealVerifiedContract.View {
    /**
     * Avatar path handed in by the caller; initView uploads it only together with a nonzero
     * editAvatarFrom.
     */
    var editAvatarPath: String? = null
    /**
     * Origin code of the caller; 0 means no avatar upload at start, and the value is forwarded
     * unchanged to the second step.
     */
    var editAvatarFrom: Int = 0

    /**
     * initView's upload check reads these fields, so this must run before initView to take effect.
     */
    override fun initExtra(intent: FragmentIntent?) {
        intent?.let {
            editAvatarPath = it.getString(EXTRA_AVATAR,"")
            editAvatarFrom = it.getInt(EXTRA_FROM,0)
        }
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        (binding.verifiedTitle.titleView as TextView).text = (ResourceUtils.getString(com.live.naicha.R.string.set_personal_verify)+"(1/2)")
        binding.descOne.text = ResourceUtils.getString(com.live.naicha.R.string.check_face_is_myself)
        binding.descTwo.text = ResourceUtils.getString(com.live.naicha.R.string.take_photo_to_face)
        binding.commonFace.setOnClickListener {
            editAvatarPath = ""
            presenter.chooseAlbumToAvatar()
        }
        binding.confirmToNext.setOnClickListener {
            // Both permissions are needed before the next step, whose camera view takes the
            // verification photo.
            PermissionMananger.getInstances().requestCameraAndExternalStorage({ result->
                if(result){
                    val fragmentIntent = FragmentIntent(RealVerifiedSecondFragment::class.java)
                    // Sends the presenter's avatar path rather than editAvatarPath; the second
                    // fragment submits it with the uploaded live photo.
                    fragmentIntent.putString(EXTRA_AVATAR,presenter.avatarPath)
                    fragmentIntent.putInt(EXTRA_FROM,editAvatarFrom)
                    startFragment(fragmentIntent)
                }else{
                    YzToastUtils.show(ResourceUtils.getString(com.live.naicha.R.string.accept_permission_before_use_function))
                }
            },activity)
        }
        binding.verifiedTitle.leftView.setOnClickListener {
            finish()
        }
        //此处需要为修改头像而来的认证
        if(editAvatarFrom!=0&&!editAvatarPath.isNullOrBlank()){
            // Example: from=1 with path "" skips this upload, and from=0 skips it whatever the
            // path.
            presenter. uploadAvatar(editAvatarPath!!)
        }
    }

    override fun updateCurrentAvatar() {
        FrescoImageLoader.showImageWithAttribute( binding.commonFace, ResourceUrlGetter.getSrcPic(presenter.avatarPath))
        // The button stays disabled while the avatar is still the default image.
        binding.confirmToNext.isEnabled = !FrescoImageLoader.isFtsDefaultAvatar(presenter.avatarPath)
        if (!binding.confirmToNext.isEnabled) {
            binding.confirmToNext.setTextColor(ResourceUtils.getColor(com.live.naicha.R.color.gray19_color))
        } else {
            binding.confirmToNext.setTextColor(ResourceUtils.getColor(com.live.naicha.R.color.footseen_pink4))
        }
    }

    /**
     * Uses the same grey/pink colouring as updateCurrentAvatar so text colour always matches
     * enabled state.
     */
    override fun enableConfirmButton(enable: Boolean) {
        binding.confirmToNext.isEnabled = enable
        if (!binding.confirmToNext.isEnabled) {
            binding.confirmToNext.setTextColor(ResourceUtils.getColor(R.color.gray19_color))
        } else {
            binding.confirmToNext.setTextColor(ResourceUtils.getColor(R.color.footseen_pink4))
        }
    }

    override fun getLayoutId(): Int  = R.layout.fragment_real_verified

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are forwarded so the presenter can handle them.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference so it does not outlive this fragment.
        instance = null
    }
    companion object {
        const val EXTRA_AVATAR = "extra_avatar"
        const val EXTRA_FROM = "extra_from"
        /**
         * Set in onCreate and cleared in onDestroy; null whenever no instance is alive.
         */
        var instance:RealVerifiedFirstFragment? = null
    }

}
