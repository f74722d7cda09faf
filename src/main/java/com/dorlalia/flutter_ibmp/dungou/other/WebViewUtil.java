package com.dorlalia.flutter_ibmp.dungou.other;

import android.webkit.WebSettings;

public class WebViewUtil {
      public static final int EIGHT = 8;
       public static final int ONE_KB = 1024;

    /**
     * Applies the shared WebView settings. JavaScript is on, so pages can use exposed interfaces.
     */
    public static void webSetting(WebSettings mWebSettings) {
        // 在js中调用本地java方法
        mWebSettings.setJavaScriptEnabled(true);

        // 设置缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 开启 DOM storage API 功能,数据存储
        mWebSettings.setDomStorageEnabled(true);

        // 设置缓存大小8M
        mWebSettings.setAppCacheMaxSize(ONE_KB * ONE_KB * EIGHT);

        // 设置能否访问文件
        mWebSettings.setAllowFileAccess(true);

        // 设置 AppCache 是否可用.应用缓存
        mWebSettings.setAppCacheEnabled(true);

        // 设置 Database storage API 是否可用.数据库
        mWebSettings.setDatabaseEnabled(true);

        // 设置缓存模式,根据cache-control决定是否从网络上取数据.
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // File pages keep the same-origin rule: their scripts may not read other origins.
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);

        mWebSettings.setSupportZoom(true);//支持手势缩放
        mWebSettings.setBuiltInZoomControls(true);//设置显示缩放按钮
        // Wide viewport with overview mode starts the page zoomed out to fit the screen width.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mWebSettings.setLoadWithOverviewMode(true);


    }
}
