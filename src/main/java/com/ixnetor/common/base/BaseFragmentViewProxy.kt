/*
 * Fragment base that hands its UI work to a view proxy built by the subclass. setPresenterData
 * creates the proxy and gives it to the presenter as its view. initView then fills the proxy with
 * the binding, presenter, model and a fragment-scoped view model, and starts it with the
 * fragment's arguments. Pause, resume, destroy and activity results are passed on to the proxy
 * after the superclass has handled them.
 */
package com.ixnetor.common.base

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.ixtevo.utils.ClassUtils

abstract class BaseFragmentViewProxy<BINDING : ViewDataBinding, MODEL : BaseModel, PRESENTER : BasePresenter<*, *>, VM : BaseViewModel>

    : YzBaseFragment<BINDING, MODEL, PRESENTER>(), BaseView {
    private lateinit var viewProxy: BaseViewProxy<BINDING, PRESENTER, MODEL,VM>
    private lateinit var viewModel:VM;

    override fun onPauseFragment() {
        super.onPauseFragment()
        viewProxy.onUiPause()
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        viewProxy.onUiResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewProxy.onUiDestroy()
    }

    /**
     * Must run before initView and before every forwarded callback, since viewProxy is lateinit
     * and reading it earlier throws.
     */
    override fun setPresenterData(savedInstanceState: Bundle?) {
        viewProxy = createViewProxy()
        presenter.setMV(model, viewProxy)
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // the view model class is the fourth type argument of this fragment
        viewProxy.initProxy(this, binding, presenter, model, ViewModelProvider(this).get(ClassUtils.getClass<VM>(this, 3)))
        viewProxy.onUiCreated(savedInstance,intent.arguments)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewProxy.onActivityResult(requestCode,resultCode,data)
    }


    abstract fun createViewProxy(): BaseViewProxy<BINDING, PRESENTER, MODEL,VM>
}
