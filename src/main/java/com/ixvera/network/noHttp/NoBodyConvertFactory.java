/*
 * Lets Retrofit methods return the raw ResponseBody or Void without parsing. For any other type it
 * returns null, so Retrofit moves on to the next registered converter factory.
 */
package com.ixvera.network.noHttp;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 不解析响应体：ResponseBody 原样交出，Void 直接给 null
 */
public class NoBodyConvertFactory extends Converter.Factory {

    public static NoBodyConvertFactory create() {
        return new NoBodyConvertFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            return (Converter<ResponseBody, ResponseBody>) value -> value;
        }
        if (type == Void.class) {
            return (Converter<ResponseBody, Void>) value -> {
                // Nobody reads a Void body, so it is closed here to release the connection.
                value.close();
                return null;
            };
        }
        return null;
    }
}
