/*
 * Static helpers that build, configure and show the app's dialogs: share sheets, a single-choice
 * list, rule text, one- and two-button prompts, a photo-source picker and a wheel selector. Each
 * helper creates a fresh dialog, fills its config or setters, attaches the caller's listener where
 * it takes one, and shows it at once. The prompt and wheel helpers take no context and bind to
 * ActivityUtils' current top activity, returning the dialog so the caller can dismiss it later.
 * The photo picker runs a permission request before it launches the camera or the album.
 */
package com.ixvera.widget.utils;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ixvera.base.utils.permission.PermissionTool;
import com.ixvera.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixvera.widget.Base.WheelBaseBean;
import com.ixvera.widget.R;
import com.ixvera.widget.bean.BaseSelectorStringBean;
import com.ixvera.widget.bean.SelectorStringConfig;
import com.ixvera.widget.bean.WheelViewConfig;
import com.ixvera.widget.dialog.BottomListBean;
import com.ixvera.widget.dialog.CommonBottomListDialog;
import com.ixvera.widget.dialog.CommonDialog;
import com.ixvera.widget.dialog.OperatingHintsDialogConfig;
import com.ixvera.widget.dialog.RulesDialog;
import com.ixvera.widget.dialog.SelectorTableDialog;
import com.ixvera.widget.dialog.ShareBean;
import com.ixvera.widget.dialog.ShareDialog;
import com.ixvera.widget.dialog.ShareDialog2;
import com.ixvera.widget.dialog.WheelViewDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/*dialog 工具类*/
public class AppDialogUtils {


    //分享dialog
    public static void share(Context context, ShareDialog2.ShareListener listener) {
        ShareDialog2 shareDialog = new ShareDialog2(context);
        shareDialog.setShareListener(listener);
        shareDialog.show();
    }

    public static void bottomListDialog(Context context, List<ShareBean> list, ShareDialog.OnItemClickListener listener) {
        ShareDialog shareDialog = new ShareDialog(context, list);
        shareDialog.setListener(listener);
        shareDialog.show();
    }

    public static void bottomListRecDialog(Context context, String title, List<BaseSelectorStringBean> list, SelectorTableDialog.SelectorListener listener) {
        SelectorStringConfig selectorStringConfig = new SelectorStringConfig();
        // The table is always single-choice here. The plain title is wrapped as a SpannableString
        // for the config's tiltle field.
        selectorStringConfig.isSingleSelector = true;
        selectorStringConfig.tiltle = new SpannableString(title);
        SelectorTableDialog selectorTableDialog = new SelectorTableDialog(context);
        selectorTableDialog.setList(list);
        selectorTableDialog.setConfig(selectorStringConfig);
        selectorTableDialog.setSelectorListener(listener);
        selectorTableDialog.show();
    }

    public static void ruleDialog(Context context, String content, String title, OnItemClickListener listener) {
        RulesDialog rulesDialog = new RulesDialog(context);
        rulesDialog.setContent(content);
        rulesDialog.setTitle(title);
        rulesDialog.show();
    }


    public static CommonDialog showTwoBTDialog(String title, String content, String txtvLeft, String txtvRight, CommonDialog.OnClickListener listener) {
        OperatingHintsDialogConfig hintsDialogConfig = new OperatingHintsDialogConfig();
        hintsDialogConfig.title = new SpannableString(title);
        // Null or empty content, and empty button labels below, leave the config's own defaults in
        // place instead of overwriting them with blanks.
        if (!TextUtils.isEmpty(content)) {
            hintsDialogConfig.content = new SpannableString(content);
        }
        hintsDialogConfig.isInput = false;
        if (!TextUtils.isEmpty(txtvRight)) {
            hintsDialogConfig.textRight = txtvRight;
        }
        if (!TextUtils.isEmpty(txtvLeft)) {
            hintsDialogConfig.textLeft = txtvLeft;
        }
        // Showing the left button is what makes this the two-button variant. showOneBTDialog
        // builds the same config but sets this flag to false.
        hintsDialogConfig.isLeftButtonShow = true;
        // Both the colour and the dialog use ActivityUtils' top activity rather than a passed
        // context, so an activity must be in the foreground when this is called.
        hintsDialogConfig.rightTextColor = ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.main_color);
        CommonDialog hintsDialog = new CommonDialog(ActivityUtils.getTopActivity(),hintsDialogConfig);
        hintsDialog.setOnClickListener(listener);
        hintsDialog.show();
        // Returned so the caller can dismiss or inspect the dialog, which is already showing.
        return hintsDialog;
    }

    //弹窗通用
    public static CommonDialog showOneBTDialog(String title, String content, String txtvRight, CommonDialog.OnClickListener listener) {
        OperatingHintsDialogConfig hintsDialogConfig = new OperatingHintsDialogConfig();
        hintsDialogConfig.title = new SpannableString(title);
        if (!TextUtils.isEmpty(content)) {
            hintsDialogConfig.content = new SpannableString(content);
        }
        hintsDialogConfig.isInput = false;
        if (!TextUtils.isEmpty(txtvRight)) {
            hintsDialogConfig.textRight = txtvRight;
        }
        // Hiding the left button leaves a single confirm button, whose label keeps the config
        // default when txtvRight is empty.
        hintsDialogConfig.isLeftButtonShow = false;
        hintsDialogConfig.rightTextColor = ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.main_color);
        CommonDialog hintsDialog = new CommonDialog(ActivityUtils.getTopActivity(),hintsDialogConfig);
        hintsDialog.setOnClickListener(listener);
        hintsDialog.show();
        return hintsDialog;
    }


    public static void showPhotoHeadSelector(Activity context, OnResultCallbackListener<LocalMedia> listener) {
        List<BottomListBean> list = new ArrayList<>();
        list.add(new BottomListBean("拍照"));
        list.add(new BottomListBean("从手机相册选择"));
        CommonBottomListDialog bottomListDialog = new CommonBottomListDialog(context, list);
        bottomListDialog.setTitle("");
        bottomListDialog.setTitleColor(R.color.color_C4);
        bottomListDialog.setCancelText("取消");
        bottomListDialog.setCancelColor(R.color.color_999999);
        bottomListDialog.setOnClickListener(new CommonBottomListDialog.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 is the camera row and 1 is the album row, matching the order they
                // were added; any other position does nothing. Each picker launch sits inside the
                // callback given to the permission request rather than running directly.
                switch (position) {
                    case 0:
                        PermissionTool.getInstance().requestCameraPermission(context, () ->
                                PictureSelectorTools.goTakePhotosActivity(context, listener));
                        break;
                    case 1:
                        PermissionTool.getInstance().requestImagePermission(context, () ->
                                PictureSelectorTools.goAlbumActivity(context, listener));
                        break;
                }
            }
        });
        bottomListDialog.show();
    }

    public static WheelViewDialog showWheelViewDialog(String title, List<WheelBaseBean> list, WheelViewDialog.SelectorListener listener) {
        WheelViewConfig config = new WheelViewConfig();
        WheelViewDialog wheelViewDialog = new WheelViewDialog(ActivityUtils.getTopActivity());
        config.setDatas(list);
        config.setTitle(title);
        // Background taps are enabled, and the config carrying the list and the title is attached
        // before show.
        wheelViewDialog.setOpenBackgroundClick(true);
        wheelViewDialog.setConfig(config);
        wheelViewDialog.setSelectorListener(listener);
        wheelViewDialog.show();
        return wheelViewDialog;
    }

    /**
     * Reads a stored boolean flag from SPUtils; a key that was never stored yields false.
     */
    private static boolean checkCameraPermission() {
        return SPUtils.getInstance().getBoolean("WRITE_EXTERNAL_CAMERA", false);
    }

    /**
     * Same lookup for a different stored key, also defaulting to false.
     */
    private static boolean checkPermission() {
        return SPUtils.getInstance().getBoolean("WRITE_EXTERNAL_STORAGE", false);
    }

}
