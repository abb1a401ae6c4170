/*
 * Uploads local files to OSS after fetching temporary credentials from common/queryOssAutograph.
 * Both upload overloads open a progress dialog, fetch the credentials and initialise the shared
 * FsOssClient with them, then call ossUpload. ossUpload shows the percentage in the dialog and
 * passes the uploaded paths to the view. uploadGetConfig only fetches and applies the credentials,
 * then signals the view through configSuccess. Failures show a toast, close the dialog and call
 * the view's onError.
 */
package com.ixvera.widget.utils.upload;

import android.util.Log;

import com.ixvera.base.utils.BigDecimalUtils;
import com.ixvera.cruise.base.http.MyBaseResponse;
import com.ixvera.cruise.base.utils.oss.FsOssClient;
import com.ixvera.cruise.base.utils.oss.OssFinalCallback;
import com.ixvera.network.noHttp.ProgressUtils;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class UpLoadPresenter extends BasePresenter<IUploadView> {

    public void upload(List<String> paths) {
        ProgressUtils.showDialog(context, "上传中...");
        addGet("common/queryOssAutograph", null, new ICallback<OssInitBean>() {
            @Override
            public void onSuccess(OssInitBean data) {
                FsOssClient.get().initOSS(data.getAccessKeyId(),
                        data.getAccessKeySecret(), data.getRegion(), data.getBucketName(), data.getSecurityToken());

                // ossUpload closes the dialog opened above when the upload succeeds or fails.
                ossUpload(paths, true);

            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
                ProgressUtils.dissDialog();
                mBaseView.onError();
            }
        });
    }
    /**
     * Same as upload(paths), except the dialog opens with the given hint text.
     */
    public void upload(List<String> paths, String hint) {
        ProgressUtils.showDialog(context, hint);
        addGet("common/queryOssAutograph", null, new ICallback<OssInitBean>() {
            @Override
            public void onSuccess(OssInitBean data) {
                FsOssClient.get().initOSS(data.getAccessKeyId(),
                        data.getAccessKeySecret(), data.getRegion(), data.getBucketName(), data.getSecurityToken());

                ossUpload(paths, true);

            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
                ProgressUtils.dissDialog();
                mBaseView.onError();
            }
        });
    }

    public void uploadGetConfig(){
        // The response here is parsed as MyBaseResponse and the credentials are read from its data
        // field, while both upload methods parse OssInitBean directly.
        addGet("common/queryOssAutograph", null, new ICallback<MyBaseResponse<OssInitBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<OssInitBean> data) {
                FsOssClient.get().initOSS(data.data.getAccessKeyId(),
                        data.data.getAccessKeySecret(), data.data.getRegion(), data.data.getBucketName(), data.data.getSecurityToken());
                mBaseView.configSuccess();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
                ProgressUtils.dissDialog();
                mBaseView.onError();
            }
        });
    }

    /**
     * Callers in this class initialise FsOssClient with credentials before calling this. With
     * close false, the dialog stays open after success, but a failure always closes it.
     */
    public void ossUpload(List<String> list, boolean close) {
        FsOssClient.get().upLoadMultiFileAsyncByPath(list, new OssFinalCallback() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
                // The ratio currentSize/totalSize is multiplied by 100 and truncated by intValue,
                // so a ratio of 0.25 shows as 上传进度25%.
                String ratio = BigDecimalUtils.divides(currentSize + "", totalSize + "").toString();
                LogUtils.e(ratio);
                ProgressUtils.setText("上传进度" + BigDecimalUtils.multiplys(ratio, "100").intValue() + "%");
            }

            @Override
            public void onSuccess(List<String> upPaths) {
                LogUtils.e("upload", "onSuccess");
                LogUtils.e(Arrays.toString(upPaths.toArray()));
                if (close)
                    ProgressUtils.dissDialog();
                if (mBaseView != null) {
                    mBaseView.setUploadPaths(upPaths);
                }

            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
                ProgressUtils.dissDialog();
                if (mBaseView != null) {
                    mBaseView.onError();
                }
                Log.e("失败", errMsg + "");
            }
        });
    }

    public void onDestroy() {
        FsOssClient.get().cancel();
    }
}
