/*
 * Downloads one URL into a folder and file through NoHttp's synchronous executor, run inside an
 * RxJava Observable on the io scheduler. Progress goes from the download callback straight to the
 * caller's DownLoadListener. Completion and errors are delivered on the Android main thread
 * through the Observer. Each download call builds its own request, and its callbacks read the
 * listener passed to that call.
 */
package com.ixvera.widget.utils;

import com.blankj.utilcode.util.LogUtils;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.download.SimpleDownloadListener;
import com.yanzhenjie.nohttp.download.SyncDownloadExecutor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class Download {
    /**
     * Written on each download call. The callbacks inside download read the method parameter of
     * the same name, which shadows this field.
     */
    DownLoadListener listener;
    public void download(String url,String fileFolder,String filename,DownLoadListener listener){
        this.listener=listener;
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                DownloadRequest downloadRequest = new DownloadRequest(url, RequestMethod.GET, fileFolder, filename, false, true);
                try {
                    // The synchronous executor runs on the io thread chosen by subscribeOn, with 0
                    // passed as the request id what.
                    SyncDownloadExecutor.INSTANCE.execute(0, downloadRequest, new SimpleDownloadListener() {
                        @Override
                        public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

                        }

                        @Override
                        public void onProgress(int what, int progress, long fileCount, long speed) {
                            LogUtils.e(progress);
                            // Progress is not routed through observeOn(mainThread), so this
                            // listener call happens on the download side rather than through the
                            // Observer.
                            if (listener!=null){
                                listener.onProgress(progress);
                            }
                        }

                        @Override
                        public void onFinish(int what, String filePath) {
                            // A single empty string marks success. onComplete is never emitted, so
                            // the Observer's onNext is what triggers complete().
                            emitter.onNext("");
                        }

                        @Override
                        public void onDownloadError(int what, Exception exception) {
                            super.onDownloadError(what, exception);
                            LogUtils.e(exception.getMessage());
                            emitter.onError(exception);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception thrown by execute reaches the caller only as onError(), with no
                    // details; the stack trace goes to the log.
                    emitter.onError(new Throwable(""));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull String s) {
                if (listener!=null){
                    listener.complete();
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                if (listener!=null){
                    listener.onError();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Download callbacks: onProgress with the executor's progress value, then complete() on
     * success or onError() on failure. The last two arrive on the main thread.
     */
    public interface DownLoadListener {
        void complete();
        void onProgress(int progress) ;
        void onError();
    }
}
