/*
 * Builds OkHttp requests from YzNetParams and exposes them as RxJava-style observables through
 * ObservableWrapper.create, so the network work runs inside the subscribe methods of the
 * ObservableOnSubscribe objects defined here. The submitRequest overloads all funnel into the
 * seven-argument version, which builds a GET or form POST Request and hands it, with its flags, to
 * RequestOnSubscribe. That class can first emit a cached bean, then enqueue the call, turn the
 * response text into JSON, parse it into the requested class and emit it. Uploads build a
 * multipart body in preUploadFile and run it synchronously inside uploadFile. Downloads stream the
 * body into a local file.
 */
package com.ixtevo.http.connection.net;

import android.text.TextUtils;

import com.ixtevo.AppPackageUtils;
import com.ixtevo.base.BaseBean;
import com.ixtevo.base.INet;
import com.ixtevo.constants.CommonConfig;
import com.ixtevo.http.connection.INetApp;
import com.ixtevo.http.connection.SingletonServiceHelper;
import com.ixtevo.http.connection.YzHttpConnection;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxException;
import com.ixtevo.rx.RxProgressSubscriber.Progress;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.MD5Utils;
import com.ixtevo.ObfuseTableBase64;
import com.ixtevo.utils.StringReplaceHelper;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.URLEncodeUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Okio;
import okio.Sink;

/**
 * 网络请求方法的实现
 */
public class YzNetUtils {

    /**
     * Values for the method argument of submitRequest; any other value makes the switch throw,
     * which leaves the request null so the subscriber later receives an error.
     */
    public final static int METHOD_GET = 0;

    public final static int METHOD_POST = 1;

    /**
     * Log tag shared by the request, upload and download logging in this class.
     */
    public final static String NET_TAG = "YZ_NET";

    /**
     * 网络请求 使用POST
     */
    public static <T extends INet> ObservableWrapper<T> submitRequest(
        final YzNetParams params, final Class<T> cls) {
        // Defaults to POST with serverEncryped true; the chain below then fills in needCache
        // false, urlcode true and a timeout of 0.
        return submitRequest(METHOD_POST, true, params, cls);
    }

    public static ObservableWrapper<BaseBean> submitBaseRequest(final YzNetParams params) {
        // Parses the response into BaseBean, so the warnMessage handling in RequestOnSubscribe
        // applies to the result.
        return submitRequest(params, BaseBean.class);
    }

    public static <T extends INet> ObservableWrapper<T> submitRequestWithoutUrlDecode(
        final YzNetParams params, final Class<T> cls)
    {
        // POST that still applies the serverEncryped step but skips URL-decoding the response
        // text, with no cache.
        return submitRequest(METHOD_POST, true, false, false, params, cls);
    }

    public static <T extends INet> ObservableWrapper<T> submitRequest(int method,
        final YzNetParams params, final Class<T> cls)
    {
        return submitRequest(method, true, params, cls);
    }

    public static <T extends INet> ObservableWrapper<T> submitRequest(int method,
        boolean serverEncryped, final YzNetParams params, final Class<T> cls)
    {
        // Forwards with needCache false; the next overload then adds urlcode true.
        return submitRequest(method, serverEncryped, false, params, cls);
    }

    public static <T extends INet> ObservableWrapper<T> submitRequest(boolean serverEncryped,
        boolean needCache, final YzNetParams params, final Class<T> cls)
    {
        // The two booleans here are serverEncryped and needCache, not method and serverEncryped,
        // so submitRequest(true, true, ...) turns on caching for a POST with URL decoding.
        return submitRequest(METHOD_POST, serverEncryped, true, needCache, params, cls);
    }

    public static <T extends INet> ObservableWrapper<T> submitRequestWithoutUrlDecodeAndEncyped(
        final YzNetParams params, final Class<T> cls)
    {
        // POST with neither the serverEncryped step nor URL decoding, and no cache.
        return submitRequest(METHOD_POST, false, false, false, params, cls);
    }

    public static <T extends INet> ObservableWrapper<T> submitRequest(int method,
        boolean serverEncryped, boolean needCache, final YzNetParams params, final Class<T> cls)
    {
        // Inserts urlcode true between serverEncryped and needCache.
        return submitRequest(method, serverEncryped, true, needCache, params, cls);
    }

    public static <T extends INet> ObservableWrapper<T> submitRequest(final int method,
        boolean serverEncryped, boolean urlcode, boolean needCache, final YzNetParams params,
        final Class<T> cls)
    {
        // Passes 0 as timeoutMillisecond.
        return submitRequest(method, serverEncryped, urlcode, needCache, 0, params, cls);
    }

    /**
     * 网络请求
     *
     * @param method method
     * @param serverEncryped 服务器传来的数据是否为密文数据
     * @param urlcode 是否对服务器返回的字符串进行再解码
     * @param needCache 是否需要缓存
     */
    public static <T extends INet> ObservableWrapper<T> submitRequest(final int method,
        final boolean serverEncryped, boolean urlcode, final boolean needCache,
        final long timeoutMillisecond, final YzNetParams params, final Class<T> cls)
    {
        LogUtils.debug(NET_TAG, "请求的连接：" + params.getFullUrl());
        stopLastRequest(params);
        // Stays null when the method is unknown or building fails; for example, HttpUrl.parse
        // returns null for an unparsable URL, so newBuilder throws. The exception is only printed
        // here, and RequestOnSubscribe turns the null request into an error for the subscriber.
        Request request = null;
        try {
            switch (method) {
                case METHOD_GET:
                    // GET: every map entry becomes a query parameter encoded by HttpUrl.Builder,
                    // so a map {a=1, b=2} yields the query "a=1&b=2", in the map's iteration
                    // order.
                    HttpUrl.Builder urlBuilder = HttpUrl.parse(params.getUrl()).newBuilder();
                    Map<String, String> paramsMap = params.getParamsMap();
                    for (final Map.Entry<String, String> entry : paramsMap.entrySet()) {
                        urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                    request = new Request.Builder().get().url(urlBuilder.build()).build();
                    break;
                case METHOD_POST:
                    // POST: entries go into an application/x-www-form-urlencoded body, and the URL
                    // is used without a query string.
                    FormBody.Builder builder = new FormBody.Builder();
                    paramsMap = params.getParamsMap();
                    for (final String key : paramsMap.keySet()) {
                        String value = paramsMap.get(key);
                        builder.add(key, value);
                    }
                    request = new Request.Builder().post(builder.build()).url(params.getUrl())
                        .build();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown http method");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // The Request is built now, when this method is called, but the call is only created and
        // enqueued when the returned observable is subscribed.
        ObservableWrapper<T> observableWrapper = ObservableWrapper.create(new RequestOnSubscribe<T>(
            request,
            params,
            serverEncryped,
            urlcode,
            needCache,
            timeoutMillisecond,
            cls));
        observableWrapper.setObj(params);
        return observableWrapper;
    }

    private static void stopLastRequest(final YzNetParams params) {
    }

    /**
     * The cache key is the 16-byte MD5 string of the URL suffix joined with params.toString().
     * fromCache computes the same key, so the two must stay in step. Nothing is stored when no
     * IGetYzHttpConnection is registered.
     */
    private static void saveCache(String json, final YzNetParams params) {
        String finger = MD5Utils.getMD5Str16byte(params.getUrlSuffix() + params.toString());
        LogUtils.debug("存入的json原始数据：" + json);
        if (YzHttpConnection.getInstance().getIGetYzHttpConnection() != null) {
            YzHttpConnection.getInstance().getIGetYzHttpConnection().saveCache(finger, json);
        }
    }

    /**
     * Returns null when no IGetYzHttpConnection is registered or the stored text is null or empty.
     * Otherwise it runs the text through correctJson and parses it into cls.
     */
    private static <T> T fromCache(final YzNetParams params, final Class<T> cls) {
        String finger = MD5Utils.getMD5Str16byte(params.getUrlSuffix() + params.toString());
        String json = null;

        if (YzHttpConnection.getInstance().getIGetYzHttpConnection() != null) {
            json = YzHttpConnection.getInstance().getIGetYzHttpConnection().getCacheData(finger);
        }

        if (TextUtils.isEmpty(json)) {
            return null;
        }

        LogUtils.i("读取到的json：-》" + json);

        return JsonUtils.getBean(cls, JsonUtils.correctJson(json));
    }

    /**
     * The upload runs synchronously with call.execute on the thread that subscribes. Intermediate
     * Progress values carry byte counts and null data. The last value is Progress(0, 0, bean),
     * which carries the parsed response.
     */
    public static <T extends INet> ObservableWrapper<Progress<T>> uploadFile(
        final YzNetParams params, final String[] filePath, final String[] paramsName,
        final Class<T> cls)
    {

        return ObservableWrapper.create(new ObservableOnSubscribe<Progress<T>>() {
            @Override
            public void subscribe(ObservableEmitter<Progress<T>> subscribe) throws Exception {
                Call call = preUploadFile(params, filePath, new ProgressListener() {
                    // One Progress instance is reused and mutated for every intermediate emission,
                    // so subscribers must copy its values if they keep them.
                    private Progress<T> progress = new Progress<>();

                    @Override
                    public void onProgress(long totalBytes, long remainingBytes, boolean done) {
                        // 不通知结束，防止onCompleted被多次调用
                        if (!done) {
                            progress.setCurrent(totalBytes);
                            progress.setTotal(remainingBytes);
                            progress.setData(null);
                            try {
                                // Pauses 30 ms before each progress emission; an interrupt is only
                                // printed, and the emission still happens.
                                Thread.sleep(30);
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            subscribe.onNext(progress);
                        }
                    }
                }, paramsName);
                try {
                    // Unlike submitRequest, the response always goes through
                    // ObfuseTableBase64.doDecode and URL decoding, with no flags and no
                    // correctJson step.
                    String value = call.execute().body().string();
                    value = ObfuseTableBase64.doDecode(value);
                    value = URLEncodeUtils.decodeURL(value);
                    LogUtils.debug(NET_TAG, "请求的返回的Json数据：" + value + " " + params.getUrl());
                    T t = JsonUtils.getBean(cls, value);
                    // Because T extends INet, this test fails only when parsing gave null. That
                    // case becomes a descriptive exception in debug mode, or an RxException with
                    // the shared failure message otherwise. Both are caught below and passed to
                    // onError.
                    if (t instanceof INet) {
                        subscribe.onNext(new Progress<T>(0, 0, t));
                    }
                    else {
                        if (CommonConfig.DEBUG_MODE) {
                            throw new Exception("net entity must be extends INet--->"
                                + params.getUrl());
                        }
                        else {
                            throw new RxException(YzHttpConnection.getInstance()
                                .getRespFailMessage());
                        }
                    }
                }
                catch (Exception e) {
                    LogUtils.e("上传失败:" + e);
                    subscribe.onError(e);
                }
                finally {
                    subscribe.onComplete();
                }
            }
        });
    }

    /**
     * Builds a multipart/form-data POST: every parameter becomes a text part first, followed by
     * one file part per non-null path. The returned Call is not yet executed, so the caller must
     * run execute or enqueue.
     */
    public static <T extends INet> Call preUploadFile(final YzNetParams params,
                                                      final String[] filePath,
                                                      final ProgressListener listener,
                                                      final String... paramsName) {
        // The log line shows params.toString() as a query string, but the parameters are actually
        // sent as form parts.
        LogUtils.debug(NET_TAG, "请求的连接：" + params.getUrl() + "?" + params.toString());
        stopLastRequest(params);
        Map<String, String> paramsMap = params.getParamsMap();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String key : paramsMap.keySet()) {
            builder.addFormDataPart(key, paramsMap.get(key));
        }

        // With a null filePath the body holds only the text parts.
        if (filePath != null) {
            String parmasFileName = null;
            String fileName = null;
            File file = null;
            RequestBody requestBody = null;

            // paramsName is varargs, so passing no names gives length 0 and takes the
            // index-matching branch below, where every part falls back to its file name.
            if (paramsName.length == 1) {
                for (String singleFilePath : filePath) {
                    if (singleFilePath == null) {
                        continue;
                    }
                    // The file name is the text after the last "/"; "dir/a.jpg" gives "a.jpg", and
                    // a path with no "/" gives lastIndexOf -1 + 1 = 0, so the whole path is used.
                    fileName = singleFilePath.substring(singleFilePath.lastIndexOf("/") + 1,
                        singleFilePath.length());
                    file = new File(singleFilePath);
                    // A null media type means the file part is sent without its own content type.
                    requestBody = RequestBody.create(null, file);
                    parmasFileName = fileName;
                    // With a single name and a single file, the part's field is paramsName[0].
                    // With one name but several files, each field is named after its own file, so
                    // paths {"x/a.png", "x/b.png"} with names {"img"} give the fields "a.png" and
                    // "b.png".
                    if (filePath.length == 1) {
                        parmasFileName = paramsName[0];
                    }
                    // With a listener, the body is wrapped in ProgressRequestBody so progress can
                    // be reported while it is written.
                    if (listener == null) {
                        builder.addFormDataPart(parmasFileName, fileName, requestBody);
                    }
                    else {
                        builder.addFormDataPart(parmasFileName,
                            fileName,
                            new ProgressRequestBody(requestBody, listener));
                    }
                }
            }
            else {
                // Matches names to paths by index, and a skipped null path still uses up its
                // index. With names {"f1", "f2"} and paths {p0, null, p2}, p0 is sent as "f1" and
                // p2 falls back to its file name, because index 2 has no name.
                for (int i = 0; i < filePath.length; i++) {
                    String singleFilePath = filePath[i];
                    if (singleFilePath == null) {
                        continue;
                    }
                    fileName = singleFilePath.substring(singleFilePath.lastIndexOf("/") + 1,
                        singleFilePath.length());
                    file = new File(singleFilePath);
                    requestBody = RequestBody.create(null, file);
                    parmasFileName = fileName;
                    if (i < paramsName.length) {
                        parmasFileName = paramsName[i];
                    }
                    if (listener == null) {
                        builder.addFormDataPart(parmasFileName, fileName, requestBody);
                    }
                    else {
                        builder.addFormDataPart(parmasFileName,
                            fileName,
                            new ProgressRequestBody(requestBody, listener));
                    }
                }
            }
        }

        MultipartBody requestBody = builder.build();

        Request request = new Request.Builder().post(requestBody).url(params.getUrl()).build();
        // Uses the client returned by OkHttpUtils.getOkHttp.
        return OkHttpUtils.getOkHttp().newCall(request);
    }

    public static ObservableWrapper<File> downLoadFile(final YzNetParams params,
        String localFilePath)
    {
        // Emits the written File once the whole body is saved; see DownloadOnSubscribe.
        return ObservableWrapper.create(new DownloadOnSubscribe(params, localFilePath));
    }

    /**
     * String is final, so T can only be String; the local path is cast to T for the final
     * emission.
     */
    public static <T extends String> ObservableWrapper<Progress<T>> downLoadFileWithProgress(
        final YzNetParams params, final String localFilePath)
    {
        // Created once per call of this method, outside subscribe, so every subscription to the
        // returned observable shares this instance.
        final Progress<T> progress = new Progress<>();
        return ObservableWrapper.create(new ObservableOnSubscribe<Progress<T>>() {
            @Override
            public void subscribe(final ObservableEmitter<Progress<T>> subscribe) throws Exception {
                // An empty URL fails at once with no network call.
                if (StringUtils.isEmpty(params.getUrl())) {
                    subscribe.onError(new RxException("download url is null"));
                    return;
                }
                // The URL is getUrl plus "?" plus params.toString(), so the query text comes from
                // that toString.
                Request request = new Request.Builder().url(params.getUrl() + "?"
                    + params.toString()).get().build();
                ProgressListener listener = new ProgressListener() {
                    @Override
                    public void onProgress(long totalBytes, long remainingBytes, boolean done) {
                        if (!done) {
                            LogUtils.debug("------downLoadFileProgress------ = " + remainingBytes
                                + "----- = " + totalBytes);
                            progress.setCurrent(totalBytes);
                            progress.setTotal(remainingBytes);
                            progress.setData(null);
                            try {
                                Thread.sleep(30);
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            subscribe.onNext(progress);
                        }
                    }
                };
                // enqueue returns immediately, and the callbacks below run on OkHttp's dispatcher
                // thread, not the subscribing one.
                OkHttpUtils.getOkHttp().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(final Call call, final IOException e) {
                        subscribe.onError(e);
                    }

                    @Override
                    public void onResponse(final Call call, final Response response)
                        throws IOException
                    {
                        // A non-2xx status closes the response and reports, for example, "HTTP
                        // 404" without touching the file.
                        if (!response.isSuccessful()) {
                            response.close();
                            subscribe.onError(new IOException("HTTP " + response.code()));
                            return;
                        }
                        ResponseBody body = response.body();
                        LogUtils.i("回调：二进制流大小：" + body.contentLength());
                        Sink sink = null;
                        // localFilePath must contain a "/". Its directory part, such as "a/b" for
                        // "a/b/c.apk", is created with mkdirs when it is not already a directory.
                        String dirPath = localFilePath.substring(0,
                            localFilePath.lastIndexOf("/"));
                        File dir = new File(dirPath);
                        if (!dir.isDirectory()) {
                            dir.mkdirs();
                        }
                        File localFile = new File(localFilePath);
                        try {
                            // Okio.sink replaces any existing file at that path, and readAll
                            // copies the whole body into it in one pass.
                            sink = Okio.sink(localFile);
                            body.source().readAll(sink);
                            // Emits only when the whole body is written; a write failure is
                            // printed in debug mode and passed to the subscriber as an error.
                            subscribe.onNext(new Progress<T>(0, 0, (T)localFilePath));
                        }
                        catch (Exception e) {
                            if (CommonConfig.DEBUG_MODE) {
                                e.printStackTrace();
                            }
                            subscribe.onError(e);
                        }
                        finally {
                            // The sink is closed whether the copy succeeded or failed, and a
                            // failure while closing is only printed.
                            try {
                                if (sink != null) {
                                    sink.close();
                                }
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Holds the URL parameters and target path so that each subscription performs a fresh download
     * into the same file.
     */
    private static class DownloadOnSubscribe implements ObservableOnSubscribe<File> {

        private String localFilePath;

        private YzNetParams params;

        public DownloadOnSubscribe(YzNetParams params, String localFilePath) {
            this.params = params;
            this.localFilePath = localFilePath;
        }

        @Override
        public void subscribe(final ObservableEmitter<File> subscribe) throws Exception {
            LogUtils.debug(NET_TAG, "下载的url:" + params.getUrl() + "?" + params.toString());
            if (StringUtils.isEmpty(params.getUrl())) {
                subscribe.onError(new RxException("download url is null"));
                return;
            }
            Request request = new Request.Builder().url(params.getUrl() + "?" + params.toString())
                .get().build();
            OkHttpUtils.getOkHttp().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    subscribe.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Non-2xx statuses are reported as an IOException carrying the code, and no
                    // file is written.
                    if (!response.isSuccessful()) {
                        response.close();
                        subscribe.onError(new IOException("HTTP " + response.code()));
                        return;
                    }
                    ResponseBody body = response.body();
                    LogUtils.i("回调：二进制流大小：" + body.contentLength());
                    Sink sink = null;
                    // Same directory derivation as above: the path must contain "/", and the
                    // parent folders are created when missing.
                    String dirPath = localFilePath.substring(0, localFilePath.lastIndexOf("/"));
                    File dir = new File(dirPath);
                    if (!dir.isDirectory()) {
                        dir.mkdirs();
                    }
                    File localFile = new File(localFilePath);
                    try {
                        sink = Okio.sink(localFile);
                        body.source().readAll(sink);
                        // Emitted only after readAll has written the whole body, so the File is
                        // complete when subscribers see it.
                        subscribe.onNext(localFile);
                    }
                    catch (Exception e) {
                        if (CommonConfig.DEBUG_MODE) {
                            e.printStackTrace();
                        }
                        subscribe.onError(e);
                    }
                    finally {
                        // Closes the sink on every outcome; close failures are printed and not
                        // reported to the subscriber.
                        try {
                            if (sink != null) {
                                sink.close();
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Carries a prebuilt Request and its processing flags. Every subscription creates a new Call
     * from the same Request, so subscribing twice sends the request twice.
     */
    private static class RequestOnSubscribe<T extends INet> implements ObservableOnSubscribe<T> {

        private Request request;

        private YzNetParams params;

        private boolean serverEncryped;

        private boolean urlcode;

        private boolean needCache;

        private Class<T> cls;

        private long timeoutMillisecond;

        public RequestOnSubscribe(Request request, YzNetParams params, boolean serverEncryped,
            boolean urlcode, boolean needCache, long timeoutMillisecond, Class<T> cls)
        {
            this.request = request;
            this.params = params;
            this.serverEncryped = serverEncryped;
            this.urlcode = urlcode;
            this.needCache = needCache;
            this.cls = cls;
            this.timeoutMillisecond = timeoutMillisecond;
        }

        @Override
        public void subscribe(final ObservableEmitter<T> subscribe) throws Exception {
            // A null request means building failed in submitRequest. The subscriber gets the
            // shared failure message and no call is made.
            if (request == null) {
                subscribe.onError(new RxException(YzHttpConnection.getInstance()
                    .getRespFailMessage()));
                subscribe.onComplete();
                return;
            }

            Call call = OkHttpUtils.getOkHttp().newCall(request);
            if (needCache) {// 需要缓存，则从缓存中获取，抛给订阅者
                T bean = fromCache(params, cls);
                LogUtils.debug("----------缓存数据----------- before = " + bean);
                if (bean != null) {
                    // Marking the bean as cached lets subscribers tell it apart, because with
                    // needCache a subscriber can receive two values: this cached bean first, then
                    // the bean parsed from the network response.
                    bean.setIsCache(true);
                    LogUtils.debug("----------缓存数据----------- = " + bean);
                    subscribe.onNext(bean);
                    LogUtils.debug("---------call onFailure-----------1");
                    try {
                        // Blocks the subscribing thread for 100 ms after a cache hit, before the
                        // network call is enqueued.
                        Thread.sleep(100);
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    LogUtils.debug("---------call onFailure-----------2");
                    subscribe.onError(new RxException(YzHttpConnection.getInstance()
                        .getRespFailMessage()));
                    if (YzHttpConnection.getInstance().getIGetYzHttpConnection() != null) {
                        YzHttpConnection.getInstance().getIGetYzHttpConnection().onConnectFail();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Any HTTP response counts as a successful connection; the status code is not
                    // checked, so an error page body is still parsed below.
                    if (YzHttpConnection.getInstance().getIGetYzHttpConnection() != null) {
                        YzHttpConnection.getInstance().getIGetYzHttpConnection().onConnectSuccess();
                    }
                    try {
                        // The raw text is kept in value because this is what saveCache stores,
                        // while the decoded copy goes into obfustrValue.
                        String value = response.body().string();

                        String obfustrValue = value;
                        // Only when the caller marks the server data as encoded does the text go
                        // through ObfuseTableBase64.ObfuseBase64.
                        if (serverEncryped) {
                            obfustrValue = ObfuseTableBase64.ObfuseBase64(value);
                        }

                        LogUtils.debug(NET_TAG, "返回解密后的Json数据：" + obfustrValue + " " + params.getUrl());

                        // Order of processing: correctJson, then URL decoding when urlcode is set,
                        // then StringReplaceHelper.replaceString on the result.
                        obfustrValue = JsonUtils.correctJson(obfustrValue);
                        obfustrValue = StringReplaceHelper.replaceString(urlcode ? URLEncodeUtils.decodeURL(obfustrValue)
                            : obfustrValue);
                        LogUtils.debug(NET_TAG, "校正反斜杠Json数据：" + obfustrValue + " " + params.getUrl());

                        // A null result is treated as a failure in the else branch below.
                        T bean = JsonUtils.getBean(cls, obfustrValue);
                        // The processed JSON is attached to the bean only in debug mode.
                        if (CommonConfig.DEBUG_MODE && bean != null) {
                            bean.setOrgJson(obfustrValue);
                        }
                        if (bean != null) {
                            // The cache is written only when caching was requested and the bean
                            // reports that the response has data, so empty results never replace
                            // an earlier cached entry.
                            if (needCache && bean.httpRequestHasData()) {
                                saveCache(value, params);
                            }

                            if (bean instanceof BaseBean) {
                                BaseBean b = (BaseBean)bean;
                                if (b.warnMessage != null) {
                                    // The notice dialog opens only when warnMessage is present and
                                    // showInThisApp accepts its showAppBinary value; the bean is
                                    // emitted either way.
                                    if (AppPackageUtils.INSTANCE.showInThisApp(b.warnMessage.getShowAppBinary())) {
                                        SingletonServiceHelper.getInstance().getSingleton(INetApp.class).openNoticeDialog(b.warnMessage);
                                    }
                                }
                                LogUtils.debug("show");
                            }

                            subscribe.onNext(bean);
                        }
                        else {
                            // A null bean becomes a descriptive exception in debug mode, or the
                            // shared failure message otherwise. Either is caught below and passed
                            // to onError.
                            if (CommonConfig.DEBUG_MODE) {
                                throw new Exception("net entity must be extends INet--->"
                                    + params.getUrl());
                            }
                            else {
                                throw new RxException(YzHttpConnection.getInstance()
                                    .getRespFailMessage());
                            }
                        }
                    }
                    catch (Exception e) {
                        // Any exception from reading the body, decoding, parsing or the notice
                        // dialog ends up here and is passed to the subscriber's onError.
                        LogUtils.e("网络框架的异常：", e);
                        e.printStackTrace();
                        subscribe.onError(e);
                    }
                    subscribe.onComplete();
                }
            });
        }

    }
}
