/*
 * Unwraps a JSON envelope for every return type except ResponseBody. The whole body is read as a
 * JsonObject and its status code is compared with BuildConfig.HTTP_CODE_SUCCESS; only a match lets
 * Gson convert the "data" member into the requested type. Because ResultException is an
 * IOException, a non-success code fails the call the same way a network error does.
 */
package com.ixvera.network.noHttp;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.network.BuildConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 解析 {"code","msg","data"}：code 为成功时用 Gson 把 data 转成目标类型，否则抛出 ResultException。
 * ResponseBody 不经过这里，原样交给 ICallback。
 */
public class ResponseConverterFactory extends Converter.Factory {
    private final Gson gson;

    private ResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ResponseConverterFactory create(Gson gson) {
        return new ResponseConverterFactory(gson == null ? new Gson() : gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            return null;
        }
        return (Converter<ResponseBody, Object>) value -> {
            try {
                JsonObject json = gson.fromJson(value.string(), JsonObject.class);
                // A body without the code key gets -1, so it is reported as an error unless -1 is
                // the success value.
                int code = json.has(BuildConfig.HTTP_CODE_KEY) ? json.get(BuildConfig.HTTP_CODE_KEY).getAsInt() : -1;
                if (code != BuildConfig.HTTP_CODE_SUCCESS) {
                    JsonElement msg = json.get(BuildConfig.HTTP_MSG_KEY);
                    // A missing or JSON-null msg becomes an empty message.
                    throw new ResultException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                }
                return gson.fromJson(json.get("data"), type);
            } finally {
                value.close();
            }
        };
    }
}
