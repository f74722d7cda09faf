// Part of the stand-in for Hikvision's HCNetSDK (camera devices, not to be had here).
package com.hikvision.netsdk;

/** Device description filled by a login: analog channels, or IP channels split into a low and a high byte. */
public class NET_DVR_DEVICEINFO_V30 {
    public byte byChanNum;
    public byte byStartChan;
    public byte byIPChanNum;
    public byte byHighDChanNum;
    public byte byStartDChan;
}
