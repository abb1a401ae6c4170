/*
 * Downloads files over HTTP with one shared OkHttp client and writes each into a subdirectory of
 * the app's external Downloads folder. It reports progress, the saved path or an error through
 * OnDownloadListener. download queues a tagged call, and the response is streamed to disk on
 * OkHttp's callback thread. cancelOkHttp cancels calls by that same tag. downloadUtilsSaveAlbum
 * runs download once per URL, saves each finished file to the album, and reports the whole batch
 * once on the main thread.
 */
package com.ixvera.widget.utils.download;

import android.content.Context;
import android.os.Environment;

import com.ixvera.widget.utils.SaveToAlbum;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp下载
 */
public class DownloadUtil {
    /**
     * Created on the first get call and returned by later ones, so downloads share one client and
     * its dispatcher.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    
    /**
     * 获取单例
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }
    
    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }
    
    /**
     * @param url      下载连接
     * @param saveDir  应用外部下载目录下的子目录
     * @param listener 下载监听
     */
    public void download(Context context,final String url, final String saveDir, String reqTag, final OnDownloadListener listener) {
        // cancelOkHttp matches calls by this tag. Asking for an identity encoding keeps the body
        // uncompressed, so contentLength matches the bytes counted for progress.
        Request request = new Request.Builder().url(url).tag(reqTag).addHeader("Accept-Encoding", "identity").build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e.getMessage());
            }
            
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = isExistDir(context,saveDir);
                try {
                    // total comes from the response's content length, and progress is the bytes
                    // written so far divided by it. For example, 1024 of 4096 bytes gives 25.
                    long total = response.body().contentLength();
                    is = response.body().byteStream();
                    // An error status such as 404 is a failure, not a file.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // 去掉查询参数后取文件名
                    int startIndex = url.indexOf("?");
                    String fileUrl = url;
                    if(startIndex>0){
                        fileUrl = url.substring(0, startIndex);
                    }
                    File file = new File(savePath, getNameFromUrl(fileUrl));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    // Reads in 2048-byte chunks until read returns -1 at the end of the stream,
                    // reporting progress after every chunk.
                    while ((len = is.read(buf)) != -1) {
                        sum += len;
                        fos.write(buf, 0, len);
                        // 下载中
                        listener.onDownloading((int) (sum * 1.0F / total * 100.0F),total);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    // A failure inside the try ends here and reaches the listener as the
                    // exception's message. This covers the status check, opening the file, and a
                    // read broken off by cancelOkHttp.
                    listener.onDownloadFailed(e.getMessage());
                } finally {
                    // Each stream is closed in its own try, so a failed close of one still lets
                    // the other close. Close errors are ignored.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
    
    /**
     * Calls still waiting in the dispatcher queue and calls already running are both matched.
     */
    public void cancelOkHttp(String tag) {
        if (okHttpClient != null) {
            // The queued calls are copied into a new list before the running calls are added, so
            // the loop works on one snapshot of both dispatcher lists.
            List<Call> calls = new ArrayList<>(okHttpClient.dispatcher().queuedCalls());
            calls.addAll(okHttpClient.dispatcher().runningCalls());
            for (Call call : calls) {
                if (call.request().tag().equals(tag)) {
                    call.cancel();
                }
            }
        }
    }
    
    /**
     * @param saveDir
     * @return
     * @throws IOException 判断下载目录是否存在
     */
    private String isExistDir(Context context,String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), saveDir);
        // mkdirs returns false both when the directory already exists and when it cannot be made.
        // createNewFile leaves an existing path unchanged.
        if(!downloadFile.mkdirs()){
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }
    
    /**
     * @param url
     * @return 从下载连接中解析出文件名
     */
    private String getNameFromUrl(String url) {
        // Takes the text after the last slash, so a/b/c.mp4 gives c.mp4. With no slash,
        // lastIndexOf returns -1, the start becomes 0, and the whole string is returned.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public void downloadUtilsSaveAlbum(Context context,List<String> paths, String saveDir, String reqTag,OnDownloadListener listener){
        // With no paths, the batch success callback runs at once with an empty list and nothing is
        // downloaded.
        if(paths==null||paths.size()==0){
            listener.onDownloadSuccess(new ArrayList<>());
            return;
        }
        List<String> downedPath = new ArrayList<>();

        ObservableSource[] observableSources  = new ObservableSource[paths.size()];
        for(int i = 0;i<paths.size();i++){
            // index is a per-iteration copy of i, so each source reads its own URL.
            int index = i;
            // Each source starts its download only when subscribed, saves the file to the album,
            // then emits the path and completes.
            observableSources[i] = new ObservableSource<String>() {
                @Override
                public void subscribe(Observer<? super String> observer) {
                    download(context, paths.get(index), saveDir, reqTag, new OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String absolutePath) {
                            // Runs on OkHttp's callback thread, and the album save finishes before
                            // the path is emitted.
                            SaveToAlbum.saveImgFileToAlbum(context,absolutePath);
                            observer.onNext(absolutePath);
                            observer.onComplete();
                        }

                        @Override
                        public void onDownloading(int progress, long max) {

                        }

                        @Override
                        public void onDownloadFailed(String e) {
                            // The download's own message is dropped, so the batch listener gets
                            // only a fixed failure text.
                            observer.onError(new Throwable());
                        }

                        @Override
                        public void onDownloadSuccess(List<String> downedPath) {

                        }
                    });
                }
            };
        }

        // mergeArray subscribes to every source at once, so the downloads run together and paths
        // arrive in completion order, not input order. The first error ends the whole batch.
        Observable.mergeArray(observableSources).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // downedPath is touched only here and in onComplete, and observeOn puts
                        // both on the main thread.
                        downedPath.add(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(listener!=null)
                            listener.onDownloadFailed("下载失败");
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after every source has completed, so the list holds one
                        // path per input URL.
                        if(listener!=null)
                            listener.onDownloadSuccess(downedPath);
                    }
                });

    }


    /**
     * download reports through the String overload of onDownloadSuccess, while
     * downloadUtilsSaveAlbum's batch result uses the List overload.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(String absolutePath);
        /**
         * 批量下载成功
         */
        void onDownloadSuccess(List<String> downedPaths);
        
        /**
         * 下载进度
         *
         * @param progress
         * @param length
         */
        void onDownloading(int progress,long length);
        
        /**
         * 下载失败
         */
        void onDownloadFailed(String e);
    }
}
