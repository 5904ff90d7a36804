/*
 * Data-binding observable that records, for PullToRefreshDataController.INextPage, whether a page
 * load finished and the error message it produced. Each paging method is a stub that stores
 * nothing and reports 0 or null.
 */
package com.ixnetor.common.base;

import androidx.databinding.BaseObservable;

import com.ixnetor.common.helper.PullToRefreshDataController;

import java.util.List;

public class BaseUiBean<T> extends BaseObservable implements PullToRefreshDataController.INextPage<T> {
    private boolean loadDataSuccess;
    private String errorMessage;
    @Override
    public boolean dataLoadDone() {
        return loadDataSuccess;
    }

    @Override
    public void setDataErrorMessage(String errorMessage) {
        this.errorMessage=errorMessage;
    }

    @Override
    public void setDataLoadDone(boolean done) {
        this.loadDataSuccess=done;
    }

    @Override
    public String dataErrorMessage() {
        return errorMessage;
    }

    /**
     * Subclasses override the paging methods to supply real page counts, page sizes and page data.
     */
    @Override
    public void setTotalPage(int totalPage) {

    }

    @Override
    public int totalPage() {
        return 0;
    }

    @Override
    public int getCurrentPageSize() {
        return 0;
    }

    @Override
    public void setPageSize(int pageSize) {

    }

    @Override
    public int getPageSize() {
        return 0;
    }

    @Override
    public List<T> getPageData() {
        return null;
    }
}
