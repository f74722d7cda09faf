// Part of the stand-in for Hikvision's HCNetSDK (camera devices, not to be had here).
package com.hikvision.netsdk;

/** Stream data callback of a real play; null lets the SDK render to the preview's surface itself. */
public interface RealPlayCallBack {
    void fRealDataCallBack(int iRealHandle, int iDataType, byte[] pDataBuffer, int iDataSize);
}
