/*
 * Presenter type for screens with neither model nor view logic.
 */
package com.ixnetor.common.base;

public class NullPresenter extends BasePresenter<NullModel, NullView> {

}
