/*
 * Executes requests described by a ProRequest.RequestBuilder through Retrofit and RxJava: each
 * call builds a fresh OkHttp client and Retrofit instance, picks an ApiService method by request
 * kind (GET with params, POST with params, POST with a JSON body, multipart upload), runs it on
 * the io scheduler, delivers on the main thread and subscribes the given ICallback. Subscriptions
 * are disposed when the builder's context, which must be an AppCompatActivity, reaches ON_DESTROY.
 */
package com.ixvera.network.noHttp.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.fastjson.JSON;
import com.ixvera.network.AppendHeadParamInterceptor;
import com.ixvera.network.ProRequest;
import com.ixvera.network.ResponseLogInterceptor;
import com.ixvera.network.api.ApiService;
import com.ixvera.network.noHttp.AiHttpTokenInterceptor;
import com.ixvera.network.noHttp.NoBodyConvertFactory;
import com.ixvera.network.noHttp.ResponseConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class NoHttpRequestImpl extends AbstractRequest {

    /**
     * Supplies URL, params, files, base URL, timeouts and context; it is read again at each call,
     * so changes to it affect later requests.
     */
    private ProRequest.RequestBuilder requestBuilder;

    public NoHttpRequestImpl(ProRequest.RequestBuilder builder) {
        this.requestBuilder = builder;
    }

    @Override
    public void getAsync(ICallback callback) {
        // The one-argument overloads pass false.
        getAsync(false, callback);
    }

    @Override
    public void getAsync(boolean isShowLoading, ICallback callback) {
        // A new Retrofit and OkHttpClient are built per request, so interceptors and timeouts
        // reflect the builder as it is at this moment.
        Retrofit retrofit = createRetrofit();

        // Casting mContext throws ClassCastException unless it is an AppCompatActivity;
        // AutoDispose disposes the subscription at ON_DESTROY so the callback gets no events after
        // that.
        retrofit.create(ApiService.class)
                .getRx(requestBuilder.mUrl, requestBuilder.params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((AppCompatActivity)requestBuilder.mContext), Lifecycle.Event.ON_DESTROY)))
                .subscribe(callback);
    }

    private Retrofit createRetrofit() {
        // Gson with a fixed date format that also writes nulls, handed to
        // ResponseConverterFactory.
        Gson gson =
                new GsonBuilder()
                        //配置你的Gson
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .serializeNulls()
                        .create();
        // Retrofit asks converter factories in the order added, so NoBodyConvertFactory gets the
        // first chance for each type and ResponseConverterFactory handles what it declines.
        return new Retrofit.Builder()
                .baseUrl(requestBuilder.BASE_URL)
                .client(getOkHttpClient())
                .addConverterFactory(NoBodyConvertFactory.create())
                .addConverterFactory(ResponseConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Interceptors run in the order added: logging sees the request first and the response
        // last, after the header and token interceptors have handled it.
        clientBuilder.addInterceptor(new ResponseLogInterceptor());
        clientBuilder.addInterceptor(new AppendHeadParamInterceptor());
        clientBuilder.addInterceptor(new AiHttpTokenInterceptor());

        // Both timeouts are in milliseconds, so a readTimeOut of 15000 means 15 seconds.
        clientBuilder.readTimeout(requestBuilder.readTimeOut, TimeUnit.MILLISECONDS);
        clientBuilder.connectTimeout(requestBuilder.connectTimeOut, TimeUnit.MILLISECONDS);
        return clientBuilder.build();
    }

    @Override
    public void postAsync(ICallback callback) {
        postAsync(false, callback);
    }

    @Override
    public void postAsync(boolean isShowLoading, ICallback callback) {
        Retrofit retrofit = createRetrofit();
        retrofit.create(ApiService.class)
                .postRx(requestBuilder.mUrl, requestBuilder.params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((AppCompatActivity)requestBuilder.mContext), Lifecycle.Event.ON_DESTROY)))
                .subscribe(callback);
    }

    @Override
    public void postBodyAsync(ICallback callback) {
        // params are serialised with fastjson into one JSON object, for example {"id":1}, and sent
        // as the raw body.
        String json = JSON.toJSONString(requestBuilder.params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                json);
        Retrofit retrofit = createRetrofit();
        retrofit.create(ApiService.class)
                .postPay(requestBuilder.mUrl, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((AppCompatActivity)requestBuilder.mContext), Lifecycle.Event.ON_DESTROY)))
                .subscribe(callback);
    }

    @Override
    public void uploadFiles(ICallback callback) {
        // Each path under each key becomes its own part named by that key with the file name as
        // filename, so two paths under "img" give two "img" parts.
        Map<String, List<String>> fileArrayMap = requestBuilder.images;
        List<MultipartBody.Part> fileList = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : fileArrayMap.entrySet()) {
            String key = entry.getKey();
            List<String> value = entry.getValue();
            for (String path : value) {
                // Files are not read here; OkHttp reads a file when the body is written, so a
                // missing path fails on the io thread and reaches the callback's onError.
                File file = new File(path);
                RequestBody requestBody =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData(key, file.getName(), requestBody);
                fileList.add(body);
            }
        }
        Retrofit retrofit = createRetrofit();
        // Uses the same threading and ON_DESTROY binding as the other requests.
        retrofit.create(ApiService.class)
                .uploadMoreImage(requestBuilder.mUrl, fileList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(((AppCompatActivity)requestBuilder.mContext), Lifecycle.Event.ON_DESTROY)))
                .subscribe(callback);
    }
}
