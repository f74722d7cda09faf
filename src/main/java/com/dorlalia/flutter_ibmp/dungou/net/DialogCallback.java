/*
 * String request callback that shows a modal spinner dialog while a request runs. The dialog is
 * built once in the constructor. onBefore shows it before the request, and onAfter dismisses it.
 * Each step first checks isShowing, so a repeated call does nothing.
 */
package com.dorlalia.flutter_ibmp.dungou.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.dorlalia.flutter_ibmp.R;

/**
 * @description  自动加载控件
 */
public abstract class DialogCallback extends StringCallback {

    private ProgressDialog dialog;
    private Context mContext;

    private void initDialog(Context context){
        mContext = context;
        dialog = new ProgressDialog(context);
        // Window features must be requested before the dialog's content is set, which happens when
        // it is first shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(context.getResources().getString(R.string.loading_message));
    }

    /**
     * The context must be able to host a dialog window, such as an activity.
     */
    public DialogCallback(Context context) {
        initDialog(context);
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        if (dialog!=null&&!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onAfter(String s, Exception e) {
        super.onAfter(s, e);
        if (dialog!=null&&dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
