/*
 * Shows one message in full. A caller starts it through toIntent with a message id, onInitView
 * sends that id to the presenter and builds an AgentWeb view inside tvContent, and the presenter
 * delivers the message back through setData. setData fills the title and time, wraps the content
 * in a styled HTML page with getHtmlData, and hands it to showContent for rendering. The
 * presenter, the binding and mAgentWeb are all used by setData, so it depends on onInitView having
 * set them up.
 */
package com.ixvera.cruise.ui.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ixvera.cruise.R;
import com.ixvera.cruise.databinding.ActivityMessageDetailBinding;
import com.ixvera.cruise.intercept.IMessageDetailView;
import com.ixvera.cruise.presenter.MessageDetailPresenter;
import com.ixvera.cruise.ui.message.bean.MessageBean;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class MessageDetailActivity extends BaseBindingActivity<MessageDetailPresenter, ActivityMessageDetailBinding> implements IMessageDetailView {

    /**
     * Created in onInitView; showContent and the WebView background call go through it.
     */
    private AgentWeb mAgentWeb;

    /**
     * The extra key "id" must match the key onInitView reads, or the presenter receives null.
     */
    public static void toIntent(Context context, String id) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public MessageDetailPresenter setPresenter() {
        return new MessageDetailPresenter();
    }

    @Override
    protected void onInitView() {
        initTitle("消息详情");
        String id = getIntent().getStringExtra("id");
        mPresenter.getData(id);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Attaches the WebView into the tvContent container at full size, shows
        // agentweb_error_page when the main frame fails, and asks before opening other apps.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.tvContent, params)
                .closeIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()
                .createAgentWeb()//创建AgentWeb。
                .ready()
                .get();
        // The color goes on the WebView itself, so it is what shows behind or before the page
        // content.
        mAgentWeb.getWebCreator().getWebView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_0E0F19));
    }

    @Override
    public void setData(MessageBean bean) {
        mBinding.tvTitle.setText(bean.messageName());
        mBinding.tvTime.setText(bean.messageTime());
        // The wrapped string always begins with "<html>", so showContent loads it as inline HTML
        // rather than as a URL.
        showContent(getHtmlData(bean.messageContent()));
    }

    /**
     * Null or empty text loads nothing. Text starting with "http" (which also covers "https") is
     * loaded as a URL, and anything else is loaded as UTF-8 HTML data with no base URL.
     */
    public void showContent(String text) {
        if (!TextUtils.isEmpty(text) && text.startsWith("http")) {//加载网址
            mAgentWeb.getUrlLoader().loadUrl(text);
        } else if (!TextUtils.isEmpty(text)) {//加载文本
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        }
    }

    /**
     * The body is inserted without escaping. The viewport fixes the page to the device width with
     * zoom off, images are scaled to the full width, and every element gets 14px grey text on a
     * dark background. For example, "<p>Hi</p>" becomes head + "<p>Hi</p>" + "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "<style>" +
                "* {font-size:14px;color:#C4C4C4;background:#0E0F19;}" +
                "</style>" +
                "</head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message_detail;
    }
}
