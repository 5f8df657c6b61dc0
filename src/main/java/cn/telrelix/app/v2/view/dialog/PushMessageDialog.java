/*
 * Displays a pushed message inside a WebView dialog. initData reads a PushInfo from the "pushInfo"
 * argument and configures the WebView and its client. It then loads either HTML content, prefixed
 * with an image-fitting script, or a URL, depending on flashContentType. Links and requests whose
 * scheme is not http or https are intercepted: a "/browser" path is loaded from its "u" query
 * parameter, and other URIs are sent to ARouter, which also dismisses the dialog. onResume sizes
 * the window, onDestroyView tears the WebView down, and show is overridden so the fragment can be
 * added even after state is saved.
 */
package cn.telrelix.app.v2.view.dialog;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogPushMessageBinding;
import cn.telrelix.app.v2.module.message.model.FlashContentType;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.util.AppUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;

/**
 * <p>描述：推送消息弹窗</p>
 */
public class PushMessageDialog extends BaseDialogFragment<DialogPushMessageBinding> {

    /**
     * This field is kept so that onDestroyView can destroy the same WebView that initData
     * configured; it stays null until initData runs.
     */
    public WebView mWebView;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_push_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // It is assigned before the arguments check, so teardown still reaches the view when the
        // dialog was shown without arguments.
        mWebView = getBinding().webView;

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        // This is null if the key is absent; the load step at the end then loads nothing, and the
        // dialog stays blank.
        PushInfo pushInfo = bundle.getParcelable("pushInfo");

        WebSettings webSettings = getBinding().webView.getSettings();
        webSettings.setUserAgentString(WebSettings.getDefaultUserAgent(MyApplication.getInstance()));
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //通过js打开新窗口
        webSettings.setAppCacheEnabled(true);//启用应用缓存
        // 设置缓存模式
        // 根据cache-control决定是否从网络上取数据。
        // 没网络可用时，优先读本地缓存内容加载显示。
        if (AppUtils.isNetConnected(mContext)) {
            // Network state is checked only once here; the cache mode is not changed if
            // connectivity changes while the dialog is open.
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(true); //显示缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setAllowFileAccess(true); //支持通过URL加载本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置可以使用localStorage
        webSettings.setDomStorageEnabled(true);
        // 应用可以有数据库
        webSettings.setDatabaseEnabled(true);
        // A single directory under the app's private files directory serves as both the database
        // path and the app cache path.
        String dir = mContext.getFilesDir().getAbsolutePath() + "/webcache";

        webSettings.setDatabasePath(dir);
        // 设置缓存路径
        webSettings.setAppCachePath(dir);
        // 启用缓存
        webSettings.setAppCacheEnabled(true);
        getBinding().webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//交给webView自己处理打开这个url
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if (TextUtils.equals("http://", scheme) || TextUtils.equals("https://", scheme)) {
                    return false;
                } else {
                    if (TextUtils.equals("/browser", uri.getPath())) {
                        view.loadUrl(uri.getQueryParameter("u"));
                    }
                    return true;
                }
            }


            // Requests with an http or https scheme, or with a "/browser" path, go to the default
            // handling. Any other URI is handed to ARouter as a route and the dialog is dismissed;
            // returning null then lets the WebView continue its own loading.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                // 取到想要拦截之后跳转的目标地址的scheme
                String scheme = url.getScheme();
                if (TextUtils.equals("http", scheme) || TextUtils.equals("https", scheme)) {
                    // 如果是http或者https就使用Webview继续加载该链接
                    return super.shouldInterceptRequest(view, request);
                }else {
                    if (TextUtils.equals("/browser", url.getPath())) {
                        return super.shouldInterceptRequest(view, request);
                    }else {
                        ARouter.getInstance().build(url).navigation();
                        PushMessageDialog.this.dismissAllowingStateLoss();
                        return null;
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }


            // For http or https, returning false lets the WebView follow the link. A "/browser"
            // link instead loads its "u" query parameter in this same view. Every other scheme
            // returns true, so the WebView does not navigate to it itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                // 取到想要拦截之后跳转的目标地址的scheme
                String scheme = url.getScheme();
                if (TextUtils.equals("http", scheme) || TextUtils.equals("https", scheme)) {
                    // 返回false表示交给WebView继续加载该链接
                    return false;
                } else {
                    if (TextUtils.equals("/browser", url.getPath())) {
                        String q = url.getQueryParameter("u");
                        view.loadUrl(q);
                        return true;
                    }
                }

                return true;
            }

        });


        if (pushInfo != null){
            if (TextUtils.equals(FlashContentType.HTML.getValue(), pushInfo.flashContentType)){
                // The base URL is null. The injected script runs on window load and sets every img
                // to 100% width with auto height, so images scale to the dialog width and keep
                // their aspect ratio. Content types other than HTML and URL load nothing.
                getBinding().webView.loadDataWithBaseURL(null,
                        "<script type='text/javascript'> \n" +
                                "window.onload = function()\n" +
                                "{var $img = document.getElementsByTagName('img');" +
                                "for(var p in  $img){" +
                                "$img[p].style.width = '100%';" +
                                " $img[p].style.height ='auto'" +
                                "}}" +
                                "</script>" +
                                pushInfo.flashContent, "text/html", "UTF-8", null);
            }else if (TextUtils.equals(FlashContentType.URL.getValue(), pushInfo.flashContentType)){
                getBinding().webView.loadUrl(pushInfo.flashUrl);
            }
        }

    }

    @Override
    public void setListener() {

    }

    @Override
    public void updateData() {

    }


    @Override
    public void onResume() {
        super.onResume();

        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Integer division happens before multiplication. On a 1080×1920 display, 1080/4 = 270
            // and × 3 gives 810 wide, while 1920/2 + 100 gives 1060 high; the 100 is in raw
            // pixels, not dp.
            lp.width = UiUtil.getDisplayWidth() / 4 * 3;
            lp.height = UiUtil.getDisplayHeight() / 2 + 100;
            window.setAttributes(lp);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The order of these calls matters. Loading about:blank replaces the page so its scripts
        // stop, stopLoading ends any pending load, and clearCache(true) also removes disk files.
        // destroy comes last because the view cannot be used after it.
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.clearCache(true);
            mWebView.destroyDrawingCache();
            mWebView.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Reflection sets the same private DialogFragment fields that the stock show() sets,
            // so the fragment counts itself as shown by this call. The add is then committed with
            // commitAllowingStateLoss, which does not throw after state is saved. Any exception is
            // logged, and the dialog is then not added.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

}
