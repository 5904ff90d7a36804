/*
 * Keeps a process-wide pool of HostBean sets plus the index of the one in use, and moves to the
 * next set after repeated connection failures. initHostManager must run first: it fills the pool
 * from the stored list and index, or from HostBean.buildReleaseHost at index 0. connectFail counts
 * failures and advances and persists the index, and resetConnectFailTime clears the count. In
 * single-host mode one fixed bean is used and switching is skipped; the lock guards index, counter
 * and pool.
 */
package com.ixtevo.http.connection.hostmanager;

import android.content.Context;

import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class HostManager {
    private int connectFailTime = 0;
    private List<HostBean> hostPool = new ArrayList<>();
    private boolean singleHost;//如果是单测环境，将不对host做动态切换
    private int hostIndex;
    private ReentrantLock lock = new ReentrantLock();
    private HostCache hostCache;
    private static HostManager instance;

    public static HostManager getInstance() {
        if(instance == null) {
            instance = new HostManager();
        }
        return instance;
    }

    /**
     * 设置为单host时，不对host做动态切换
     */
    public void setSingleHost(boolean singleHost) {
        this.singleHost = singleHost;
    }

    /**
     * 需要设置单个host时，所有host切换机制将不再起效
     */
    public void setHostOnly(HostBean bean) {
        // Passing null clears the pool and leaves it empty, so get fails until the pool is filled
        // again.
        hostPool.clear();
        if(bean != null) {
            setSingleHost(true);
            hostPool.add(bean);
        } else {
            setSingleHost(false);
        }
    }

    public HostBean get() {
        if(singleHost) {
            return hostPool.get(0);
        }
        lock.lock();
        // A stored index can outlive a shorter list, e.g. index 1 restored with a one-entry pool,
        // so it falls back to 0.
        if(hostIndex >= hostPool.size()) {
            LogUtils.e("host index 发生错误");
            hostIndex = 0;
        }
        HostBean bean = hostPool.get(hostIndex);
        lock.unlock();
        return bean;
    }

    private void initHostListFromLocal() {
        LogUtils.i("当前没有主机地址，需要在本地获取");
        List<HostBean> list = hostCache.getHostList();
        if (list != null && !list.isEmpty()) {
            LogUtils.i("获取到本地存储的地址");
            // The saved index is only restored together with a stored list; with the default list
            // it starts at 0.
            updateHostPool(list, hostCache.getIndex());
        } else {
            LogUtils.i("当前本地没有缓存主机地址，将使用配置的两套地址");
            updateHostPool(HostBean.buildReleaseHost(), 0);
        }
    }

    private void updateHostPool(List<HostBean> list, int hostIndex) {
        // Returning early keeps a bean set by setHostOnly even if initHostManager runs afterwards.
        if (singleHost) {
            return;
        }
        lock.lock();
        if (hostPool == null) {
            hostPool = new ArrayList<>();
        }
        hostPool.clear();
        hostPool.addAll(list);
        this.hostIndex = hostIndex;//重置host index
        lock.unlock();
    }

    public void initHostManager(Context context) {
        this.hostCache = new HostCache(context);
        // 优先从本地获取缓存host
        initHostListFromLocal();

        LogUtils.i("subscribeHttpRequest");
    }

    public boolean isTestHost(){
        return get().equals(HostBean.buildTest());
    }

    // 暂未实现在线同步host列表
    public void syncHostListOnline(final ObservableWrapper<List<HostBean>> expiredObservable) {
    }

    public void connectFail() {
        if(singleHost) {
            return;
        }
        lock.lock();
        connectFailTime++;
        // Switches on the fourth failure since the last reset: with two hosts the index goes 0 to
        // 1, the next switch wraps 1 to 0, and the count restarts each time.
        if(connectFailTime > 3) {
            hostIndex++;
            if(hostIndex >= hostPool.size()) {
                hostIndex = 0;
            }
            hostCache.saveIndex(hostIndex);
            connectFailTime = 0;
        }
        LogUtils.i("连接错误，当前错误次数："+connectFailTime);
        lock.unlock();
    }

    public void resetConnectFailTime() {
        if(singleHost) {
            return;
        }
        lock.lock();
        connectFailTime = 0;
        lock.unlock();
    }
}
