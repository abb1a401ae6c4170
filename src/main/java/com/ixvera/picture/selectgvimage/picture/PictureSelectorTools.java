/*
 * Static launchers around PictureSelector. Each one builds a new selector for the activity, opens
 * the album or the camera, and hands the caller's listener to forResult, so results arrive only
 * through that listener. getPictureStrList then turns the returned LocalMedia into path strings.
 */
package com.ixvera.picture.selectgvimage.picture;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片/视频选择（相册、拍照）。Results reach the listener on the main thread as local files.
 */
public class PictureSelectorTools {

    /**
     * 相册选择
     *
     * @param selectMimeType SelectMimeType.ofImage() / ofVideo()
     * @param maxNum         at most this many are returned
     * @param selectList     what is already chosen; the system picker cannot show it, so it is not used
     */
    public static void goPhotoAlbumActivity(Activity activity, int selectMimeType, int maxNum, List<LocalMedia> selectList,
                                            OnResultCallbackListener<LocalMedia> listener) {
        // maxNum caps the selection, and the mime type decides whether images or videos are
        // listed.
        PictureSelector.create(activity).openGallery(selectMimeType).setMaxSelectNum(maxNum).forResult(listener);
    }

    /** 相册选择一张图片（头像） */
    public static void goAlbumActivity(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        // A limit of 1 with an empty preselection makes this a single-image pick.
        goPhotoAlbumActivity(activity, SelectMimeType.ofImage(), 1, new ArrayList<>(), listener);
    }

    /** 拍照 */
    public static void goTakePhotosActivity(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        // Only the image mime type is set; every other option keeps the library's default.
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).forResult(listener);
    }

    /** 选择结果的本地路径 */
    public static List<String> getPictureStrList(List<LocalMedia> result) {
        List<String> paths = new ArrayList<>();
        // Paths keep the result's order; an empty result gives an empty list.
        for (LocalMedia media : result) {
            paths.add(media.getRealPath());
        }
        return paths;
    }
}
