/*
 * Opens WebViewActivity from any Context, handing over the title, content, bar colour, back icon
 * and dark-title switch as intent extras.
 */
package com.ixvera.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvera.cruise.base.WebViewActivity;

/**
 * 公共跳转
 */
public class BaseGoto {

    /**
     * 打开网页/协议页
     *
     * @param content   网址或 html 内容
     * @param barColor  标题栏背景色(color 资源)
     * @param backIcon  返回图标(资源)
     * @param darkTitle 标题与状态栏文字用深色
     */
    public static void toWebView(Context context, String title, String content, int barColor, int backIcon, boolean darkTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
        intent.putExtra(WebViewActivity.EXTRA_LINK, content);
        intent.putExtra(WebViewActivity.EXTRA_BAR_COLOR, barColor);
        intent.putExtra(WebViewActivity.EXTRA_BACK_ICON, backIcon);
        intent.putExtra(WebViewActivity.EXTRA_DARK_TITLE, darkTitle);
        // Starting an activity from a non-Activity context such as an Application or Service
        // requires FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
