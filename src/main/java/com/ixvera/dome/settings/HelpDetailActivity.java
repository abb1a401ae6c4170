/*
 * Shows the detail page of one help question: onInitView reads the ID and title extras, builds an
 * AgentWeb view inside the binding's webView container, then asks the presenter for the detail by
 * ID. The presenter hands the body back through setData, which passes a web address through
 * unchanged and wraps any other text in a styled HTML page via getHtmlData. showContent then loads
 * that address or that HTML string into AgentWeb. onEvent makes the feedback row open
 * FeedBackActivity.
 */
package com.ixvera.dome.settings;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ixvera.dome.settings.databinding.ActivityHelpDetailBinding;
import com.ixvera.dome.settings.interfaces.IHelpDetailView;
import com.ixvera.dome.settings.presenter.HelpDetailPresenter;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

/**
 * 常见问题-详情
 */
public class HelpDetailActivity extends BaseBindingActivity<HelpDetailPresenter, ActivityHelpDetailBinding> implements IHelpDetailView {
    String ID;
    String title;
    private AgentWeb mAgentWeb;

    @Override
    public HelpDetailPresenter setPresenter() {
        return new HelpDetailPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void onInitView() {
        initTitle("问题详情");
        // ID is not read again here; it is passed unchanged to the presenter below.
        ID = getIntent().getExtras().getString("ID");
        title = getIntent().getExtras().getString("title");
        mBinding.tvTitle.setText(title);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Strict security checks are on, and links that would open another app ask the user first;
        // the built instance is kept because showContent loads every page through its URL loader.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(mBinding.webView, params)
                .closeIndicator()//隐藏进度条
                .setMainFrameErrorView(com.ixvera.base.R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .get();
        // The colour resource is named after the same value the injected CSS uses as the page
        // background.
        mAgentWeb.getWebCreator().getWebView().setBackgroundColor(ContextCompat.getColor(this,R.color.color_0E0F19));

        // The request is sent only after mAgentWeb is built, so a reply that reaches setData finds
        // the loader ready.
        mPresenter.getHelpDetail(ID);
    }

    /**
     * Puts the body into a page whose viewport fits the device width and blocks zoom, scales
     * images to full width, and gives every element 14px text with fixed text and background
     * colours; e.g. "<p>Hi</p>" becomes "<html><head>…</head><body><p>Hi</p></body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "<style>* {font-size:14px;color:#B0AEBF;background:#0E0F19;}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Null or empty content loads nothing; text starting with "http" (so also "https") is opened
     * as a URL, and any other text is loaded as HTML with no base URL, so relative links in it
     * resolve against nothing.
     */
    public void showContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            // 判断内容是否是网址
            if (content.startsWith("http")){
                mAgentWeb.getUrlLoader().loadUrl(content);
            }else {
                //加载HTML格式的内容
                if (!TextUtils.isEmpty(content)) {
                    mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, content, "text/html", "utf-8",null);
                }
            }

        }
    }

    @Override
    protected void onEvent() {
        click(mBinding.llFeedback, view -> {
            // 跳转意见反馈
            openActivity(FeedBackActivity.class);
        });
    }


    /**
     * Because null content is wrapped too, the string this passes to showContent is never empty.
     */
    @Override
    public void setData(String content) {
        // A web address is loaded as it is; any other server body is wrapped by getHtmlData first.
        showContent(content != null && content.startsWith("http") ? content : getHtmlData(content));
    }
}
