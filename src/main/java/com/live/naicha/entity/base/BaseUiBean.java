/*
 * Observable data-binding bean that implements the pull-to-refresh paging contract and records the
 * outcome of the last load. setDataLoadDone and setDataErrorMessage store a flag and a message,
 * and dataLoadDone and dataErrorMessage return them.
 */
package com.live.naicha.entity.base;

import androidx.databinding.BaseObservable;

import com.ixnetor.common.helper.PullToRefreshDataController;

import java.util.List;

public class BaseUiBean<T> extends BaseObservable implements PullToRefreshDataController.INextPage<T> {
    @Override
    public List<T> getPageData() { return null; }

    @Override
    public int getPageSize() { return 0; }

    @Override
    public void setPageSize(int pageSize) { }

    @Override
    public int getCurrentPageSize() { return 0; }

    @Override
    public void setTotalPage(int totalCount) { }

    @Override
    public int totalPage() { return 0; }

    /**
     * These start as false and null, so a bean that has not loaded yet reports an unfinished load
     * with no error message.
     */
    private boolean loadDataSuccess;
    private String  errorMessage;

    @Override
    public boolean dataLoadDone() { return loadDataSuccess; }

    @Override
    public void setDataErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }

    @Override
    public void setDataLoadDone(boolean loadDataSuccess) { this.loadDataSuccess = loadDataSuccess; }

    @Override
    public String dataErrorMessage() { return errorMessage; }
}
