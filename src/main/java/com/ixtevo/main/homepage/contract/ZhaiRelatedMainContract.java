/*
 * Groups the empty View, Model and Presenter types for the ZhaiRelatedMain screen and binds each
 * one to the shared base view, model and presenter types.
 */
package com.ixtevo.main.homepage.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface ZhaiRelatedMainContract {
    
    interface View extends BaseView {
    
    }
    
    interface Model extends BaseModel {
    
    }
    
    abstract class Presenter extends BasePresenter<Model, View> {
    
    }
}
