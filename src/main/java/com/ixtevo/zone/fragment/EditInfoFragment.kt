/*
 * Lets the signed-in user view and edit their profile. It fills the views from the cached current
 * user and wires listeners that open presenter pickers or the app's nickname dialog. After every
 * change it asks presenter.isChange() whether to enable the title-bar save action. The presenter
 * pushes results back through the View contract callbacks (verify status, which fields were
 * already changed, nickname result, new avatar), and getEditBean collects the on-screen values for
 * saving. Each resume re-syncs the user's own info to refresh the voice-signature row.
 * EditInfoEvent(19) is posted on sync, nickname success and destroy.
 */
package com.ixtevo.zone.fragment

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.coroutineScope
import com.common.event.bus.EventBus
import com.common.keyboard.KeyboardUtil
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.RespSyncMe
import com.ixtevo.entity.common.IModifyNickName
import com.ixtevo.entity.eventbus.EditInfoEvent
import com.ixtevo.entity.zone.InfoChangedBean
import com.ixtevo.entity.zone.VerifyStatusBean
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.zone.R
import com.ixtevo.zone.bean.EditUserInfoBean
import com.ixtevo.zone.contract.ZoneEditInfoContract
import com.ixtevo.zone.model.ZoneInfoEditModel
import com.ixtevo.zone.presenter.ZoneInfoEditPresenter
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.ui.adapter.TextWatcherAdapter
import com.ixnetor.common.ui.widget.YZTitleBar
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.ui.widget.dialog.EditCallBack
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.util.ViewUtils
import kotlinx.android.synthetic.main.fragment_edit_info.*
import kotlinx.coroutines.launch

/**
 * Implements the contract View so the presenter can call back into it, and the title-bar back
 * listener so back presses made there go through presenter.onBack().
 */
class EditInfoFragment : YzBaseFragment<ViewDataBinding, ZoneInfoEditModel, ZoneInfoEditPresenter>(), ZoneEditInfoContract.View, YZTitleBar.OnBackPressListener {

    /**
     * Read from the arguments in onCreate; when true, initData opens the nickname dialog as soon
     * as the data is filled.
     */
    private var isAutoEditName = false
    /**
     * Handle returned by the app provider's nickname dialog; stays null if the provider is absent,
     * and receives the resume, success and failure notifications.
     */
    private var modifyNickName: IModifyNickName? = null

    /**
     * The title bar's right view serves as the save button; because it uses requireView(), it must
     * not be touched before the view exists.
     */
    private val rightView: TextView by lazy { requireView().findViewById<YZTitleBar>(R.id.title_bar_edit).getRightView() as TextView }

    /**
     * Holds the bare height value without its unit, or "-" when unset. For example "170" is shown
     * as "170cm", but getEditBean sends "170".
     */
    var currentEditHeight = ""
    var currentEditWeight = ""
    /**
     * 获取编辑用的用户信息实例
     */
    private val editUserInfoBean: EditUserInfoBean by lazy { EditUserInfoBean() }
    /**
     * 获取当前的用户信息实例
     */
    private val userInfo: RespSyncMe.UserEntity by lazy { AccountInfoUtils.getCurrentUser() }

    /**
     * Forwards resume to the nickname dialog only once the view exists, then syncs the user's own
     * info if the fragment is visible to the user; onResume runs a similar sync, so both may fire.
     */
    override fun onResumeFragment() {
        super.onResumeFragment()
        if (viewIsCreated){
            modifyNickName?.onResume()
        }
        lifecycle.coroutineScope.launch {
            if (userVisibleHint) {
                val app: IProviderApp? = YzRouter.get(IProviderApp::class.java)
                val provider = app?.syncMyInfo()
                provider?.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSyncMe>() {
                    override fun onSuccess(bean: RespSyncMe) {
                        updateUserInfo(bean)
                    }
                })
            }
        }
    }

    /**
     * Also writes the name into the cached current user so that later reads of it see the new
     * nickname before any re-sync.
     */
    override fun modifyNickNameSuccess( nickname: String) {
        requireView().findViewById<EditText>(R.id.et_zone_name).setText(nickname)
        AccountInfoUtils.getCurrentUser().nickname = nickname
        modifyNickName?.onSuccess()
        postUpdateUserInfo()
    }
    private fun postUpdateUserInfo(){
        EventBus.get().post(EditInfoEvent(19))
    }

    /**
     * The update event is posted before the fragment unregisters from the bus.
     */
    override fun onDestroy() {
        super.onDestroy()
        postUpdateUserInfo()
        EventBus.get().unregister(this)
    }

    override fun modifyNickNameFailed() {
        modifyNickName?.onFailed()
    }

    /**
     * Pan mode keeps the layout from resizing under the dialog; every text the dialog returns goes
     * to the presenter, and the save state is then recomputed.
     */
    fun openModifyNicknameDialog(nickname: String) {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val app: IProviderApp? = YzRouter.get(IProviderApp::class.java)
        modifyNickName = app?.modifyNickName(0, this, 1, nickname, object : EditCallBack {
            override fun editText(text: String) {
                presenter.editNickName(text)
                setRightViewState(presenter.isChange())
            }
        })
    }

    private fun initClickEvent() {
        //修改昵称的dialog弹窗
        requireView().findViewById<View>(R.id.constrain_name).setOnClickListener {
             openModifyNicknameDialog(et_zone_name.text.toString())
        }

        // Each keystroke in name, sign or work re-evaluates whether anything differs, so the save
        // button tracks the edits live.
        et_zone_name.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRightViewState(presenter.isChange())
            }
        })

        // Returning false leaves the touch unconsumed, so the EditText still handles it after the
        // dialog is opened.
        et_zone_name.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                openModifyNicknameDialog(et_zone_name.text.toString())
            }
        false
        }
        et_zone_sign.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRightViewState(presenter.isChange())
            }

            // Touching or typing in the sign field first runs checkEditText, so an emptied work
            // field regains its "-" placeholder.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                checkEditText()
            }
        })
        et_zone_sign.setOnTouchListener { _, _ ->
            checkEditText()
            false
        }

        // Clears the "-" placeholder so the user types into an empty field, then puts the cursor
        // at the end before showing the keyboard.
        constrain_work.setOnClickListener {
            if (et_zone_work.text.toString() == "-") {
                et_zone_work.setText("")
            }
            et_zone_work.setSelection(et_zone_work.text.toString().length)
            KeyboardUtil.showKeyboard(et_zone_work)
        }
        // Same placeholder clearing when the work field itself is pressed.
        et_zone_work.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (et_zone_work.text.toString() == "-") {
                    et_zone_work.setText("")
                }
            }
            false
        }
        et_zone_work.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRightViewState(presenter.isChange())
            }
        })
        //设置性别
        zone_edit_item_sex.setOnClickListener {
            checkEditText()
            // Sex may be changed once: changedSex == 1 shows a toast. While infoChanged is still
            // null because the request has not answered, the picker is allowed.
            if (infoChanged != null && infoChanged!!.changedSex == 1) {
                ToastUtils.show(R.string.tv_toast_edit_sex_onece)
            } else {
                KeyboardUtil.hideKeyboard(zone_edit_item_sex)
                presenter.showSexSelectDialog { content ->
                    tv_zone_edit_sex_content.text = content
                    setRightViewState(presenter.isChange())
                }
            }
        }
        //        时间选择
        zone_edit_item_birthday.setOnClickListener {
            checkEditText()
            // Birthday follows the same once-only rule through changedBirth.
            if (infoChanged != null && infoChanged!!.changedBirth == 1) {
                ToastUtils.show(R.string.tv_toast_edit_birthday_onece)
            } else {
                presenter.showBirthdaySelectDialog(tv_zone_edit_birth_content.text.toString(), {
                    tv_zone_edit_birth_content.text = it
                    setRightViewState(presenter.isChange())
                })
            }
        }
        //        身高选择
        zone_edit_item_height.setOnClickListener {
            checkEditText()
            // The picker starts at the raw current height; the chosen value is stored unitless and
            // shown with "cm".
            presenter.showHeightSelectDialog(currentEditHeight) {
                currentEditHeight = it
                tv_zone_edit_height_content.text = "${it}cm"
                setRightViewState(presenter.isChange())
            }
        }
        //        体重选择
        zone_edit_item_weight.setOnClickListener {
            checkEditText()
            presenter.showWeightSelectDialog(currentEditWeight) {
                currentEditWeight = it
                // Going through setEditContent means a blank pick shows "-" rather than "kg".
                setEditContent(tv_zone_edit_weight_content, "${it}kg")
                setRightViewState(presenter.isChange())
            }
        }
        //         文化程度选择
        zone_edit_item_education.setOnClickListener {
            checkEditText()
            presenter.showEducationSelectDialog(tv_zone_edit_culture_content.text.toString()) {
                setEditContent(tv_zone_edit_culture_content, it)
                setRightViewState(presenter.isChange())
            }
        }
        //头像选择器
        iv_edit_avatar.setOnClickListener {
            checkEditText()
            // Status 1 is the state setVerifyStatus shows as verifying; while it holds, the avatar
            // dialog is refused.
            if (null != verifyBean && verifyBean!!.authStatus == 1) {
                ToastUtils.show(R.string.cannot_verify_again)
            } else {
                presenter.showEditAvatarDialog()
            }
        }
        //保存按钮点击事件
        rightView.setOnClickListener {
                if (null == verifyBean || verifyBean!!.authStatus != 2) {
                    presenter.requestSaveChangedInfo()
                } else {
                    presenter.requestSaveChangedInfo()
                }
            // After the save request, the button state is recomputed from the presenter rather
            // than forced off.
            setRightViewState(presenter.isChange())
        }
        //标题栏返回事件
        title_bar_edit.setOnBackClickListener(this)
    }

    /**
     * Turns an empty or whitespace-only work field into "-" with the cursor at its end. Many taps
     * call it first, so getEditBean sends "-" instead of a blank string.
     */
    fun checkEditText() {
        val text = et_zone_work.text.toString()
        if (text.isBlank()) {
            et_zone_work.setText("-")
            et_zone_work.setSelection(et_zone_work.text.toString().length)
        }

    }

    /**
     * Seeded with the current account's sync response.
     */
    override val account: InitMutableLiveData<RespSyncMe> by lazy {
        InitMutableLiveData(AccountInfoUtils.getCurrentAccount().syncMeResp)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_info
    }

    /**
     * Null until updateInfoChanged arrives; it gates the sex and birthday edits.
     */
    private var infoChanged: InfoChangedBean.InfoChanged? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Input limits of 16, 80 and 20 characters for name, sign and work.
        ViewUtils.setTextLength(et_zone_name, 16)
        ViewUtils.setTextLength(et_zone_sign, 80)
        ViewUtils.setTextLength(et_zone_work, 20)
        //进入修改信息界面时是否请求头像认证的状态
        presenter.requestVerify()
        //初始化界面的数据填充
        initData()
        //初始化点击事件
        initClickEvent()
        //初始化未编辑前样式的状态
        setRightViewState(false)
        //检查用户可以修改的项
        presenter.requestInfoChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no key, auto-edit stays false.
        arguments?.let {
            isAutoEditName = it.getBoolean(IS_AUTO_EDITTEXT, false)
        }
    }

    /**
     * True gives a black, enabled save action; false gives a gray, disabled one.
     */
    fun setRightViewState(state: Boolean) {
        if (state) {
            rightView.setTextColor(ResourceUtils.getColor(R.color.black1))
        } else {
            rightView.setTextColor(ResourceUtils.getColor(R.color.gray9_color))
        }
        rightView.isEnabled = state
    }

    override fun onResume() {
        super.onResume()
        // Returns early when no app provider is registered, so nothing is synced.
        val app: IProviderApp = YzRouter.get(IProviderApp::class.java) ?: return
        val provider = app.syncMyInfo()
        provider?.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSyncMe>() {
            override fun onSuccess(bean: RespSyncMe) {
                updateUserInfo(bean)
            }
        })

    }

    /**
     * Rebuilds the voice-signature row from the sync. A null voiceChat or status -1 means not
     * recorded, and a click opens the recorder. Status 0 shows a checking label and a toast on
     * click. Status 1 shows the duration in seconds. Any other status only refreshes the area
     * text. Each call replaces the row's click listener.
     */
    fun updateUserInfo(syncMe: RespSyncMe) {

        if (syncMe.user.voiceChat != null) {
            if (syncMe.user!!.voiceChat!!.status != -1) {

                //声音签名审核中
                if (syncMe.user!!.voiceChat!!.status == VOICE_SIGN_CHECKING) {
                    tv_voice_status.setText(ResourceUtils.getString(R.string.checking))
                    tv_voice_status.setTextColor(ResourceUtils.getColor(R.color.title_warn_red))
                    constrain_voice_sign.setOnClickListener {
                        ToastUtils.show(ResourceUtils.getString(R.string.voice_sign_checking))

                    }
                }
                //录制声音完成，审核通过
                else if (syncMe.user!!.voiceChat!!.status == VOICE_SIGN_PASS) {
                    // For example, a duration of 12 shows "12s"; the click asks for confirmation
                    // before opening the recorder again, using the RESET_VOICE_SIGN_DIALOG id for
                    // both show and cancel.
                    tv_voice_status.setText("${syncMe.user!!.voiceChat!!.duration}s")
                    tv_voice_status.setTextColor(ResourceUtils.getColor(R.color.gray19_color))
                    constrain_voice_sign.setOnClickListener {
                        showDialog(DialogUtils2.getMultiButtonDialog(requireContext(), null, ResourceUtils.getString(R.string.ask_if_reset_voice_sign), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm), {
                            cancelDialog(DialogID.RESET_VOICE_SIGN_DIALOG)
                        }, {
                            startFragment(ZoneVoiceRecordFragment::class.java)
                            cancelDialog(DialogID.RESET_VOICE_SIGN_DIALOG)
                        }), DialogID.RESET_VOICE_SIGN_DIALOG)
                    }
                } else {
                    // A null or blank address leaves the area text as it was.
                    if (syncMe.user!!.addr == null || syncMe.user!!.addr.isNullOrBlank()) {

                    } else {
                        tv_zone_edit_area_content.setText(syncMe.user!!.addr)
                    }
                }


            } else {
                tv_voice_status.setText(ResourceUtils.getString(R.string.have_not_recorded))
                tv_voice_status.setTextColor(ResourceUtils.getColor(R.color.title_warn_red))
                constrain_voice_sign.setOnClickListener {
                    startFragment(ZoneVoiceRecordFragment::class.java)
                }
            }
        } else {
            tv_voice_status.setText(ResourceUtils.getString(R.string.have_not_recorded))
            tv_voice_status.setTextColor(ResourceUtils.getColor(R.color.title_warn_red))
            constrain_voice_sign.setOnClickListener {
                startFragment(ZoneVoiceRecordFragment::class.java)
            }
        }
        // The event is posted on every sync, whatever branch ran.
        EventBus.get().post(EditInfoEvent(19))
    }

    /**
     * Fills every view from the cached user. Blank values fall back to "-" or to the not-set
     * strings. If isAutoEditName is set, the nickname dialog opens midway.
     */
    private fun initData() {
        val userInfo = userInfo
        if (userInfo != null) {
            et_zone_name.setText(userInfo.nickname)
            setEditContent(tv_zone_edit_sex_content, presenter.getSex(userInfo.sex))
            setEditContent(tv_zone_edit_birth_content, userInfo.birth, ResourceUtils.getString(R.string.birthday_not_set))
            val content: String = if (userInfo.addr.isNullOrBlank()) "-" else {
                // Removes every occurrence of the city and province resource strings from the
                // address, and persists this change to the cached user.
                userInfo.addr = userInfo.addr.replace(ResourceUtils.getString(R.string.city), "").replace(ResourceUtils.getString(R.string.province), "")
                AccountInfoUtils.saveChange()
                userInfo.addr
            }
            setEditContent(tv_zone_edit_area_content, content)
            if (userInfo.sign.isNullOrBlank()) {
                // The placeholder becomes the field's actual text, so getEditBean would return it
                // as the sign.
                et_zone_sign.setText(ResourceUtils.getString(R.string.personal_des_is_not_set))
            } else {
                et_zone_sign.setText(userInfo.sign)
            }
            currentEditHeight = if (userInfo.height.isNullOrBlank()) "-" else userInfo!!.height
            if (isAutoEditName) {
                openModifyNicknameDialog(userInfo.nickname)
            }
            currentEditWeight = if (userInfo.weight.isNullOrBlank()) "-" else userInfo.weight
            // The value passed is never blank, so this shows "170cm" or "-cm"; the "-cm" default
            // is never reached.
            setEditContent(tv_zone_edit_height_content, "${currentEditHeight}cm", "-cm")
            setEditContent(tv_zone_edit_weight_content, "${currentEditWeight}kg", "-kg")
            setEditContent(tv_zone_edit_culture_content, userInfo.culture)
            if (userInfo.work.isNullOrBlank()) {
                et_zone_work.setText("-")
            } else {
                et_zone_work.setText(userInfo.work)
            }
        }

    }

    /**
     * For each flag, 0 (not yet changed) shows the edit tip and 1 grays out the value; the
     * nickname tip text differs by its flag. A null payload keeps the previous state.
     */
    override fun updateInfoChanged(infoChangedBean: InfoChangedBean) {
        val infoChanged = infoChangedBean.infoChanged
        if (null != infoChanged) {
            this.infoChanged = infoChanged
            //                 0未修改过 1 已修改过
            if (infoChanged.changedSex == 0) {
                // 显示提示
                tv_zone_edit_sex_tips.setText(ResourceUtils.getString(R.string.tv_tips_edit_sex))
            } else {
                //                设置已修改的性别项为灰色字体
                tv_zone_edit_sex_content.setTextColor(ResourceUtils.getColor(R.color.gray40_color))
            }
            //        改变生日选择按钮的样式提示已经修改过生日
            if (infoChanged.changedBirth == 0) {
                // 显示提示
                tv_zone_edit_birth_tips.setText(ResourceUtils.getString(R.string.tv_tips_edit_birthday))
            } else {
                //                设置已修改的生日项为灰色字体
                tv_zone_edit_birth_content.setTextColor(ResourceUtils.getColor(R.color.gray40_color))
            }
            if (infoChanged.changedNickName == 0) {
                tv_zone_edit_name_tips.setText(ResourceUtils.getString(R.string.update_name_hint))
            } else {
                tv_zone_edit_name_tips.setText(ResourceUtils.getString(R.string.update_name_hint_changed))
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter handles the activity result.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The presenter may consume back, for example to prompt about unsaved edits; otherwise default
     * handling runs.
     */
    override fun onBackPressed(): Boolean {
        KeyboardUtil.hideKeyboard(requireView().findViewById(R.id.title_bar_edit))
        if (presenter.onBack()) {
            return true
        }
        return super.onBackPressed()
    }

    override fun onBackClick(): Boolean {
        KeyboardUtil.hideKeyboard(requireView().findViewById(R.id.title_bar_edit))
        return presenter.onBack()
    }

    override fun showCurrentFace(filePath: String?) {
        if (filePath != null) {
            FrescoImageLoader.showImageWithAttribute(iv_edit_avatar, "file://$filePath")
        }
        setRightViewState(presenter.isChange())
    }

    /**
     * Fills and returns the same bean instance on each call. Sex and culture labels are converted
     * by the presenter, and height and weight come from the raw fields, not from the labels with
     * units.
     */
    override fun getEditBean(): EditUserInfoBean {
        editUserInfoBean.nickname = et_zone_name.text.toString()
        editUserInfoBean.sex = presenter.getSexInt(tv_zone_edit_sex_content.text.toString())
        editUserInfoBean.birth = tv_zone_edit_birth_content.text.toString()
        editUserInfoBean.newSign = et_zone_sign.text.toString()
        editUserInfoBean.faceimg = presenter.getFaceImage()
        editUserInfoBean.height = currentEditHeight
        editUserInfoBean.weight = currentEditWeight
        editUserInfoBean.work = et_zone_work.text.toString()
        editUserInfoBean.culture = tv_zone_edit_culture_content.text.toString()
        editUserInfoBean.cultureValue = presenter.getCultureValueByName(tv_zone_edit_culture_content.text.toString())
        return editUserInfoBean
    }

    /**
     * A null or blank value shows the default; for example, a null culture shows "-".
     */
    private fun setEditContent(tvContent: YzTextView, editContent: String?,  defaultContent: String = "-") {
        tvContent.text = if (editContent.isNullOrBlank()) {
             defaultContent
        } else {
            editContent
        }
    }

    private var verifyBean: VerifyStatusBean? = null

    /**
     * Shows the verification face when authFace is non-empty, else the user's own face. authStatus
     * 0 hides both badges, 1 shows verifying, and 2 shows verified. Any other value leaves the
     * badges unchanged.
     */
    override fun setVerifyStatus(bean: VerifyStatusBean) {
        this.verifyBean = bean
            if (bean.authFace == null || bean.authFace!!.isEmpty()) {
            FrescoImageLoader.showImageWithAttribute(iv_edit_avatar, ResourceUrlGetter.getResourceUrl(userInfo.face))
        } else {
            FrescoImageLoader.showImageWithAttribute(iv_edit_avatar, ResourceUrlGetter.getResourceUrl(bean.authFace))
        }
        if (bean.authStatus == 0) {
            verified.visibility = View.GONE
            verifing.visibility = View.GONE
        }
        if (bean.authStatus == 1) {
            // 审核中
            verifing.visibility = View.VISIBLE
            verified.visibility = View.GONE
        }
        if (bean.authStatus == 2) {

            verifing.visibility = View.GONE
            verified.visibility = View.VISIBLE
        }
    }

    /**
     * The voice constants are matched against voiceChat.status in updateUserInfo.
     */
    companion object {

        /**
         * 声音签名审核状态
         */
        const val VOICE_SIGN_CHECKING = 0
        const val VOICE_SIGN_REFUSE = -1
        const val VOICE_SIGN_PASS = 1
        const val IS_AUTO_AVATAR = "IS_AUTO_AVATAR"
        /**
         * Argument key read in onCreate to decide whether the nickname dialog opens on entry.
         */
        const val IS_AUTO_EDITTEXT = "IS_AUTO_EDITTEXT"
    }


}
