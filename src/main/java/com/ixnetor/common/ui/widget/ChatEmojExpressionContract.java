/*
 * Declares the view, model and presenter roles for loading emoji expressions: the presenter pulls
 * a list from the model and hands it to the view.
 */
package com.ixnetor.common.ui.widget;

import com.ixtevo.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface ChatEmojExpressionContract {
	interface View extends BaseView {
		void onLoadExpresionsResult(boolean result, List<EmojiBean> data);
	}

	interface Model extends BaseModel {
		ObservableWrapper<List<EmojiBean>> getExpressions();
	}

	abstract class Presenter extends BasePresenter<Model,View> {
		public abstract void loadExpressions();
	}
}
