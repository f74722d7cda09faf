// Part of the stand-in for Hikvision's HCNetSDK (camera devices, not to be had here).
package com.hikvision.netsdk;

import android.view.SurfaceHolder;

public class NET_DVR_PREVIEWINFO {
    public int lChannel;
    public int dwStreamType;
    public int bBlocked;
    public SurfaceHolder hHwnd;
}
