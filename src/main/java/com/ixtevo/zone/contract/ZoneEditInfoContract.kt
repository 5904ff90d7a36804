/*
 * Declares the contract for the profile edit screen. Each selection dialog takes the current value
 * and returns the picked text through a String callback. The view owns the EditUserInfoBean, which
 * getEditBean exposes, and an account LiveData. The model returns each server request as an
 * ObservableWrapper. The save request takes a HashMap<String, String?>, the same type as
 * EditUserInfoBean.parametr, which that bean's isChange fills.
 */
package com.ixtevo.zone.contract

import android.content.Intent
import com.ixtevo.base.BaseBean
import com.ixtevo.entity.RespSyncMe
import com.ixtevo.entity.zone.CultureConfBean
import com.ixtevo.entity.zone.InfoChangedBean
import com.ixtevo.entity.zone.NicknamePropBean
import com.ixtevo.entity.zone.SexConfBean
import com.ixtevo.entity.zone.VerifyStatusBean
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.zone.bean.EditUserInfoBean
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView

/**
 * 个人信息编辑
 */
interface ZoneEditInfoContract
{
    abstract class Presenter : BasePresenter<Model, View>()
    {

        /**
         * 检查昵称设置
         */
        abstract fun requestInfoChanged()

        /**
         * The model request for this is modeifyNickName. Its outcome reaches the view through
         * modifyNickNameSuccess or modifyNickNameFailed.
         */
        abstract fun editNickName(nickname: String)

        /**
         * 显示编辑用户头像对话框
         */
        abstract fun showEditAvatarDialog()

        /**
         * 显示性别选择对话框
         */
        abstract fun showSexSelectDialog(callBack: (String) -> Unit)

        /**
         * 显示文化选择对话框
         */
        abstract fun showEducationSelectDialog(currentEducation: String, callBack: (String) -> Unit)

        /**
         * 选择身高
         */
        abstract fun showHeightSelectDialog(currentHeight: String, callBack: (String) -> Unit)

        /**
         * 选择体重
         */
        abstract fun showWeightSelectDialog(currentWeight: String, callBack: (String) -> Unit)

        /**
         * 选择生日
         */

        abstract fun showBirthdaySelectDialog(currentBirthday: String, callBack: (String) -> Unit)

        /**
         * 保存更新昵称，性别，生日，身高，体重，教育程度
         */
        abstract fun requestSaveChangedInfo()

        /**
         * Returns a Boolean, so the screen can decide whether to handle the back action itself.
         */
        abstract fun onBack(): Boolean

        /**
         * Takes the cropping result Intent and returns a path that can be null.
         */
        abstract fun onClippingFace(data: Intent?): String?

        abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        abstract fun requestVerify()

        /**
         * Takes no argument, unlike EditUserInfoBean.isChange(user), so an implementation must
         * supply the user entity itself.
         */
        abstract fun isChange(): Boolean

        abstract fun getFaceImage(): String?

        abstract fun getSex(sex: Int):String;

        /**
         * Reverses getSex, turning a sex label back into the Int code stored in
         * EditUserInfoBean.sex.
         */
        abstract fun getSexInt(sexStr: String):Int;

        /**
         * Maps a culture name to its value, matching the culture and cultureValue pair in
         * EditUserInfoBean.
         */
        abstract fun getCultureValueByName(cultureName: String): String

    }

    interface Model : BaseModel
    {
        /**
         * 上传头像
         * @param face 图片路径
         * @param width 图片宽度
         * @param height 图片高度
         */
        fun requestUploadAvatar(face: String, width: Int, height: Int): ObservableWrapper<BaseBean>

        /**
         * 获取昵称信息内容　有无修改次数　改昵称的价格
         */
        fun requestInfoChanged(): ObservableWrapper<InfoChangedBean>

        /**
         * 获取性别列表
         */
        fun requestGenderList(): ObservableWrapper<SexConfBean>

        /**
         * 获取文化教育列表
         */
        fun requestCultureList(): ObservableWrapper<CultureConfBean>

        /**
         * 保存昵称，性别，生日，身高，体重，教育程度
         */
        fun requestSaveAllChangedInfo(param: HashMap<String, String?>): ObservableWrapper<BaseBean>

        /**
         * 获取实名认证信息
         */
        fun requestVerifyStatus(): ObservableWrapper<VerifyStatusBean>

        /**
         * 修改昵称
         */
        fun modeifyNickName(nickname: String): ObservableWrapper<NicknamePropBean>

    }

    interface View : BaseView
    {
        fun updateInfoChanged(infoChangedBean: InfoChangedBean)

        // Returns the bean that the dialogs' callbacks and the save request read and write.
        fun getEditBean(): EditUserInfoBean

        fun showCurrentFace(filePath: String?)

        fun setVerifyStatus(bean: VerifyStatusBean)

        // Holds the RespSyncMe account as LiveData, so observers see it change.
        val account: InitMutableLiveData<RespSyncMe>

        fun modifyNickNameSuccess(nickname: String)

        fun modifyNickNameFailed()


    }
}
