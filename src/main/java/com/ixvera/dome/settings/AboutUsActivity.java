/*
 * Shows a title and a block of server text in HTML. When the views are set up, the text is fetched
 * asynchronously. It is rendered into tv_content, or the failure message is toasted. getTitleText
 * and getContentUrl are the two hooks a subclass overrides to show another text page in this same
 * layout.
 */
package com.ixvera.dome.settings;

import android.text.Html;
import android.widget.TextView;

import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

/**
 * 关于我们: the logo and the server's text (URL_ABOUT_US, HTML).
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(getTitleText());
        TextView tvContent = findViewById(R.id.tv_content);
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl(getContentUrl()))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Html.fromHtml turns the markup into styled text before it is set.
                        tvContent.setText(Html.fromHtml(data));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    protected String getTitleText() {
        return "关于我们";
    }

    protected String getContentUrl() {
        return SettingsRequestApi.URL_ABOUT_US;
    }
}
