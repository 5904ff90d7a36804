/*
 * Presenter base that requires a view supplying the VM view model.
 */
package com.ixnetor.common.base

open class ViewModelPresenter<M: BaseModel,VM:BaseViewModel,V:ViewModelBaseView<VM>> :BasePresenter<M,V>(){
}
