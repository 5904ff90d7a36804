/*
 * Presenter for photo preview; it adds nothing to the contract's base presenter.
 */
package com.live.naicha.ui.biz.zone.presenter;

import com.live.naicha.ui.biz.zone.contract.PreviewPhotoContract;

public class PreviewPhotoPresenter extends PreviewPhotoContract.Presenter {
}
