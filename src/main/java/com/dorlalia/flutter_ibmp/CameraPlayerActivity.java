/*
 * Shows a live preview of one camera from a list handed over in Intent extras, and lets the user
 * swipe between cameras. onCreate reads the parallel arrays, initViews adds a PlaySurfaceView over
 * the layout, and initListener sizes the video view after layout and only then starts the preview
 * at the current position. A horizontal swipe stops the preview, moves position forward or back
 * with wrap-around, restarts the preview and updates the title. The back button and onDestroy stop
 * the preview and log out. The surface callbacks hand the video view's holder to Player only when
 * m_iPort is not -1.
 */
package com.dorlalia.flutter_ibmp;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.universalvideoview.UniversalVideoView;
import com.dorlalia.flutter_ibmp.camera.PlaySurfaceView;

import org.MediaPlayer.PlayM4.Player;

public class CameraPlayerActivity extends BaseActivity {

    /**
     * The layout's video view. It receives the swipe gestures, its surface holder is passed to
     * Player, and its height is reset to a 720:405 ratio once it has been laid out.
     */
    private UniversalVideoView m_videoView = null;
    /**
     * This screen's own surface view; initPlaySurfaceView detaches it from any old parent before
     * adding it again.
     */
    private PlaySurfaceView playView;

    private TextView mTvTitle;
    private String[] cameraName;
    /**
     * Index shared by _channels, m_iLogIDs, cameraName and mLogIdSigns, so all four need an entry
     * for every camera; swipes keep it in range by wrapping at mLogIdSigns.length.
     */
    private int position = 0;
    /**
     * Channel numbers kept as strings; startMultiPreview parses the current one with
     * Integer.parseInt, which throws on a non-numeric entry.
     */
    private String[] _channels = null;
    // SDK log in handle list
    private int[] m_iLogIDs = null;
    /**
     * Only its length is read, to decide where swiping wraps around.
     */
    private int[] mLogIdSigns = null;
    /**
     * Player port, where -1 means none; the shown code changes it only from saved instance state.
     */
    private int m_iPort = -1;
    private ImageView mBtnBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_player);
        // custom init data
        _channels = getIntent().getStringArrayExtra("channels");
        // These arrays come from the caller's Intent; a missing extra leaves its field null, and
        // the first index read on it throws.
        position = getIntent().getIntExtra("position",0);
        m_iLogIDs = getIntent().getIntArrayExtra("mLogIds");
        mLogIdSigns = getIntent().getIntArrayExtra("mLogIdSigns");
        cameraName = getIntent().getStringArrayExtra("cameraName");
        // initViews must run first because the listeners are attached to views it looks up.
        initViews();
        // Listener
        initListener();

    }



    // 页面初始化
    private void initViews() {
        mBtnBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.toolbar_title);
        m_videoView = findViewById(R.id.videoView);
        mTvTitle.setText(cameraName[position]);
        // The play view is added here so it exists by the time the posted runnable starts the
        // preview.
        initPlaySurfaceView();
        m_videoView.start();
    }

    // 开始预览
    private void startMultiPreview() {
        // Takes the login id and the channel from the same index, so the pair belongs to one
        // camera.
        playView.startPreview(m_iLogIDs[position], Integer.parseInt(_channels[position]));
    }

    // 停止预览
    private void stopMultiPreview() {
        if (playView != null) {
            // Stops before logging out; swipes call this too, so each switch also logs out before
            // the next start.
            playView.stopPreview();
            playView.logout();
        }
    }


    // 界面监听
    private void initListener() {
        // 返回按钮
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopMultiPreview();
                finish();
            }
        });

        // 预览控件
        m_videoView.post(new Runnable() {
            @Override
            public void run() {
                int width = m_videoView.getWidth();
                // Keeps a 720:405 ratio, e.g. a width of 1080 gives 1080*405/720 = 607.5,
                // truncated to 607.
                int height = (int) (1.0F * width * 405 / 720);
                ViewGroup.LayoutParams cameraParamsFL = m_videoView.getLayoutParams();
                cameraParamsFL.width = ViewGroup.LayoutParams.MATCH_PARENT;
                cameraParamsFL.height = height;
                m_videoView.setLayoutParams(cameraParamsFL);
                startMultiPreview();
                m_videoView.requestFocus();
            }
        });

        m_videoView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Set on each new surface, before the port check, so the format applies even when
                // there is no port.
                m_videoView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                if (m_iPort == -1) {
                    return;
                }
                if (holder.getSurface().isValid()) {
                    Player.getInstance().setVideoWindow(m_iPort, 0, holder);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder arg0) {
                if (m_iPort == -1) {
                    return;
                }
                if (arg0.getSurface().isValid()) {
                    // Passing null detaches the player from the surface that is going away.
                    Player.getInstance().setVideoWindow(m_iPort, 0, null);
                }
            }
        });

        // x1 is taken on ACTION_DOWN, and isMoved arms one switch per gesture; the first move more
        // than 25 px from x1 triggers the switch and disarms it until the next touch.
        m_videoView.setOnTouchListener(new View.OnTouchListener() {
            float x1 = 0;

            float x2 = 0;

            boolean isMoved = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x1 = event.getX();
                        isMoved = true;

                        break;
                    case MotionEvent.ACTION_MOVE:
                        x2 = event.getX();
                        if (isMoved) {
                            //move左
                            if (x1 - x2 > 0 && Math.abs(x2 - x1) > 25) {
                                // A leftward swipe moves to the next camera and wraps from the
                                // last to 0, e.g. with three cameras position 2 becomes 0.
                                isMoved = false;
                                stopMultiPreview();
                                for (int j = 0; j < mLogIdSigns.length; j++) {
                                    // Matches the current index, not its sign: signs repeat when
                                    // cameras on different devices share a channel.
                                    if (j == position) {
                                        if (j == mLogIdSigns.length - 1) {
                                            position = 0;
                                        } else {
                                            position = j + 1;
                                        }
                                        break;
                                    }
                                }
                                startMultiPreview();

                                mTvTitle.setText(cameraName[position]);

                                return true;
                            }
                            //move右
                            if (x1 - x2 < 0 && Math.abs(x2 - x1) > 25) {
                                // A rightward swipe moves to the previous camera and wraps 0 to
                                // the last index, e.g. 0 becomes 2 with three cameras.
                                isMoved = false;
                                //切换视频源
                                stopMultiPreview();
                                for (int j = 0; j < mLogIdSigns.length; j++) {
                                    if (j == position) {
                                        if (j == 0) {
                                            position = mLogIdSigns.length - 1;
                                        } else {
                                            position = j - 1;
                                        }
                                        break;
                                    }
                                }
                                startMultiPreview();
                                mTvTitle.setText(cameraName[position]);

                                return true;
                            }
                        }

                        break;
                }

                // Every event is consumed, so the video view gets no click or default touch
                // handling.
                return true;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the port across recreation; onRestoreInstanceState reads it back under the same
        // key.
        outState.putInt("m_iPort", m_iPort);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        m_iPort = savedInstanceState.getInt("m_iPort");
        super.onRestoreInstanceState(savedInstanceState);
    }

    // 加载预览
    private void initPlaySurfaceView() {
        // 获取设屏幕的宽和高
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        if (playView == null) {
            playView = new PlaySurfaceView(this);
        }
        // The screen metrics let the play view size itself for portrait.
        playView.setPortraitParam(metric);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        params.topMargin = 0;
        params.leftMargin = 0;
        params.gravity = Gravity.CENTER;
        playView.setLayoutParams(params);
        if (playView.getParent() != null) {
            ((ViewGroup) playView.getParent()).removeView(playView);
        }
        // addContentView layers the play view over the inflated layout, centred by the gravity set
        // above.
        addContentView(playView, params);
    }

    @Override
    public void onDestroy() {
        // Stops and logs out here as well, covering exits that skip the back button.
        stopMultiPreview();
        super.onDestroy();
    }
}
