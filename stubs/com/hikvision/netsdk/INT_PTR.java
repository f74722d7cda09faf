// Part of the stand-in for Hikvision's HCNetSDK (camera devices, not to be had here).
package com.hikvision.netsdk;

public class INT_PTR {
    public int iValue;
}
