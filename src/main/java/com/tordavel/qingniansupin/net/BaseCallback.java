/*
 * Base OkGo callback for the app's requests. It optionally shows and hides a loading view on the
 * supplied BaseView and stamps every request with common parameters and a signature. It turns the
 * response body into T through JsonConvert and maps network failures to toast messages. onStart
 * adds the parameters before the request goes out, and onError and onFinish both hide the loading
 * view. convertResponse finds T from the subclass's generic superclass, so the class must be
 * subclassed with a concrete type argument, as in new BaseCallback<Foo>(){}.
 */
package com.tordavel.qingniansupin.net;

import android.net.ParseException;
import android.os.Environment;

import com.google.gson.JsonParseException;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.ui.base.BaseView;
import com.tordavel.qingniansupin.utils.FileUtils;
import com.tordavel.qingniansupin.utils.HashUtils;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.utils.SharedPreferencesUtils;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLException;

import okhttp3.Response;

import org.json.JSONException;

/**
 * 封装通用的请求类
 */

public abstract class BaseCallback<T> extends AbsCallback<T> {
    /**
     * When true, errors outside the known network and parse types also dump the raw response into
     * a per-day file in the cache directory.
     */
    private boolean logErrors = true;
    /**
     * Only the two-argument constructor sets this. With the no-argument constructor, baseView
     * stays null and showDialog stays false, so every loading call is skipped.
     */
    private boolean showDialog = false;
    private Type responseType;
    private Class<T> responseClass;
    private BaseView baseView;

    public BaseCallback(){

    }

    public BaseCallback(BaseView baseView,boolean showLoadingDialog) {
        this.baseView = baseView;
        this.showDialog = showLoadingDialog;
    }


    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (showDialog) {
            baseView.showLoading();
        }
        // Parameters are added to the request's own HttpParams after the loading view appears and
        // before OkGo builds the request.
        addCommonParams(request.getParams());
    }

    @Override
    public void onFinish() {
        if (showDialog) {
            baseView.hideLoading();
        }
        super.onFinish();
    }

    @Override
    public T convertResponse(Response response) throws IOException, JSONException {
        // A subclass declared as BaseCallback<BaseResponse<Job>> yields that ParameterizedType,
        // and argument 0 is BaseResponse<Job>. The result is cached in responseType for later
        // calls. A raw subclass makes the ParameterizedType cast throw ClassCastException.
        if (responseType == null) {
            if (responseClass != null) {
                JsonConvert<T> convert = new JsonConvert<T>(responseClass);
                return convert.convertResponse(response);
            }
            Type genType = getClass().getGenericSuperclass();
            responseType = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }
        JsonConvert<T> convert = new JsonConvert<T>(responseType);
        return convert.convertResponse(response);
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        //网络错误统一处理
        if (showDialog) {
            baseView.hideLoading();
        }
        super.onError(response);
        // The exception type picks the toast. Parse errors, refused connections, timeouts, unknown
        // hosts and SSL failures each get a fixed message. Anything else gets a generic message
        // and, if logErrors is set, a file dump.
        if (response.getException() instanceof JsonParseException || response.getException() instanceof org.json.JSONException || response.getException() instanceof ParseException) { //解析异常
            ToastUtils.showText("解析数据错误");
        } else if (response.getException() instanceof ConnectException) {
            ToastUtils.showText("连接服务器失败");
        } else if (response.getException() instanceof SocketTimeoutException) {
            ToastUtils.showText("当前网络连接不顺畅，请稍后再试！");
        } else if (response.getException() instanceof UnknownHostException) {
            ToastUtils.showText("网络中断，请检查网络状态！");
        } else if(response.getException() instanceof SSLException){
            ToastUtils.showText("网络中断，请检查网络状态！");
        } else {
            ToastUtils.showText("获取服务器数据异常");
            if(logErrors){
                try {
                    String filePath;
                    // Uses the external cache directory when external storage is mounted,
                    // otherwise the internal cache directory.
                    if (android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        filePath = SharedPreferencesUtils.getContext().getExternalCacheDir().getPath() + File.separator + "error_log";
                    } else {
                        filePath = SharedPreferencesUtils.getContext().getCacheDir().getPath() + File.separator + "error_log";
                    }
                    Date date = new Date(System.currentTimeMillis());
                    SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
                    // The MM-dd suffix gives one name per day, error_log followed by month and day
                    // and then .txt.
                    filePath = filePath + format.format(date) + ".txt";
                    // Any IOException or RuntimeException raised while reading the body or writing
                    // the file is printed, and the dump is skipped.
                    String body = response.getRawResponse().body().string();
                    String msg = ">>>>>>>>" + response.getRawResponse() +
                            "\r\n>>>>>>>>" + "code:" + response.getRawResponse().code() +
                            "\r\n>>>>>>>>" + "body:" + body;
                    FileUtils.writeFile(filePath, msg, false);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Without a stored token, only source and timestamp are added. With a token, the token is
     * added as well and a signature is built from the first value of every URL parameter, sorted
     * by key and joined as key=value pairs with &. The salt is appended to that string before
     * hashing it into sign. For example, a request with page=1 signs
     * page=1&source=ua&timestamp=T&token=K plus the salt.
     */
    public void addCommonParams(HttpParams params) {
        if(StringUtils.isEmpty(MyApplication.getRequestToken())){
            params.put("source", "ua");
            params.put("timestamp", Calendar.getInstance().getTimeInMillis());
        }else{
            params.put("source", "ua");
            params.put("timestamp", Calendar.getInstance().getTimeInMillis());
            params.put("token",MyApplication.getRequestToken());
            StringBuilder mapSoon=new StringBuilder();
            Iterator iter;
            //转化成hashmap，之后进行字段排序
            Map m = new HashMap();
            iter = params.urlParamsMap.entrySet().iterator();
            Map.Entry entry;
            while (iter.hasNext()) {
                entry = (Map.Entry) iter.next();
                // Only the first value under each key enters the signature, so any further values
                // for the same key are not signed.
                m.put(entry.getKey(), ((List) entry.getValue()).get(0));
            }
            m = sortParams(m);
            // The map always holds at least source, timestamp and token at this point, so the
            // trailing-& removal below never runs on an empty builder.
            iter = m.entrySet().iterator();
            while (iter.hasNext()) {
                entry = (Map.Entry) iter.next();
                mapSoon.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
            //去掉尾部的"&"
            mapSoon.delete(mapSoon.length()-1,mapSoon.length());
            //接口签名的salt
            params.put("sign",HashUtils.hash(mapSoon.toString()+"YOUR_SIGN_SALT"));


        }

        //日志中隐藏token
        String paramsLog = params.toString();
        // Every occurrence of the token in the logged text is masked, while the request itself
        // keeps the real value.
        String token = MyApplication.getRequestToken();
        if (!StringUtils.isEmpty(token)) {
            paramsLog = paramsLog.replace(token, "******");
        }
        LogUtils.log(paramsLog);
    }

    /**
     * 对参数进行排序
     */
    public static Map<String, String> sortParams(Map<String, String> map) {
        // Keys compare with String.compareTo, that is by UTF-16 code unit, so Z sorts before a. A
        // non-String key would fail the cast, and a null key would make the TreeMap throw.
        Comparator<Object> comparator = (o1, o2) -> {
            return ((String) o1).compareTo((String) o2);
        };

        Map<String, String> sortedMap = new TreeMap<String, String>(comparator);
        Iterator iter = map.entrySet().iterator();
        Map.Entry entry;
        while (iter.hasNext()) {
            entry = (Map.Entry) iter.next();
            sortedMap.put((String)entry.getKey(), (String)entry.getValue());
        }
        return sortedMap;
    }
}
