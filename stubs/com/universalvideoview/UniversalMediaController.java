// Small replacement of UniversalVideoView's media controller (not served by a registry here): an
// overlay that holds its player and shows a title; called members only.
package com.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UniversalMediaController extends FrameLayout {
    protected UniversalVideoView mPlayer;
    private final TextView mTitle;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setShadowLayer(2, 1, 1, Color.BLACK);
        mTitle.setPadding(16, 8, 16, 8);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void setMediaPlayer(UniversalVideoView player) {
        mPlayer = player;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
