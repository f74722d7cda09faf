/*
 * Shows a live camera preview for one entry of a video list passed in the intent, and lets the
 * user steer, zoom and focus it, swipe between entries and save JPEG snapshots. onCreate reads the
 * list, the start index and a supervision flag, sets up the views, then start() logs in to the
 * device and begins the SDK preview on the derived channel. The login is reused from
 * CacheManager's shared list when one with the same ip and port is already there. The round menu
 * and the four buttons share mLoginInfo and mPosition: each sends a start command on press and the
 * matching stop on release. A swipe stops the current preview, moves mPosition with wraparound and
 * calls start() again, while snapshots run on a worker thread and report back through mHandler.
 */
package com.dorlalia.flutter_ibmp;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnorel.rep.dlroundmenuview.Interface.OnMenuTouchListener;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.INT_PTR;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_JPEGPARA;
import com.universalvideoview.UniversalVideoView;
import com.dorlalia.flutter_ibmp.camera.PlaySurfaceView;
import com.dorlalia.flutter_ibmp.dungou.other.StringConstant;
import com.dorlalia.flutter_ibmp.model.LoginInfo;
import com.dorlalia.flutter_ibmp.model.Video;
import com.dorlalia.flutter_ibmp.utils.CacheManager;
import com.dorlalia.flutter_ibmp.utils.CameraUtils;
import com.dorlalia.flutter_ibmp.views.MyDLRoundMenuView;
import com.dorlalia.flutter_ibmp.views.MyUniversalMediaController;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class MonitorPlayerActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, UniversalVideoView.VideoViewCallback, OnMenuTouchListener, MyUniversalMediaController.onJieTuListener {
    private ImageView mImgBack;
    private TextView mTxTitle;
    private PlaySurfaceView mVideoView;
    private RelativeLayout mLayoutVideo;
    private MyUniversalMediaController mMediaController;
    private DisplayMetrics mMetric;
    /**
     * Deserialized from the "videos" extra; mPosition indexes into it and must stay within its
     * bounds.
     */
    private List<Video> mVideos;
    private int mPosition;
    private LinearLayout mLayoutTitle;
    private LinearLayout mLayoutOperate;
    private MyDLRoundMenuView mDLRoundMenuView;
    private ImageView mFocusNear;
    private ImageView mFocusFar;
    private ImageView mZoomIn;
    private ImageView mZoomOut;
    /**
     * When true, the control panel is hidden and the video is centred, leaving a view-only screen.
     */
    private boolean mSupervision;
    /**
     * Null whenever the last start() failed to log in, which turns the PTZ and snapshot actions
     * into no-ops.
     */
    private LoginInfo mLoginInfo;
    /**
     * Starts at -2, which getPTZCommandByMenuPosition maps to command 0 until the first menu press
     * sets a real position.
     */
    private int mMenuPosition = -2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_player);
        mVideos = (List<Video>) getIntent().getSerializableExtra("videos");
        mPosition = getIntent().getIntExtra("position", 0);
        mSupervision = getIntent().getBooleanExtra("supervision", false);
        mMetric = new DisplayMetrics();
        // Real metrics include the system bars, so the sizes reflect the whole physical screen in
        // its current orientation.
        getWindowManager().getDefaultDisplay().getRealMetrics(mMetric);

        initViews();
        initListener();
        // Posting defers the login and preview until after this message finishes, once the view
        // set up above is in place.
        mVideoView.post(()->{
            start();
            mVideoView.requestFocus();
        });
    }

    private void initViews() {
        mLayoutTitle = findViewById(R.id.layout_title);
        mImgBack = findViewById(R.id.img_back);
        mTxTitle = findViewById(R.id.tx_title);
        mLayoutVideo = findViewById(R.id.layout_video);
        mVideoView = findViewById(R.id.videoView);
        mMediaController = findViewById(R.id.media_controller);
        mLayoutOperate = findViewById(R.id.layout_operate);
        mDLRoundMenuView = findViewById(R.id.dl_rmv);
        mFocusNear = findViewById(R.id.focus_near);
        mFocusFar = findViewById(R.id.focus_far);
        mZoomIn = findViewById(R.id.zoom_in);
        mZoomOut = findViewById(R.id.zoom_out);
        // 监视 is the supervision mode.
        if (mSupervision) {//监视
            mLayoutOperate.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutVideo.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        mTxTitle.setText(mVideos.get(mPosition).getChannelName());
        mMediaController.setTitle(mVideos.get(mPosition).getChannelName());
        mVideoView.setMediaController(mMediaController);
        mMediaController.setMediaPlayer(mVideoView);
        mVideoView.setFullscreen(false);
        setVideoLayoutSize(false);
        mVideoView.start();
    }

    /**
     * Landscape swaps the stored width and height, since mMetric was taken once in onCreate.
     * Portrait keeps a 4:3 box: a width of 1080 gives a height of 1080 * 3 / 4 = 810, using
     * integer division.
     */
    private void setVideoLayoutSize(boolean isLandscape) {
        ViewGroup.LayoutParams layoutParams = mLayoutVideo.getLayoutParams();
        if (isLandscape) {
            mVideoView.setLandscapeParam(mMetric);
            layoutParams.height = mMetric.widthPixels;
            layoutParams.width = mMetric.heightPixels;
        } else {
            mVideoView.setPortraitParam(mMetric);
            layoutParams.width = mMetric.widthPixels;
            layoutParams.height = layoutParams.width * 3 / 4;
        }
        mLayoutVideo.setLayoutParams(layoutParams);
    }

    private void initListener() {
        mImgBack.setOnClickListener(this);
        mFocusNear.setOnTouchListener(this);
        mFocusFar.setOnTouchListener(this);
        mZoomIn.setOnTouchListener(this);
        mZoomOut.setOnTouchListener(this);
        mVideoView.setVideoViewCallback(this);
        mDLRoundMenuView.setOnMenuTouchListener(this);
        mMediaController.setJieTuListener(this);
    }

    private void start(){
        // The app port arrives as a string and is parsed here; the login is found in the cache or
        // freshly made.
        mLoginInfo = getLoginInfo(mVideos.get(mPosition).getIp(), Integer.parseInt(mVideos.get(mPosition).getAppPort()) , mVideos.get(mPosition).getUserName(), mVideos.get(mPosition).getPassword());
        if (mLoginInfo!=null){
            // A view hidden by an earlier failed start or by stopMultiPreview is shown again
            // before the preview begins.
            if(mVideoView.getVisibility()== View.INVISIBLE){
                mVideoView.setVisibility(View.VISIBLE);
            }
            // The SDK channel is the device's start channel plus the video's 1-based channel minus
            // one. For example, start channel 33 and channel 2 give 34. The same formula is used
            // in sendPTZCommand and jieTu, so they must stay in step.
            mVideoView.startPreview(mLoginInfo.getLoginId(), mLoginInfo.getM_iStartChan() + mVideos.get(mPosition).getChannel() - 1);
        } else {
            // On failure the view stays hidden and a short toast asks the user to try again later.
            mVideoView.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "连接失败，请稍候再试。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called both on back and in onDestroy, and before each swipe, so it can run more than once
     * for the same session.
     */
    private void stopMultiPreview() {
        if (mVideoView != null) {
            mVideoView.stopPreview();
            mVideoView.logout();
            mVideoView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns null for an empty ip, a failed SDK init or a negative login id. The cache is
     * searched by ip and port only, so a cached session is reused even if the username or password
     * differ.
     */
    private LoginInfo getLoginInfo(String ip, int port, String username, String password) {
        if (ip == null || ip.length() == 0) return null;
        List<LoginInfo> loginInfos = CacheManager.getInstance().getLoginInfos();
        for (int i = 0, len = loginInfos.size(); i < len; ++i) {
            if (loginInfos.get(i).getIp().equals(ip) && loginInfos.get(i).getPort() == port) {
                return loginInfos.get(i);
            }
        }
        if (CameraUtils.initeSdk()) {
            NET_DVR_DEVICEINFO_V30 deviceInfo = new NET_DVR_DEVICEINFO_V30();
            int loginId = HCNetSDK.getInstance()
                    .NET_DVR_Login_V30(ip, port, username, password, deviceInfo);
            if (loginId >= 0) {
                LoginInfo loginInfo = new LoginInfo();
                loginInfo.setIp(ip);
                loginInfo.setPort(port);
                // 注册成功
                loginInfo.setLoginId(loginId);
                // Analog channels take precedence; only a device with no analog channels falls
                // back to its IP channel range.
                if (deviceInfo.byChanNum > 0) {
                    // 模拟通道起始通道号
                    loginInfo.setM_iStartChan(deviceInfo.byStartChan);
                    loginInfo.setM_iChanNum(deviceInfo.byChanNum);
                } else if (deviceInfo.byIPChanNum > 0) {
                    loginInfo.setM_iStartChan(deviceInfo.byStartDChan);
                    // The IP channel count is split into a low and a high byte. For example, 4 low
                    // and 1 high give 4 + 1 * 256 = 260.
                    loginInfo.setM_iChanNum(deviceInfo.byIPChanNum
                            + deviceInfo.byHighDChanNum * 256);
                }
                // The new session is added to the shared cache so a later call with the same ip
                // and port reuses it.
                CacheManager.getInstance().getLoginInfos().add(loginInfo);
                return loginInfo;
            }
        }
        return null;
    }

    // pressed: true starts the PTZ action (0), false stops it (1)
    private void sendPTZCommand(int command, boolean pressed) {
        // Without a login the command is silently dropped.
        if(mLoginInfo!=null){
            int lUserID = mLoginInfo.getLoginId();
            int channel = mLoginInfo.getM_iStartChan() + mVideos.get(mPosition).getChannel() - 1;
            if (pressed) {
                HCNetSDK.getInstance().NET_DVR_PTZControl_Other(lUserID,channel, command, 0);
            } else {
                HCNetSDK.getInstance().NET_DVR_PTZControl_Other(lUserID,channel, command, 1);
            }
        }
    }

    @Override
    public void onDestroy() {
        stopMultiPreview();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            stopMultiPreview();
            finish();
        }
    }

    @Override
    public boolean onTouch(View v,MotionEvent motionEvent) {
        // Each of the four buttons sends its own command code on press, and the same code with the
        // stop flag on release or cancel.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (v.getId() == R.id.focus_near) {
                    sendPTZCommand(13, true);
                } else if (v.getId() == R.id.focus_far) {
                    sendPTZCommand(14, true);
                } else if (v.getId() == R.id.zoom_in) {
                    sendPTZCommand(11, true);
                } else if (v.getId() == R.id.zoom_out) {
                    sendPTZCommand(12, true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (v.getId() == R.id.focus_near) {
                    sendPTZCommand(13, false);
                } else if (v.getId() == R.id.focus_far) {
                    sendPTZCommand(14, false);
                } else if (v.getId() == R.id.zoom_in) {
                    sendPTZCommand(11, false);
                } else if (v.getId() == R.id.zoom_out) {
                    sendPTZCommand(12, false);
                }
                break;
        }
        // Returning true consumes the touch. This is what makes ACTION_UP or ACTION_CANCEL arrive, so
        // the matching stop command is sent.
        return true;
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        // Fullscreen is treated as landscape sizing, and the title bar is hidden to give the video
        // the whole screen.
        setVideoLayoutSize(isFullscreen);
        if (isFullscreen) {
            mLayoutTitle.setVisibility(View.GONE);
        } else {
            mLayoutTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnTouch(MotionEvent event, int position) {
        // The position is stored only on ACTION_DOWN. ACTION_UP or ACTION_CANCEL then stops the same
        // command that was started, whatever position the event reports.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMenuPosition = position;
            sendPTZCommand(getPTZCommandByMenuPosition(), true);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            sendPTZCommand(getPTZCommandByMenuPosition(), false);
        }
    }

    // Maps the round menu position to an HCNetSDK PTZ command code
    private int getPTZCommandByMenuPosition() {
        // Positions 0 to 3 and -1 each have their own code; any other value, including the initial
        // -2, gives 0.
        if (mMenuPosition == 0) {
            return 21;
        } else if (mMenuPosition == 1) {
            return 24;
        } else if (mMenuPosition == 2) {
            return 22;
        } else if (mMenuPosition == 3) {
            return 23;
        } else if (mMenuPosition == -1) {
            return 29;
        }
        return 0;
    }

    /**
     * The four media-player callbacks below do nothing here.
     */
    @Override
    public void onStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) {

    }

    @Override
    public void jieTu() {
        if(mLoginInfo!=null){
            // Read here, on the main thread: a swipe may change them while the thread runs.
            final LoginInfo loginInfo = mLoginInfo;
            final Video video = mVideos.get(mPosition);
            // The capture and the file write run on a worker thread so the SDK call and disk I/O
            // stay off the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int lUserId = loginInfo.getLoginId();
                    int channel = loginInfo.getM_iStartChan() + video.getChannel() - 1;
                    NET_DVR_JPEGPARA lpJpegPara = new NET_DVR_JPEGPARA();
                    // The buffer length passed to the SDK is size, so the array and size must stay
                    // equal; the SDK reports the real picture length in dw.
                    byte[] data = new byte[1024 * 1024];
                    final int size = 1024 * 1024;
                    lpJpegPara.wPicQuality = 0;
                    lpJpegPara.wPicSize = 0xff;
                    INT_PTR dw = new INT_PTR();
                    // A failed capture (device offline, say) saves nothing and says so.
                    if (!HCNetSDK.getInstance().NET_DVR_CaptureJPEGPicture_NEW(lUserId, channel, lpJpegPara, data, size, dw)) {
                        mHandler.sendEmptyMessage(2);
                        return;
                    }
                    // Pictures go into a subwayScreenShot folder on external storage, created on
                    // first use.
                    File path = new File(Environment.getExternalStorageDirectory() + "/subwayScreenShot");
                    if (!path.exists()) {
                        path.mkdir();
                    }
                    // The name is the channel name, an underscore and the current milliseconds,
                    // for example Gate1_123456789.jpg.
                    File file = new File(path.getAbsolutePath() + File.separator + video.getChannelName() + "_" + System.currentTimeMillis() + ".jpg");
                    BufferedOutputStream bos = null;
                    try {
                        bos = new BufferedOutputStream(new FileOutputStream(file));
                        // Only the picture's own bytes, as the SDK gave their count.
                        bos.write(data, 0, dw.iValue);
                        bos.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A write error reports failure and returns before the media scan and the
                        // success message.
                        mHandler.sendEmptyMessage(2);
                        return;
                    } finally {
                        if (bos != null) {
                            try {
                                bos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    //通知媒体库扫描保存的截图
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(file);
                    intent.setData(uri);
                    // The broadcast asks the media scanner to index the new file so it shows in
                    // gallery apps.
                    sendBroadcast(intent);

                    mHandler.sendEmptyMessage(1);
                }
            }).start();
        }
    }

    /**
     * isLeft moves to the next entry and the other direction to the previous one, wrapping at both
     * ends. With three videos, index 2 going left becomes 0, and index 0 going right becomes 2.
     */
    @Override
    public void onMove(boolean isLeft) {
        // The old preview is stopped and logged out before the index changes, so the new start()
        // begins from a hidden view.
        stopMultiPreview();
        if (isLeft) {
            mPosition = (mPosition == mVideos.size() - 1) ? 0 : (mPosition + 1);
        } else {
            mPosition = (mPosition == 0) ? (mVideos.size() - 1) : (mPosition - 1);
        }
        mTxTitle.setText(mVideos.get(mPosition).getChannelName());
        mMediaController.setTitle(mVideos.get(mPosition).getChannelName());
        start();
    }

    /**
     * Created with the activity on the main thread, so the worker thread's messages are handled
     * there, where toasts can be shown.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages 1 and 2 are the snapshot's success and failure.
            if (msg.what == 1) {
                Toast.makeText(MonitorPlayerActivity.this, "截屏成功", Toast.LENGTH_SHORT).show();
            } else if (msg.what == 2) {
                Toast.makeText(MonitorPlayerActivity.this, StringConstant.FAILED_ACTION_TOAST, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
