/*
 * Base for resource list responses: subclasses supply the list and its key, and
 * findResourceBeanByKey returns the first entry whose resource id matches the key, ignoring case.
 */
package com.ixtevo.resource.entity;

import com.ixtevo.base.BaseBean;

import java.util.List;

public abstract class BaseResourceList<T extends BaseResourceBean> extends BaseBean {

    public abstract List<T> getResourceList();

    /**
     * 资源见对应的key，用于查找对应的资源实体
     * return
     */
    public abstract String resourceListKey();

    /**
     * 根据key查找对应的资源实体
     *
     * @param key key
     * @return
     */
    public T findResourceBeanByKey(String key) {
        List<T> list = getResourceList();
        if (list != null) {
            for (T temp : list) {
                // A null key never matches because equalsIgnoreCase(null) is false; a null list
                // also gives null.
                if (temp.getResourceId().equalsIgnoreCase(key)) {
                    return temp;
                }
            }
        }
        return null;
    }
}
