/*
 * Shows one notice passed as JSON in the "data" extra: its HTML body in a WebView, with its title
 * and publish time in text views. onCreate parses the bean and, if that yields null, shows a toast
 * and finishes before any view setup. Otherwise initView configures the WebView, loads the HTML
 * string directly and registers a JavaScript bridge named imagelistener built from the image URLs
 * found in that HTML. When the page finishes loading, a script makes every img clickable through
 * that bridge and scales it to fit, and the title and time are filled in or hidden.
 */
package com.brirovel.doctor.view.activity.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.home.NoticeBean;
import com.brirovel.doctor.presenter.contract.home.ArticleInfoContract;
import com.brirovel.doctor.presenter.imp.home.ArticleInfoPresenter;
import com.brirovel.doctor.util.MJavascriptInterface;
import com.brirovel.doctor.util.StringUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * @Describe：文章详情
 */
public class ArticleInfoActivity extends BaseActivity implements ArticleInfoContract.View {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.title)
    TextView titleTxt;
    @BindView(R.id.time)
    TextView timeTxt;
    /**
     * Parsed notice; its content is read again in initView for loading and for extracting image
     * URLs.
     */
    private NoticeBean bean;
    private String title;
    private String time;
    /**
     * Image URLs taken from the notice HTML and handed to the JavaScript bridge.
     */
    private String[] imageUrls;
    private ArticleInfoContract.Presenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity_layout);
        ButterKnife.bind(this);
        mPresenter = new ArticleInfoPresenter(this);

        if (getIntent() == null) {
            finish();
        }
        bean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), NoticeBean.class);

        // A missing or unparseable extra ends the screen here, so later code can rely on bean
        // being non-null.
        if (bean == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        // Copied into fields because onPageFinished reads them once loading completes.
        title = bean.getNotice_title();
        time = bean.getNotice_publish_time();

        initTitileView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("详情");
    }

    // WebView初始化
    public void initView() {
        //声明WebSettings子类
        WebSettings webSettings = webView.getSettings();
        // WebView开启JS功能
        webSettings.setJavaScriptEnabled(true);
        //支持内容重新布局
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The check is strictly greater than LOLLIPOP, so on API 21 itself the mixed-content mode
        // is left at its default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setBlockNetworkImage(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
                // On a back key press the WebView's own history is used first; only with no page
                // to go back to is the activity finished.
                if (event.getAction() == android.view.KeyEvent.ACTION_DOWN && keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else {
                        finish();
                    }
                }
                return false;
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress bar is shown on each page start and hidden on finish or on a load
                // error.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                //向网页添加JS代码（图片附加点击事件）
                addImageClickListener(view);

                // Title and time are set only after the page finishes, so they appear with the
                // content; an empty value hides its view instead.
                if (!TextUtils.isEmpty(title))
                    titleTxt.setText(title);
                else
                    ViewUtil.setGone(titleTxt);

                if (!TextUtils.isEmpty(time))
                    timeTxt.setText(time);
                else
                    ViewUtil.setGone(timeTxt);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                progressBar.setVisibility(View.GONE);
            }
        });

        // The body is loaded from the string in the bean, not fetched from a URL.
        webView.loadDataWithBaseURL(null, bean.getNotice_content(), "text/html", "UTF-8", null);
        //点击图片监听
        imageUrls = StringUtils.returnImageUrlsFromHtml(bean.getNotice_content());
        // The name "imagelistener" must match window.imagelistener in the script injected by
        // addImageClickListener.
        webView.addJavascriptInterface(new MJavascriptInterface(this, imageUrls), "imagelistener");
    }

    /**
     * Runs a javascript: URL in the loaded page after each finish; every img gets an onclick that
     * passes its src to openImage on the bridge, and a max width of 100% with auto height so wide
     * images fit the single-column layout.
     */
    private void addImageClickListener(WebView webView) {
        //遍历所有的img节点，添加onclick函数，点击时调用本地接口传递图片url
        webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++) " +
                "{  objs[i].onclick=function()  {   window.imagelistener.openImage(this.src);  };  objs[i].style.maxWidth = '100%'; objs[i].style.height = 'auto'; }})()");
    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void setPresenter(ArticleInfoContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Both title-bar back controls simply close the screen.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }
}
