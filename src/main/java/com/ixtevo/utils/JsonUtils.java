/*
 * Converts between JSON text and objects through one lazily created Gson, checks by first
 * character whether a string looks like a JSON object or array, and offers JsonBuilder for
 * assembling an org.json JSONObject through chained key-value calls. correctJson unwraps JSON that
 * arrives as a quoted string, and isMainThread tells whether the caller runs on the Android main
 * thread.
 */
package com.ixtevo.utils;

import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {


    public enum JSON_TYPE {
        JSON_TYPE_OBJECT,
        JSON_TYPE_ARRAY,
        JSON_TYPE_ERROR
    }

    //解析json对象
    private static Gson gson;

    /**
     * 判断字符串是否是Json
     *
     * @param content 需要判断的内容
     * @return 返回bool值
     */
    public static boolean isJson(String content) {
        return JSON_TYPE.JSON_TYPE_ERROR != getJSONType(content);
    }

    /**
     * 返回Json的类型
     *
     * @param str 需要判断的字符串
     * @return Json类型
     */
    public static JSON_TYPE getJSONType(String str) {
        if (TextUtils.isEmpty(str))
            return JSON_TYPE.JSON_TYPE_ERROR;
        // Only the first character is checked and nothing is parsed, so "{oops" counts as an
        // object while " {}" with a leading space counts as an error.
        final char[] strChar = str.substring(0, 1).toCharArray();
        final char firstChar = strChar[0];

        if (firstChar == '{') {
            return JSON_TYPE.JSON_TYPE_OBJECT;
        } else if (firstChar == '[') {
            return JSON_TYPE.JSON_TYPE_ARRAY;
        } else {
            return JSON_TYPE.JSON_TYPE_ERROR;
        }
    }

    //------------------------Json解析对象------------------------------------

    public static String formatToJson(Object object) {
        Gson gson = getGson();
        return gson.toJson(object);
    }

    /**
     * Created on first use and reused by every conversion method here.
     */
    private static Gson getGson() {
        if (gson == null)
            gson = new Gson();
        return gson;
    }

    /**
     * 利用TypeToken解析返回的Json数据，返回对象类
     */
    public static <T> T getBean(Type type, String json) {
        Gson gson = getGson();
        return gson.fromJson(json, type);
    }

    /**
     * 解析到对象类
     */
    public static <T> T getBean(Class<T> clz, String json) {
        Gson gson = getGson();
        return gson.fromJson(json, clz);
    }
    //------------------------Json对象-----------------------

    /**
     * 获取json对象构建类，使用方式（按照创建的键值对添加）：<p>
     * Json报文：xxx:"xxxx",xxx2:3333333<p>
     * <p>
     * new JsonBuilder().addKV("cmd","userlogin").addKV("meid","123456").buildJson();</p>
     */
    public static class JsonBuilder {

        /**
         * If the string constructor fails to parse, this empty object stays in place, so the
         * builder still works from no keys.
         */
        private JSONObject jsonObject = new JSONObject();

        public JsonBuilder() {
        }

        public JsonBuilder(String json) {
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 装载对应的java Object数据
         *
         * @param key   键值
         * @param value value数据
         */
        public JsonBuilder addKV(String key, String value) {
            try {
                // A JSONException is caught and printed, and this builder is returned either way
                // so calls keep chaining.
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public JsonBuilder addKV(String key, long value) {
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public JsonBuilder addKV(String key, int value) {
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public JsonBuilder addKV(String key, boolean value) {
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public JSONObject buildJson() {
            // Returns the field itself, so later addKV calls on this builder still change the
            // returned object.
            return jsonObject;
        }
    }

    /**
     * 判断当前线程是否是主线程
     * @return true:是 false：否
     */
    public static boolean isMainThread() {
        // Can be called from any thread; true only on the thread that owns the main Looper.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * 修正json格式
     */
    public static String correctJson(String getJson) {
        String correctJson = "";
        // getJson must not be null, since startsWith is called on it.
        LogUtils.debug(getJson);
        // A leading quote marks the JSON as a quoted string: it is decoded one escape level and
        // its quotes dropped, e.g. "\"{\\\"a\\\":1}\"" becomes {"a":1}.
        if (getJson.startsWith("\"")) {
            correctJson = getGson().fromJson(getJson, String.class);
        } else {
            correctJson = getJson;
        }

        // One trailing quote is removed whichever branch ran, e.g. {"a":1}" becomes {"a":1}.
        if (correctJson.endsWith("\"")) {
            correctJson = correctJson.substring(0, correctJson.length() - 1);
        }

        return correctJson;
    }
}
