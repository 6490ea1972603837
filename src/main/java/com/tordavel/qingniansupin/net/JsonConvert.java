/*
 * OkGo converter that turns an OkHttp response body into T. It uses the type passed to its
 * constructor or, failing that, the type argument of a subclass's generic superclass.
 * convertResponse dispatches on that type. Plain classes go to parseClass, which returns String,
 * JSONObject and JSONArray straight from the body text and hands every other class to Gson.
 * Parameterized types go to parseParameterized, and any other Type is read by Gson directly. Each
 * parse returns null when the body is absent.
 */
package com.tordavel.qingniansupin.net;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.utils.GsonUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *   处理返回的json，返回我们的泛型
 * </pre>
 */
public class JsonConvert<T> implements Converter<T> {

    private Class<T> clazz;
    private Type type;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response okResponse) throws IOException, JSONException {

        // A Class given to the constructor is used only when no Type was supplied. The superclass
        // lookup needs an anonymous subclass such as new JsonConvert<List<Job>>(){}, and otherwise
        // the cast throws ClassCastException.
        if (type == null) {
            if (clazz!=null) {
                return parseClass(okResponse, clazz);
            }
            Type genType = getClass().getGenericSuperclass();
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }
        if (type instanceof ParameterizedType) {
            return parseParameterized(okResponse, (ParameterizedType) type);
        } else if (type instanceof Class) {

            return parseClass(okResponse, (Class<?>) type);
        } else {

            return parseType(okResponse, type);
        }
    }

    private T parseClass(Response okResponse, Class<?> rawType) throws IOException, JSONException {
        if(rawType==null)return null;
        ResponseBody responseBody = okResponse.body();
        if (responseBody==null) return null;

        // The reader is built before branching, but the String, JSONObject and JSONArray cases
        // read the body with string() and never use it.
        JsonReader jsonReader = new JsonReader(responseBody.charStream());
        Object data = null;
        if (rawType != null && rawType == String.class) {
            data = (T) responseBody.string();
        } else if (rawType != null && rawType == JSONObject.class) {
            data = (T) new JSONObject(responseBody.string());
        } else if (rawType != null && rawType == JSONArray.class) {
            data = (T) new JSONArray(responseBody.string());
        } else {
            data = (T) GsonUtils.fromJson(jsonReader, rawType);
            okResponse.close();
        }
        return (T) data;
    }

    private T parseType(Response okResponse, Type type) {
        if (type==null)return null;
        ResponseBody responseBody = okResponse.body();
        if (responseBody==null) return null;
        JsonReader jsonReader = new JsonReader(responseBody.charStream());
        Object data = (T) GsonUtils.fromJson(jsonReader, type);
        okResponse.close();
        return (T) data;
    }

    private T parseParameterized(Response okResponse, ParameterizedType type) {
        if (type==null)return null;
        ResponseBody responseBody = okResponse.body();
        if (responseBody==null) return null;
        JsonReader jsonReader = new JsonReader(responseBody.charStream());
        Object data = null;
        Type rawType = type.getRawType();                 // 泛型的实际类型
        // Only the first type argument is inspected; for BaseResponse<Void> it is Void.class.
        Type typeArgument = type.getActualTypeArguments()[0];    // 泛型的参数

        // BaseResponse<Void> is read as OtherResponse and converted with toBaseResponse, so
        // replies without a data payload still yield the common wrapper. BaseResponse<Job> and
        // List<Job> are read by Gson straight into the full type.
        if (rawType != BaseResponse.class) {
            data = GsonUtils.fromJson(jsonReader, type);
            okResponse.close();
        } else {
            if (typeArgument == Void.class) {
                OtherResponse response = GsonUtils.fromJson(jsonReader, OtherResponse.class);
                okResponse.close();
                return (T) response.toBaseResponse();
            } else {
                data = GsonUtils.fromJson(jsonReader, type);
                okResponse.close();
            }
        }

        return (T) data;
    }
}
