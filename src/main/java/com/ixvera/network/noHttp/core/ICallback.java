/*
 * Turns a Retrofit observable of raw responses into typed callbacks: the subclass's type argument
 * T is read at construction, onNext reads the body JSON, compares the outer code with the build's
 * success value and deserialises the data field as T for onSuccess, and each failure path, whether
 * HTTP status, network, parsing or server code, ends in onFail with a code and message. When built
 * with true it shows the shared loading dialog and dismisses it at the end of onNext or onError;
 * onComplete does nothing.
 */
package com.ixvera.network.noHttp.core;

import android.net.ParseException;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.network.BuildConfig;
import com.ixvera.network.noHttp.ProgressUtils;
import com.ixvera.network.noHttp.ResultException;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Collection;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 网络请求接口回调
 */

public abstract class ICallback<T> implements Observer<Response<ResponseBody>> {

    /**
     * Whether the boolean constructor shows the loading dialog and onNext and onError dismiss it.
     */
    public boolean isShowLoading;
    /**
     * Canonical form of the T that a concrete subclass declares, used by onNext to choose String
     * handling, the list check and the Gson target type.
     */
    public Type mType;

    /**
     * Must run through a subclass that fixes T, usually an anonymous class, or
     * getSuperclassTypeParameter throws.
     */
    public ICallback() {
        mType = getSuperclassTypeParameter(getClass());
    }

    public ICallback(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
        mType = getSuperclassTypeParameter(getClass());
        // Shown only when true; the top activity must be an AppCompatActivity or the cast throws.
        if (isShowLoading) {
            ProgressUtils.showDialog((AppCompatActivity) ActivityUtils.getTopActivity(), "");
        }
    }

    /**
     * 解析泛型
     */
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        // For new ICallback<User>(){} the generic superclass is ICallback<User>, so User is
        // returned; a direct superclass without type arguments is a plain Class and throws.
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // Only the first type argument is used, normalised into Gson's own Type implementations.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    /**
     * 成功回调处理
     */
    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        // Types are checked in this order; a ResultException keeps its own code and message, all
        // others go through onException with a fixed code.
        LogUtils.e("错误信息" + e.getMessage());
        if (e instanceof HttpException) {
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            //连接错误
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            //连接超时
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //解析错误
            onException(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof ResultException) {
            ResultException exception = (ResultException) e;
            onFail(exception.getErrorCode(), e.getMessage());
        } else {
            onException(ExceptionReason.UNKNOWN_ERROR);
        }
        // Dismissed after onFail has run, so onFail still sees the dialog showing.
        if (isShowLoading) {
            ProgressUtils.dissDialog();
        }
    }

    public abstract void onFail(int code, String error);

    @Override
    public void onComplete() {
    }

    public enum ExceptionReason {
        /**
         * 解析错误
         */
        PARSE_ERROR,
        /**
         * 网络错误
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }

    /**
     * 请求异常处理
     */
    private void onException(ExceptionReason reason) {
        // Each reason maps to a fixed code from 1002 to 1006; onNext uses 1000 and 1001 for its
        // own failures, so the code tells where a failure came from.
        switch (reason) {
            case CONNECT_ERROR:
                onFail(1002, "网络连接失败，请检查当前网络");
                break;
            case CONNECT_TIMEOUT:
                onFail(1003, "世界上最远的距离就是没网");
                break;
            case BAD_NETWORK:
                onFail(1004, "网络连接失败，请检查当前网络");
                break;
            case PARSE_ERROR:
                onFail(1005, "参数错误");
                break;
            case UNKNOWN_ERROR:
            default:
                onFail(1006, "未知错误");
                break;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<ResponseBody> response) {
        // Only HTTP 200 is parsed; any other status, other 2xx included, goes to onFail(1001).
        if (response.code() == 200) {
            try {
                // The body can be read only once; a null body throws here and is reported as 1000
                // by the catch.
                String jsonStr = response.body().string();
                // An empty array as data becomes null where a list is not expected: {"data":[]}
                // gives onSuccess(null) for a bean, an empty list for a list type.
                if (jsonStr.contains("\"data\":[]") && !Collection.class.isAssignableFrom(TypeToken.get(mType).getRawType())) {
                    jsonStr = jsonStr.replace("\"data\":[]", "\"data\":null");
                }
                // Like the array case, this matches only the exact text with no space after the
                // colon, and it applies whatever T is.
                if(jsonStr.contains("\"data\":\"\"")){
                    jsonStr = jsonStr.replace("\"data\":\"\"","\"data\":null");
                }
                // code and msg are read from the outer object before the full JSONObject parse.
                int code = JSONUtils.getIntNoteJson(jsonStr, "code");
                String msg = JSONUtils.getNoteJson(jsonStr, "msg");

                // Only the build's success code reaches onSuccess; other codes show msg as a toast
                // and pass the server's own code to onFail.
                if (code == BuildConfig.HTTP_CODE_SUCCESS) {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // A String T gets the data value's JSON text, so {"data":{"a":1}} arrives as
                    // the string {"a":1} rather than being deserialised.
                    if (TypeToken.get(mType).getRawType().getName().equals("java.lang.String")) {
                        // With no "data" key, onSuccess gets null.
                        if (jsonObject.has("data")) {
                            onSuccess((T) jsonObject.get("data").toString());
                        } else {
                            onSuccess(null);
                        }
                    } else {
                        if (jsonObject.has("data")) {
                            Gson gson = new Gson();
                            // Data is turned back into text and parsed by a plain new Gson as
                            // mType; a parse error here, or any exception thrown inside onSuccess,
                            // lands in the catch and becomes onFail(1000).
                            T data = gson.fromJson(jsonObject.get("data").toString(), mType);
                            onSuccess(data);
                        } else {
                            onSuccess(null);
                        }
                    }
                } else {
                    ToastUtils.showShort(msg);
                    onFail(code, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFail(1000, "参数解析错误");
            }
        } else {
            onFail(1001, "参数解析错误");
        }
        // Runs on every onNext path, after the callback has returned.
        if (isShowLoading) {
            ProgressUtils.dissDialog();
        }
    }
}
