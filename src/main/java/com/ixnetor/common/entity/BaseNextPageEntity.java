/*
 * Abstract base for paged response beans that answers the INextPage queries from BaseBean state.
 * Success comes from httpRequestSuccess and the error text from getDetail with the application
 * context. The total page count is fixed at -1, and of the setters only setPageSize stores its
 * value. Subclasses supply getPageData.
 */
package com.ixnetor.common.entity;

import com.ixtevo.base.BaseBean;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.PullToRefreshDataController;

import java.util.List;

public abstract class BaseNextPageEntity<K> extends BaseBean  implements PullToRefreshDataController.INextPage
{
    protected int pageSize;

    @Override
    public int totalPage()
    {
        return -1;
    }

    @Override
    public boolean dataLoadDone()
    {
        return httpRequestSuccess();
    }

    @Override
    public void setTotalPage(int page)
    {

    }

    @Override
    public String dataErrorMessage()
    {
        return getDetail(BaseApplication.getAppContext());
    }

    @Override
    public void setDataErrorMessage(String message)
    {

    }

    @Override
    public void setDataLoadDone(boolean value)
    {

    }

    @Override
    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    @Override
    public int getCurrentPageSize()
    {
        List<K> pageData = getPageData();
        // A null page list counts as 0 items, so callers get a size without a null check.
        return null != pageData ? pageData.size() : 0;
    }

    @Override
    public int getPageSize()
    {
        return pageSize;
    }


    @Override
    public abstract List<K> getPageData();
}
