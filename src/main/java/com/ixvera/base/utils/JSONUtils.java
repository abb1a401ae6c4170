/*
 * Reads single fields from a JSON object string with org.json, and parses JSON arrays into typed
 * lists with Gson.
 */
package com.ixvera.base.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * JSON 取值
 */
public class JSONUtils {

    /**
     * 取整数字段，没有时为 0；json 不合法时抛出 JSONException
     */
    public static int getIntNoteJson(String json, String key) throws JSONException {
        return new JSONObject(json).optInt(key);
    }

    /**
     * 取字符串字段，没有时为 ""
     */
    public static String getNoteJson(String json, String key) throws JSONException {
        JSONObject object = new JSONObject(json);
        // isNull is true for a missing key and for an explicit JSON null; both give "" rather than
        // the text "null". Numbers and other values come back in string form.
        return object.isNull(key) ? "" : object.optString(key);
    }

    /**
     * JSON 数组转列表；为空或无法解析时返回 null
     */
    public static <T> List<T> getListFormObj(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // TypeToken.getParameterized builds List<clazz> at runtime, because the generic type
            // is erased. Any parse failure becomes null.
            return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (Exception e) {
            return null;
        }
    }
}
