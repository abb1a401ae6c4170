/*
 * Sends a GET request for the relative path banner/json through the inherited addGet and expects a
 * list of DemoBean in return. On success it logs the size of the list.
 */
package com.ixvera.cruise.ui.demo;

import android.util.Log;

import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.Base.BaseView;

import java.util.HashMap;
import java.util.List;

public class DemoPresenter extends BasePresenter<DemoPresenter.DemoView> {

    public void requestGet(){
        // The map is left empty, so no parameters are added to the request.
        HashMap  map=new HashMap();
        addGet("banner/json",map, new ICallback<List<DemoBean>>() {
            @Override
            public void onSuccess(List<DemoBean> value) {
                Log.i(TAG, "onSuccess: "+value.size());
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

   /**
    * Adds nothing to BaseView.
    */
   public interface DemoView extends BaseView {

    }
}
