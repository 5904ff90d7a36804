/*
 * Shows the activity_test layout with no model or presenter logic and attaches an empty click
 * listener to its test button, so tapping it does nothing.
 */
package com.live.naicha

import android.os.Bundle
import android.widget.Button
import com.live.naicha.databinding.ActivityTestBinding
import com.ixnetor.common.base.BaseActivity
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter

class TestActivity:BaseActivity<ActivityTestBinding, NullModel, NullPresenter>() {
    override fun getContainerId(): Int {
        return -1
    }

    override fun initView(savedInstance: Bundle?) {
        // Runs base setup first; the test button must exist in activity_test, or the
        // click-listener call throws on null.
        super.initView(savedInstance)
        findViewById<Button>(R.id.test).setOnClickListener {
        }
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_test
    }
}
