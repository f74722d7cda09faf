package com.dorlalia.flutter_ibmp.views;

import android.content.Context;
import android.util.AttributeSet;

import com.welnorel.rep.dlroundmenuview.DLRoundMenuView;

/**
 * The PTZ direction menu of the monitor player.
 */
public class MyDLRoundMenuView extends DLRoundMenuView {

    public MyDLRoundMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
