package com.dorlalia.flutter_ibmp.utils;

import com.dorlalia.flutter_ibmp.model.LoginInfo;

import java.util.List;

public class Utils {

    /**
     * The login of the device at ip and port, or null when there is none.
     */
    public static LoginInfo getLoginInfo(List<LoginInfo> loginInfos, String ip, int port) {
        for (LoginInfo loginInfo : loginInfos) {
            // The ip must match exactly, with no trimming, and the first match wins.
            if (loginInfo.getIp().equals(ip) && loginInfo.getPort() == port) {
                return loginInfo;
            }
        }
        return null;
    }
}
