/*
 * Presenter base whose methods forward GET and POST requests, with a parameter map and a typed
 * callback, straight to the inherited addGet and addPost.
 */
package com.ixvera.widget.mvp.presenter;

import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.mvp.impl.CommonImpl;

import java.util.HashMap;
import java.util.Map;

public class BaseMVPPresenter<V extends CommonImpl> extends CommonPresenter<V> {

    public <T> void addGet2(String url, Map<String, Object> params, ICallback<T> callback) {
        addGet(url,params,callback);
    }

    public  <T> void addPost2(String url , Map<String, Object> params, ICallback<T> callback){
        addPost(url,params,callback);
    }


    /**
     * Supplies a fresh empty map for POST requests that carry no parameters.
     */
    public <T> void addPost2( String url, ICallback<T> callback) {
        addPost(url,new HashMap<String, Object>(),callback);
    }


}
