/*
 * Runs a slider verification in a dialog. Each onStart binds the view, widens the dialog, sets up
 * the seek bar and fetches a challenge for the phone and country code. The fetched AWWBean feeds
 * awwView, and its id goes to the listener. Dragging the bar moves awwView. Releasing it scales
 * the position by bean.m and sends it, with the challenge id and a check type, to checkAWWData. A
 * passing reply calls listener.success and dismisses the dialog. Codes -98 and -97 report failure
 * and fetch a fresh challenge. Any other reply, or a request error, only resets the bar.
 */
package com.base.lib_check_email

import android.graphics.drawable.LayerDrawable
import android.widget.SeekBar

import androidx.core.view.doOnPreDraw

import com.base.lib_check_email.databinding.ViewVerificationcodeBinding
import com.ixtevo.analytics.YzLogReporter
import com.ixtevo.base.BaseBean
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.lib.ui.dialog.CustomDialog
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

/**
 * 通过传值来对判断走那个接口
 * */
class VerificationCodeDialog(val baseView: BaseView?, val phone: String, val countryCode: String, val frome: Int) :
        CustomDialog<ViewVerificationcodeBinding>(R.layout.view_verificationcode, baseView?.context) {

    var listener: VerifiCodeCallBackListener? = null

    fun setCallBackListener(listener: VerifiCodeCallBackListener) {
        this.listener = listener
    }

    var bean: AWWBean? = null

    fun closeDialog() {
        dismiss()
        // Only this path logs. The success path in checkData calls dismiss directly and skips this
        // log.
        YzLogReporter.logNormal("3_23")
    }


    override fun onStart() {
        super.onStart()
        binding.setVariable(BR.view, this);
        fullWidth()
        // Because init runs on every onStart, showing the dialog again rebuilds the seek bar and
        // fetches a new challenge.
        init()
    }

    private fun init() {
        initSeekBar()
        getData()
    }

    private fun getData() {
        baseView?.showLoading()
        // The leading plus sign is stripped, so "+44" is sent as "44".
        HttpUtils.getAww(phone, countryCode.replace("+", "")).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<AWWBean>() {
            override fun onSuccess(bean: AWWBean) {
                baseView?.hideLoading()
                // A reply that fails httpRequestSuccess leaves the stored bean unchanged. If no
                // bean was ever stored, releasing the bar sends nothing.
                if (bean.httpRequestSuccess()) {
                    binding.seekBar.progress = 0
                    binding.awwView.setData(bean)
                    listener?.getId(bean.id.toString())
                    // Both id and bean are stored so that onStopTrackingTouch and checkData can
                    // read bean.m and bean.id later.
                    this@VerificationCodeDialog.id = bean.id.toString()
                    this@VerificationCodeDialog.bean = bean
                }
            }

            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
                baseView?.hideLoading()
            }
        })
    }


    private fun initSeekBar() {
        val mDrawable = ResourceUtils.getDrawable(R.drawable.shape_gray_round_40dp_rect)
        val mSeek = SeekBarBgDrawable()
        binding.seekBar.progressDrawable = LayerDrawable(arrayOf(mDrawable, mSeek))
        // The bar's range is 0 to awwView.progressFix converted to Int, so progress divided by
        // progressFix is the dragged share of the track.
        binding.seekBar.max = binding.awwView.progressFix.toInt()
        // The bar's size is known only after layout, so the hint drawable is sized just before the
        // first draw.
        binding.seekBar.doOnPreDraw {
            mSeek.setWidth(binding.seekBar.width);
            mSeek.setHeight(binding.seekBar.height);
            mSeek.invalidateSelf();
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.awwView.setProgressChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                bean?.m?.let {
                    // targetLevel is the dragged share times awwView.realProgress() times bean.m,
                    // truncated to Int. It stays null only when the callback receives no seek bar.
                    val targetLevel =
                            seekBar?.let { seek ->
                                (seek.progress / binding.awwView.progressFix * binding.awwView.realProgress() * it).toInt()
                            }
                    checkData(targetLevel)
                }
            }
        })
    }

    var id = ""
    /**
     * Setting progress to 0 also fires onProgressChanged, which moves awwView back to 0.
     */
    private fun checkFailed() {
        binding.seekBar.progress = 0
        binding.seekBar.invalidate()
    }

    /**
     * Starts at 1 and is recomputed by needCheckType before every check.
     */
    var checkType: Int? = 1
    private fun needCheckType() {
        // FROM_LOGIN gives 1 and FROM_REGISTER_EMAIL gives 3. Every other frome value,
        // FROM_REGISTER included, gives 1.
        when (frome) {
            FROM_LOGIN -> checkType = 1
            FROM_REGISTER_EMAIL -> checkType = 3
            else -> {
                checkType = 1
            }
        }
    }

    private fun checkData(targetLevel: Int?) {
        needCheckType()
        if (targetLevel != null && checkType != null) {
            val level = targetLevel
            // The local val gives the request a non-null Int. The field is a nullable var, so it
            // cannot be smart-cast.
            val checkType = checkType!!
            HttpUtils.checkAWWData(bean?.id, level, checkType).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    YzLogReporter.logNormal("3_22", bean.msg, bean.code.toString())
                    // A pass is judged by httpRequestHasData here, whereas getData checks
                    // httpRequestSuccess.
                    if (bean.httpRequestHasData()) {
                        ToastUtils.show(ResourceUtils.getString(R.string.獲取驗證碼成功))
                        binding.seekBar.progress = 0
                        binding.seekBar.invalidate()
                        listener?.success()
                        dismiss()
                    } else if (bean.code == -98 || bean.code == -97) {
                        // For these two codes the bar is reset and a new challenge is fetched. Any
                        // other code keeps the current challenge for another try.
                        listener?.failed()
                        checkFailed()
                        getData()
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.请滑动滑块到图片位置))
                        checkFailed()
                    }
                }

                // A request error resets the bar without notifying the listener or fetching again.
                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    checkFailed()
                }
            })
        }
    }


    /**
     * Values for frome, which needCheckType maps to the check type sent to the server.
     */
    companion object {
        const val FROM_LOGIN = 1
        const val FROM_REGISTER = 2
        const val FROM_REGISTER_EMAIL = 3
    }
}
