/*
 * Object for a WebView; only methods marked @JavascriptInterface, here test, are callable from
 * page scripts.
 */
package com.dorlalia.flutter_ibmp.dungou.other;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

public class JsInteration {

    Fragment mContext;

    public JsInteration(Fragment context){
        mContext = context;
    }

    @JavascriptInterface
    public void test(String msg){ //传入msg到原生
    }
}
