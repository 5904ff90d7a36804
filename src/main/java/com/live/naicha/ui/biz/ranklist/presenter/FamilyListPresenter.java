package com.live.naicha.ui.biz.ranklist.presenter;

/**
 *         家族榜
 */

public class FamilyListPresenter extends RankListPresenter {
}
