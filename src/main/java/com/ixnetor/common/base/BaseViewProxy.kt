/*
 * Base for view proxies that hold a screen's UI logic outside the fragment. initProxy receives the
 * binding, the real BaseView, the presenter, the model and the view model, and must run before
 * anything else, since every field is lateinit. After that, onUiCreated runs initView and then
 * initData, and the other onUi hooks and onActivityResult do nothing unless overridden. The
 * loading, dialog, navigation and resource methods pass straight through to the stored baseView,
 * so the presenter can treat the proxy as its view.
 */
package com.ixnetor.common.base

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle

import com.allen.fragmentstack.FragmentIntent
import com.allen.fragmentstack.RootFragment
import com.ixtevo.lib.ui.dialog.YzDialogInterface

import io.reactivex.disposables.Disposable

abstract class BaseViewProxy<BINDING
        : ViewDataBinding, PRESENTER
        : BasePresenter<*, *>, MODEL
        : BaseModel, VM: BaseViewModel>
    : ViewModelBaseView<VM> {

    protected lateinit  var viewBinding: BINDING
    protected lateinit  var baseView: BaseView
    protected lateinit  var presenterP: PRESENTER
    protected lateinit  var model: MODEL
    protected lateinit var vm:VM;

    // The fields are set before onVmInit, so an override of it can already read baseView,
    // viewBinding, model and presenterP.
    open fun initProxy(baseView: BaseView, viewBinding: BINDING, presenter: PRESENTER, model: MODEL,viewModel: VM) {
        this.baseView = baseView
        this.viewBinding = viewBinding
        this.model = model
        this.presenterP = presenter
        onVmInit(viewModel);
        // Lets LiveData used in binding expressions follow the fragment's lifecycle; without a
        // lifecycle owner, bound LiveData values are not observed.
        viewBinding.lifecycleOwner = baseView
    }

    // Overrides must call super or set vm themselves, otherwise getViewModel throws on the
    // lateinit field.
    open fun onVmInit(viewModel: VM) {
        vm = viewModel;
    }

    // Both bundles are unused here, so subclasses that need saved state or arguments must override
    // this; initView always runs before initData.
    open fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        initView()
        initData()
    }

    open fun initView() {

    }

    open fun initData() {

    }

    // Called by BaseFragmentViewProxy after its own onActivityResult, with the same arguments.
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    // Driven by BaseFragmentViewProxy's onResumeFragment and onPauseFragment, which
    // FragmentLifeHelper also calls when the fragment is shown or hidden.
    open fun onUiResume() {

    }



    open fun onUiPause() {

    }

    // Called after the fragment's own onDestroy has finished.
    open fun onUiDestroy() {

    }


    override fun getViewModel(): VM {
        return vm
    }

    // Does nothing when the fragment is null or not a YzBaseFragment, since only that type offers
    // setSoftInputMode.
    protected  fun setSoftInputMode(inputMode: Int) {
        val fragment = baseView.fragment
        if (fragment is YzBaseFragment<*, *, *>) {
            fragment.setSoftInputMode(inputMode)
        }
    }

    // Reports the real view's lifecycle, so anything observing the proxy follows the fragment's
    // lifecycle.
    override fun getLifecycle(): Lifecycle {
        return baseView.lifecycle
    }

    override fun showLoading(title: String?) {
        baseView.showLoading(title)
    }

    override fun showLoading(title: String?, subscription: Disposable?) {
        baseView.showLoading(title,subscription)
    }

    override fun showLoading(subscription: Disposable?) {
        baseView.showLoading(subscription)
    }

    override fun showLoading() {
        baseView.showLoading()
    }

    override fun hideLoading() {
        baseView.hideLoading()
    }

    override fun showLoading2() {
        baseView.showLoading2()
    }

    override fun updateLoadingDialog2Text(text: String?) {
        baseView.updateLoadingDialog2Text(text)
    }

    override fun hideLoading2() {
        baseView.hideLoading2()
    }

    override fun showError() {
        baseView.showError()
    }

    override fun isDestroy(): Boolean {
        return baseView.isDestroy
    }


    override  fun showBtnLoading(btnView: TextView?) {
        baseView.showBtnLoading(btnView)
    }

    override  fun showBtnLoading() {
        baseView.showBtnLoading()
    }

    override  fun dismissBtnDialog() {
        baseView.dismissBtnDialog()
    }

    override fun startFragment(cls: Class<out RootFragment?>?) {
        baseView.startFragment(cls)
    }

    override fun startFragment(intent: FragmentIntent?) {
        baseView.startFragment(intent)
    }

    override fun startFragmentForResult(intent: FragmentIntent?, requestCode: Int) {
        baseView.startFragmentForResult(intent,requestCode)
    }

    override fun startFragmentForResult(intent: FragmentIntent?, requestCode: Int, forceIntentToNewPage: Boolean) {
        baseView.startFragmentForResult(intent,requestCode,forceIntentToNewPage)
    }

    override fun startActivity(intent: Intent?) {
        baseView.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        baseView.startActivityForResult(intent,requestCode)
    }

    override fun getContext(): Context? {
        return baseView.context
    }

    // Throws NullPointerException when baseView returns no activity.
    override fun getBaseActivity(): BaseActivity<*, *, *> {
        return baseView.baseActivity!!
    }

    // Returns the presenter passed to initProxy, not one taken from baseView.
    override fun getPresenter(): BasePresenter<*, *> {
        return presenterP
    }

    override fun finish() {
        baseView.finish()
    }

    override fun finishRemoveAlwaysKeep() {
        baseView.finishRemoveAlwaysKeep()
    }

    override fun getFragment(): BaseFragment<*, *, *>? {
        return baseView.fragment
    }

    // Throws NullPointerException if the base view gives null for this id, so callers always get a
    // non-null string.
    override fun getResString(id: Int): String {
        return baseView.getResString(id)!!
    }

    override fun getResColor(id: Int): Int {
        return baseView.getResColor(id)
    }

    override fun showDialog(dialog: YzDialogInterface?, id: Int) {
        baseView.showDialog(dialog,id)
    }

    override fun showDialog(dialog: YzDialogInterface?, id: Int, subscription: Disposable?) {
        baseView.showDialog(dialog,id,subscription)
    }

    override fun showDialog(dialog: YzDialogInterface?, id: Int, subscription: Disposable?, onDismissListener: DialogInterface.OnDismissListener?) {
        baseView.showDialog(dialog,id,subscription,onDismissListener)
    }

    override fun cancelDialog(id: Int) {
        baseView.cancelDialog(id)
    }

    override fun cancelAllDialogs() {
        baseView.cancelAllDialogs()
    }

    override fun resumeOrPauseSingleDialog(isHidden: Boolean, dialogID: Int) {
       baseView.resumeOrPauseSingleDialog(isHidden, dialogID)
    }
}
