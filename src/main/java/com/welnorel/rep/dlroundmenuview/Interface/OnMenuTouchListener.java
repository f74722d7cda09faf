package com.welnorel.rep.dlroundmenuview.Interface;

import android.view.MotionEvent;

/**
 * Called on press, release and cancel; the event tells which one.
 */
public interface OnMenuTouchListener {
    /**
     * position: 0 top, 1 right, 2 bottom, 3 left, -1 the centre button.
     */
    void OnTouch(MotionEvent event, int position);
}
