/*
 * Shows the room settings panel by inflating a data-bound layout and passing itself to it. The
 * layout reads the liveGameSwitch and isAnchor values. A tap on the game switch runs
 * onGameSwitchClick in the host's lifecycle scope, and that method asks the server to flip the
 * switch. Only a successful reply updates liveGameSwitch and calls the callback set through
 * setOnGameSwitch, so the shown state always follows the server.
 */
package com.live.naicha.ui.biz.live.widget

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.naicha.R
import com.live.naicha.databinding.PopRoomSettingsBinding
import com.live.naicha.net.HttpUtils
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.ex.toSuspend
import kotlinx.coroutines.launch

// 房间设置主页面
class RoomSettingsPopView(
    private val baseView: BaseView,
    isAnchor: Boolean,
    gameSwitch: Int
) : FrameLayout(baseView.context!!) {

    private val binding: PopRoomSettingsBinding

    var gameSwitchCallback: ((Int) -> Unit)? = null

    /**
     * Starts from the constructor value, and only 1 counts as on.
     */
    val liveGameSwitch: InitMutableLiveData<Int> = InitMutableLiveData(gameSwitch)
    val isAnchor: InitMutableLiveData<Boolean> = InitMutableLiveData(isAnchor)

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pop_room_settings, this, true
        )
        // The cast in onGameSwitchClick shows baseView is a LifecycleOwner, so layout expressions
        // can observe the LiveData fields.
        binding.lifecycleOwner = baseView
        binding.view = this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setOnGameSwitch(callback: (Int) -> Unit) {
        gameSwitchCallback = callback
    }


    // 游戏开关：当前为 1 时关闭（0），否则打开（1）
    fun onGameSwitchClick() {
        (baseView as LifecycleOwner).lifecycleScope.launch {
            try {
                // For example, a current value of 1 requests 0, while 0, 2 or null all request 1.
                val switch = if (liveGameSwitch.value == 1) {
                    0
                } else {
                    1
                }
                val bean = HttpUtils.requestRoomGameSwitch(switch).toSuspend(baseView)
                if (bean?.httpRequestSuccess() == true) {
                    // The posted value reaches observers on the main thread after this coroutine
                    // step, while the callback runs right away with the new value.
                    liveGameSwitch.postValue(switch)
                    gameSwitchCallback?.invoke(switch)
                } else {
                    // On failure the server's detail is shown and the switch keeps its old value.
                    bean?.toastDetail(context)
                }
            } catch (e: Throwable) {
                // Any thrown error, whatever its cause, ends in the same generic network error
                // toast.
                e.printStackTrace()
                YzToastUtils.showNetWorkError()
            }
        }
    }
}
