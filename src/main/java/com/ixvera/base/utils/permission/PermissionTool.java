/*
 * Singleton that requests grouped runtime permissions through utilcode's PermissionUtils. The
 * callback runs only when every permission in a group is granted; otherwise a toast names the
 * group.
 */
package com.ixvera.base.utils.permission;

import android.Manifest;
import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 运行时权限：全部同意后回调，拒绝时提示
 */
public class PermissionTool {
    private static final PermissionTool INSTANCE = new PermissionTool();

    public interface PermissionCallBack {
        void onGranted();
    }

    public static PermissionTool getInstance() {
        return INSTANCE;
    }

    /**
     * 相机（拍照）
     */
    public void requestCameraPermission(Activity activity, PermissionCallBack callBack) {
        request(callBack, "相机", Manifest.permission.CAMERA);
    }

    /**
     * 读写图片（相册选择、保存到相册）
     */
    public void requestImagePermission(Activity activity, PermissionCallBack callBack) {
        request(callBack, "存储", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 定位
     */
    public void requestLocationPermission(Activity activity, PermissionCallBack callBack) {
        request(callBack, "定位", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * name labels the permission group in the denial toast. A single denied permission in the list
     * takes the onDenied path.
     */
    private void request(PermissionCallBack callBack, String name, String... permissions) {
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // For requestImagePermission, this runs only once both the read and write
                        // storage permissions are granted.
                        if (callBack != null) {
                            callBack.onGranted();
                        }
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("未获得" + name + "权限");
                    }
                })
                .request();
    }
}
