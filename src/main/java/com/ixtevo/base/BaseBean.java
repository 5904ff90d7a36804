/*
 * Holds the common fields of a network reply: result code, message, cache flag and raw JSON. It
 * implements INet so that request code can store and query these values. Code 1 counts as success
 * with data and -2 as success without data. The toast helpers turn the code or message into a
 * short centered Toast posted to the main thread.
 */
package com.ixtevo.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.ixtevo.entity.WarnMessage;
import com.ixtevo.lib.basic.R;
import com.ixtevo.utils.URLEncodeUtils;

public class BaseBean implements INet {
    public int code;
    public String msg;
    public boolean isCached;
    public String json;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static final int CODE_SUCCESS = 1;
    /**
     * -2 marks a request that succeeded but returned no data.
     */
    public static final int CODE_DATA_IS_EMPTY = -2;

    @Override
    public String getMsg() {
        return msg;
    }

    public BaseBean() {

    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean httpRequestSuccess() {
        // True for both 1 and -2, unlike httpRequestHasData, which accepts only 1.
        return code == CODE_SUCCESS || code == CODE_DATA_IS_EMPTY;
    }

    @Override
    public boolean isCache() {
        return isCached;
    }

    @Override
    public void setIsCache(boolean isCache) {
        isCached = isCache;
    }

    @Override
    public void setOrgJson(String json) {
        this.json = json;
    }

    @Override
    public String getOrgJson() {
        return json;
    }

    @Override
    public boolean httpRequestHasData() {
        return code == CODE_SUCCESS;
    }

    public WarnMessage warnMessage;

    public void toastDetail(final Context context) {
        String msg = getDetail(context);
        centerToast(msg, context);
    }
    public void centertoastDetail(final Context context) {
        String msg = getDetail(context);
        centerToast(msg, context);
    }



    private void toast(final String msg, final Context context) {
        centerToast(msg, context);
    }

    // 通过主线程 Handler 显示居中提示
    private void centerToast(final String msg, final Context context) {
        // Posting to the main looper lets callers on background threads show the toast.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.setText(msg);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    private void toast(int res, Context context) {
        toast(context.getResources().getString(res), context);

    }

    public String getDetail(Context context) {
        String msg;
        if (TextUtils.isEmpty(this.msg)) {
            // With no message, the text falls back to the localized error string followed by the
            // code, so code 500 ends in "500".
            msg = context.getString(R.string.request_error_code) + code;
        } else {
            msg = this.msg;
        }
        return msg;
    }

    /**
     * Codes 1, -2 and -1 each show a fixed resource string; any other code shows the server
     * message, or getDetail's fallback when that message is empty.
     */
    public void toastSuccessOrDetails(Context context) {
        if (code == CODE_SUCCESS) {
            toast(R.string.op_succ, context);
        } else if (code == CODE_DATA_IS_EMPTY) {
            toast(R.string.no_data, context);
        } else if (code == -1) {
            toast(R.string.unknown_error, context);
        } else {
            toastDetail(context);
        }
    }

    public String toDecodeString(String encodeStr) {
        return URLEncodeUtils.decodeURL(encodeStr);
    }

}
