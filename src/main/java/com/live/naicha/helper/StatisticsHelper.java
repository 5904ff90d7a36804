/*
 * Times user operations such as going live, ending a live, login, feed fetches and the two
 * registration steps, and reports duration, network type and outcome to the server. A caller
 * records a start with saveStartData for an operation type, then later calls sendSucess or
 * sendFailure with the same type. sendToServer computes the elapsed time from the stored start and
 * posts it through HttpUtils.sendStatistics. Start records are kept per type in a SparseArray
 * guarded by a ReentrantLock, held by the single enum constant.
 */
package com.live.naicha.helper;

import android.util.SparseArray;

import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SystemTool;
import com.live.naicha.net.HttpUtils;
import com.ixnetor.common.base.BaseApplication;

import java.util.concurrent.locks.ReentrantLock;

/**
 * 服务器统计数据辅助类
 */
public enum StatisticsHelper {
    Instance;


    /**
     * Values passed as frameLogin and stored as signtype; -1 means none.
     */
    public static final int SIGNTYPE_WECHAT = 2;//微信号
    public static final int SIGNTYPE_QQ = 1;//qq
    public static final int SIGNTYPE_WEBO = 3;//微博
    public static final int SIGNTYPE_MOBILE = 0;//手机号

    public static final int TYPE_BEGIN_LIVE = 1;//开播
    public static final int TYPE_END_LIVE = 2;//下播
    public static final int TYPE_LOGIN = 3;//登录
    public static final int TYPE_HOME_PAGE_FETCH = 4;//首页拉取
    public static final int TYPE_LAST_FETCH = 5;//最新拉取
    public static final int TYPE_REGISTER_PRE = 6;//注册预备，即收取验证码部分
    public static final int TYPE_REGISTER_POST = 7;//注册更新，即填写注册信息部分


    /**
     * Log labels indexed by type - 1, so types must be 1 to 7, or the log line throws
     * ArrayIndexOutOfBoundsException before anything is stored or sent.
     */
    private static final String[] TYPE_STRINGS = new String[]{"开播", "下播", "登录", "首页拉取", "最新拉取", "注册-收取验证码部分", "注册—填写信息部分"};

    /**
     * Serialises reads and writes of startEntities between callers of save and send.
     */
    private ReentrantLock lock = new ReentrantLock();
    private SparseArray<SaveEntity> startEntities = new SparseArray<>();

    public void saveStartData(int operateType, int frameLogin) {
        LogUtils.logStatisc("开始统计-->>" + TYPE_STRINGS[operateType - 1]);
        lock.lock();
        try {
            SaveEntity entity = startEntities.get(operateType);

            // One record per type. Calling again overwrites the existing entry in place, so a
            // repeated start resets the timer.
            if (entity == null) {
                SaveEntity saveEntity = new SaveEntity(System.currentTimeMillis(), SystemTool.getNetWorkType(BaseApplication.getAppContext()), frameLogin);
                startEntities.put(operateType, saveEntity);
            } else {
                //手动更新数据
                entity.startTime = System.currentTimeMillis();
                entity.network = SystemTool.getNetWorkType(BaseApplication.getAppContext());
                entity.signtype = frameLogin;
            }
        } finally {
            lock.unlock();
        }
    }

    public void saveStartData(int operateType) {
        saveStartData(operateType, -1);
    }

    private static class SaveEntity {
        public SaveEntity(long startTime, int network, int signtype) {
            this.startTime = startTime;
            this.network = network;
            this.signtype = signtype;
        }

        public long startTime;

        public int network;

        public int signtype;
    }

    /**
     * @param operateType    操作类型
     * @param errorCode      错误码
     * @param resultCode     操作结果
     * @param reason         失败原因
     */
    private void sendToServer(int operateType, int errorCode, int resultCode, String reason) {
        lock.lock();
        try {
            SaveEntity entity = startEntities.get(operateType);

            // A send with no recorded start is dropped.
            if (entity == null) {
                LogUtils.e("没有保存起始数据，此次统计取消");
                return;
            }

            // The entry is not removed after sending, so a second send for the same type without a
            // new start measures from the same start time.
            long totalTime = System.currentTimeMillis() - entity.startTime;
            HttpUtils.sendStatistics(operateType, entity.network, errorCode, resultCode, totalTime, entity.signtype, reason).subscribe(new RxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    LogUtils.logStatisc("统计接口调用成功");
                }

                @Override
                public void onFailed(int errorcode, String errorMsg) {
                    super.onFailed(errorcode, errorMsg);
                    LogUtils.logStatisc("统计接口调用失败");
                }
            }, new ErrorConsumer<Throwable>() {
                @Override
                public void errorDetail(String detail) {

                }
            });
        } finally {
            lock.unlock();
        }

    }

    /**
     * 操作成功
     */
    public void sendSucess(int operateType) {
        LogUtils.logStatisc("操作-->>" + TYPE_STRINGS[operateType - 1] + " 成功了");
        // resultCode 1 marks success and -1 marks failure; error code 0 and a null reason are sent
        // on success.
        sendToServer(operateType, 0, 1, null);
    }

    public void sendFailure(int operateType, int errorCode, String reason) {
        LogUtils.logStatisc("操作-->>" + TYPE_STRINGS[operateType - 1] + "失败了");
        sendToServer(operateType, errorCode, -1, reason);
    }

    public void sendFailure(int operateType) {
        sendFailure(operateType, 0, null);
    }

}
