/*
 * Extends BaseView so that a view can return its typed view model.
 */
package com.ixnetor.common.base

interface ViewModelBaseView<T : BaseViewModel> : BaseView{

    fun getViewModel():T;
}
