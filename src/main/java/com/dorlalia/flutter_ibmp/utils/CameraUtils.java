package com.dorlalia.flutter_ibmp.utils;

import com.hikvision.netsdk.HCNetSDK;

/**
 * Static helpers around HCNetSDK that keep no state of their own.
 */
public class CameraUtils {

    /**
     * Initialises HCNetSDK; the SDK does the work once and answers true again after that.
     */
    public static boolean initeSdk() {
        return HCNetSDK.getInstance().NET_DVR_Init();
    }
}
