// Small replacement of UniversalVideoView (not served by a registry here): a SurfaceView that a
// media controller drives and that reports full screen changes; called members only.
package com.universalvideoview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class UniversalVideoView extends SurfaceView {
    private VideoViewCallback mVideoViewCallback;
    private boolean mFullscreen;

    public UniversalVideoView(Context context) {
        super(context);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaController(UniversalMediaController controller) {
        controller.setMediaPlayer(this);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        mVideoViewCallback = callback;
    }

    /** The picture comes from the device SDK rendering into this surface, not from a MediaPlayer: nothing to start. */
    public void start() {
    }

    public boolean isFullscreen() {
        return mFullscreen;
    }

    /** Turns the activity to landscape for full screen and back to portrait, then tells the callback. */
    public void setFullscreen(boolean fullscreen) {
        mFullscreen = fullscreen;
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(fullscreen
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (mVideoViewCallback != null) {
            mVideoViewCallback.onScaleChange(fullscreen);
        }
    }

    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }
}
