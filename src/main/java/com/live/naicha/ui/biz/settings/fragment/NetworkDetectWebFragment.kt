/*
 * Shows a network-diagnosis web page whose URL comes in through the fragment intent, and captures
 * the screen instead of leaving when the user presses back or taps the title bar's left view. The
 * screenshot callback saves the bitmap as a JPEG in a cache folder on an IO thread, then posts the
 * file path on the event bus and closes the page on the main thread. onActivityResult forwards
 * results to ScreenshotUtils.onScreenshotResult, or closes the page when no data came back.
 */
package com.live.naicha.ui.biz.settings.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.OnNetworkDetectScreenShotEvent
import com.ixtevo.utils.ScreenshotUtils
import com.live.naicha.R
import com.live.naicha.databinding.FragmentWebNetworkDetectBinding
import com.live.naicha.service.YzService
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.callback.SimpleWebViewListener
import com.ixnetor.common.util.DirManager
import com.ixnetor.common.util.ImageUtil

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The same key is written by getFragmentIntent and read by detectUrl, so both must keep using this
 * constant.
 */
private const val NETWORK_DETECT_URL = "network_detect_url"

/**
 * 网络诊断H5页面
 */
class NetworkDetectWebFragment :
    YzBaseFragment<FragmentWebNetworkDetectBinding, NullModel, NullPresenter>() {

    companion object {
        /**
         * Callers start the page with this intent so the URL is stored under the key that
         * detectUrl reads back.
         */
        fun getFragmentIntent(url: String): FragmentIntent {
            val intent = FragmentIntent(NetworkDetectWebFragment::class.java)
            intent.putString(NETWORK_DETECT_URL, url)
            return intent
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web_network_detect
    }


    /**
     * Lazy, so the intent is read only on first use in onViewCreated, once the fragment has its
     * arguments.
     */
    private val detectUrl by lazy { intent.getString(NETWORK_DETECT_URL) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty onTitleReceived ignores any title the web page reports.
        binding.webNetDetect.initData(this as BaseView, detectUrl, object : SimpleWebViewListener() {
            override fun onTitleReceived(title: String?, fromJs: Boolean) {
            }
        }, true, true)
        binding.webNetDetect.setSupportScreenWidth()
        // The title bar's left view behaves like back: it triggers the screenshot rather than
        // leaving directly.
        binding.yzTitleBar.leftView.setOnClickListener {
            startScreenShot()
        }
    }


    // 截屏后保存到缓存目录，再把图片路径通过事件发出并关闭页面
    private fun startScreenShot() {
        ScreenshotUtils.startOnScreenShot(this, null) {
            // The JPEG write runs off the main thread so a full-quality save does not block the
            // UI.
            GlobalScope.launch(Dispatchers.IO) {
                val picDir =
                    DirManager.getCacheDir("network_detect").absolutePath
                // A millisecond timestamp gives each capture a new name, so earlier files are kept
                // unless two captures fall in the same millisecond.
                val picName = System.currentTimeMillis().toString() + ".jpg"
                ImageUtil.saveBitmap2file(
                    Bitmap.CompressFormat.JPEG,
                    it,
                    picName,
                    picDir,
                    100
                )
                // Rebuilt from the same folder and name passed to saveBitmap2file, so the event
                // points at the file just written.
                val path = picDir + File.separator + picName
                // The event is posted before finish, both on the main thread, so listeners get the
                // path as the page closes.
                withContext(Dispatchers.Main) {
                    EventBus.get().post(OnNetworkDetectScreenShotEvent(path))
                    finish()
                }
            }

        }
    }

    override fun onBackPressed(): Boolean {
        startScreenShot()
        // Returning true consumes the back press; the page then closes only through finish after
        // the screenshot is saved.
        return true
    }

    //截屏使用
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no result data there is nothing to hand to the screenshot helper, so the capture is
        // not started and the page closes.
        if (data == null) {
            finish()
            return
        }
        // The screenshot result is forwarded only while the fragment still has a context.
        context?.apply {
            ScreenshotUtils.onScreenshotResult(
                this,
                resultCode,
                requestCode,
                data,
                YzService::class.java
            )
        }
    }

}
