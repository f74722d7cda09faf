/*
 * Adds a snapshot button, a full-screen toggle and swipe detection to the player's controller. The
 * snapshot click and every swipe go to one onJieTuListener, which may be unset. The full-screen
 * button works on the inherited mPlayer and relabels itself from the player's state after
 * toggling. Touches are consumed whole: the down position is kept and compared on release.
 */
package com.dorlalia.flutter_ibmp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dorlalia.flutter_ibmp.R;
import com.universalvideoview.UniversalMediaController;

/**
 * Media controller of the monitor player: a snapshot button, a full screen button, and a
 * horizontal swipe across the video to change camera.
 */
public class MyUniversalMediaController extends UniversalMediaController {
    /**
     * A swipe must move this many pixels sideways.
     */
    private static final int SWIPE_DISTANCE = 25;
    /**
     * Null until setJieTuListener is called; each use checks for null, so until then clicks and
     * swipes are ignored.
     */
    private onJieTuListener mJieTuListener;
    private float mDownX;

    public MyUniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.my_media_controller, this, true);
        findViewById(R.id.btn_jietu).setOnClickListener(v -> {
            if (mJieTuListener != null) {
                mJieTuListener.jieTu();
            }
        });
        TextView scale = findViewById(R.id.btn_scale);
        scale.setOnClickListener(v -> {
            if (mPlayer != null) {
                mPlayer.setFullscreen(!mPlayer.isFullscreen());
                // isFullscreen is read again after the toggle, so the label follows what the
                // player reports rather than the requested state.
                scale.setText(mPlayer.isFullscreen() ? R.string.exit_fullscreen : R.string.fullscreen);
            }
        });
    }

    public void setJieTuListener(onJieTuListener listener) {
        mJieTuListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only the down and up points count, and moves in between are ignored. A swipe from x
            // 200 to 100 gives a distance of -100, which is past 25, so isLeft is true. A move of
            // exactly 25 pixels is not a swipe.
            float distance = event.getX() - mDownX;
            if (Math.abs(distance) > SWIPE_DISTANCE && mJieTuListener != null) {
                mJieTuListener.onMove(distance < 0);
            }
        }
        // Returning true for every event, the down included, keeps the gesture's later events
        // coming to this view.
        return true;
    }

    public interface onJieTuListener {
        void jieTu();

        /**
         * isLeft: the finger moved to the left.
         */
        void onMove(boolean isLeft);
    }
}
