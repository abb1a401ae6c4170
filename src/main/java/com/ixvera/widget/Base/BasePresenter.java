/*
 * Base presenter that holds the host activity and a view, sends HTTP requests through ProRequest
 * and observes the lifecycle it is added to. addPost and addGet replace a null parameter map with
 * an empty one and pass the url through getUrl. upLoadIMage uploads each path as its own source,
 * merges them and reports to OssFinalCallback once every path has returned data, or on the first
 * error. onDestroy drops the view reference.
 */
package com.ixvera.widget.Base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.cruise.base.http.MyBaseResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.utils.MediaFile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePresenter<V extends BaseView> implements IPresenter {

    /**
     * Simple name of the runtime subclass, not of this base class.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Set by the fragment in onCreateView and used as the context for each ProRequest builder.
     */
    public AppCompatActivity context;

    protected V mBaseView;
    private final String URL_HOST = "http://203.0.113.1:8096";
    private final String path = "/youge-app/api/v1/";



    public void setContext(AppCompatActivity context) {
        this.context = context;
    }

    public void setBaseView(V mBaseView) {
        this.mBaseView = mBaseView;
    }



    public void addPost(String url, @Nullable Map<String, Object> map, ICallback iCallback) {
        // A null map becomes an empty one, so the builder always gets a parameter map.
        if (map == null) {
            map = new HashMap<>();
        }
        ProRequest.RequestBuilder builder = ProRequest.get(context);
        builder.setUrl(getUrl(url)).addParams(map).build().postAsync(iCallback);
    }


    public void addGet(String url, @Nullable Map<String, Object> map, ICallback iCallback) {
        if (map == null) {
            map = new HashMap<>();
        }
        ProRequest.RequestBuilder builder = ProRequest.get(context);
        builder.addParams(map).setUrl(getUrl(url)).addParams(map).build().getAsync(iCallback);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    /**
     * Runs when the observed owner is destroyed and drops the view reference so the presenter no
     * longer points at it.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (mBaseView != null) {
            mBaseView = null;
        }
        if (mBaseView != null) {
            mBaseView.release();
            mBaseView = null;
        }

    }

    public void upLoadIMage(String url, List<String> paths, OssFinalCallback finalCallback) {
        ArrayList<String> list = new ArrayList<>();
        // One source per path; each upload starts only when the merged stream subscribes to it.
        ObservableSource[] array = new ObservableSource[paths.size()];
        for (int i = 0; i < paths.size(); i++) {
            // Copied into an effectively final local so the anonymous source can read it.
            int index = i;
            array[i] = new ObservableSource<String>() {
                @Override
                public void subscribe(@NonNull Observer<? super String> observer) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("file", paths.get(index));
                    ProRequest.RequestBuilder builder = ProRequest.get(context);
                    builder.setUrl(getUrl(url)).
                            upLoadImage("file", paths.get(index));
                    // Video paths get an extra dir parameter with the value file; other files are
                    // sent without it.
                    if (MediaFile.isVideoFileType(paths.get(index))) {
                        builder.addParam("dir", "file");
                    }
                     builder.build().uploadFiles(new ICallback<MyBaseResponse<String>>() {


                        @Override
                        public void onSuccess(MyBaseResponse<String> response) {
                            // Non-null data is emitted and counted toward completion; none is a failure.
                            if (response.data != null) {
                                observer.onNext(response.data);
                            } else {
                                observer.onError(new Throwable(response.msg));
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            // An error ends the merged stream, so onFailure fires at most once and
                            // URLs already collected are not reported.
                            observer.onError(new Throwable(msg));
                        }
                    });
                }
            };
        }
        // Uploads are subscribed on the io scheduler and results handled on the main thread; URLs
        // arrive in completion order, not path order.
        Observable.mergeArray(array).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                list.add(s);
                // Success fires only when the count reaches paths.size, e.g. after the third URL
                // for three paths; with an empty list neither callback fires.
                if (paths.size() == list.size()) {
                    if (finalCallback != null) {
                        finalCallback.onSuccess(list);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                if (finalCallback != null) {
                    // The first argument is the fixed code -1 and the second is the upload's
                    // message.
                    finalCallback.onFailure("-1", e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns the url unchanged; overriding it changes the address used by addPost, addGet and
     * upLoadIMage.
     */
    public String getUrl(String url) {
          return url;
    }

}
