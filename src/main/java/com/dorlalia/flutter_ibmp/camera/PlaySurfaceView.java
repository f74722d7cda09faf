package com.dorlalia.flutter_ibmp.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.dorlalia.flutter_ibmp.model.LoginInfo;
import com.dorlalia.flutter_ibmp.utils.CacheManager;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.universalvideoview.UniversalVideoView;

/**
 * Video view that HCNetSDK renders one channel's live preview into.
 */
public class PlaySurfaceView extends UniversalVideoView {
    /**
     * -1 means no login and no play; stopPreview acts only on a handle of 0 or more.
     */
    private int mLoginId = -1;
    private int mPlayHandle = -1;
    private int mWidth;
    private int mHeight;

    public PlaySurfaceView(Context context) {
        super(context);
    }

    public PlaySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the main stream of the channel on this view's surface.
     */
    public void startPreview(int loginId, int channel) {
        NET_DVR_PREVIEWINFO previewInfo = new NET_DVR_PREVIEWINFO();
        previewInfo.lChannel = channel;
        previewInfo.dwStreamType = 0;
        previewInfo.bBlocked = 1;
        // The SDK renders into this view's SurfaceHolder, so the surface must exist before the
        // call.
        previewInfo.hHwnd = getHolder();
        // Kept so that logout can find this login in the shared cache by its id.
        mLoginId = loginId;
        // A negative handle means the start failed, and stopPreview then does nothing.
        mPlayHandle = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(loginId, previewInfo, null);
    }

    public void stopPreview() {
        if (mPlayHandle >= 0) {
            HCNetSDK.getInstance().NET_DVR_StopRealPlay(mPlayHandle);
            mPlayHandle = -1;
        }
    }

    /**
     * Logs out the player's cached login of the preview's device and drops it from the cache, so the
     * next preview logs in again. A login handed in from elsewhere stays with its owner.
     */
    public void logout() {
        // Only a cached login is logged out; any other id is just forgotten. The break after
        // remove keeps the for-each from stepping on through the changed list, which would throw
        // ConcurrentModificationException.
        for (LoginInfo loginInfo : CacheManager.getInstance().getLoginInfos()) {
            if (loginInfo.getLoginId() == mLoginId) {
                CacheManager.getInstance().getLoginInfos().remove(loginInfo);
                HCNetSDK.getInstance().NET_DVR_Logout_V30(mLoginId);
                break;
            }
        }
        mLoginId = -1;
    }

    /**
     * Full width at 4:3.
     */
    public void setPortraitParam(DisplayMetrics metric) {
        // For example, a width of 1080 gives 1080 x 810.
        setSize(metric.widthPixels, metric.widthPixels * 3 / 4);
    }

    /**
     * The metrics were read in portrait, so width and height swap.
     */
    public void setLandscapeParam(DisplayMetrics metric) {
        setSize(metric.heightPixels, metric.widthPixels);
    }

    private void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before any size is set, mWidth is 0 and the view measures as its parent would.
        if (mWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // resolveSize lets the parent's limits shrink the chosen size.
            setMeasuredDimension(resolveSize(mWidth, widthMeasureSpec), resolveSize(mHeight, heightMeasureSpec));
        }
    }
}
