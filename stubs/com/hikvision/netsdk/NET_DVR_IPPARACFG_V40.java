// Part of the stand-in for Hikvision's HCNetSDK (camera devices, not to be had here).
package com.hikvision.netsdk;

/** One group of 64 IP channels, as NET_DVR_GetDVRConfig fills it. */
public class NET_DVR_IPPARACFG_V40 {
    public NET_DVR_IPCHANINFO[] struIPChanInfo = new NET_DVR_IPCHANINFO[64];

    public NET_DVR_IPPARACFG_V40() {
        for (int i = 0; i < struIPChanInfo.length; i++) {
            struIPChanInfo[i] = new NET_DVR_IPCHANINFO();
        }
    }
}
