package com.dorlalia.flutter_ibmp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A device login: its login id, its first channel and channel count, and the IP channels found
 * enabled (1-based). Sent to the Dart side as JSON by these field names.
 */
public class LoginInfo {
    private String ip;
    private int port;
    private int loginId;
    private int m_iStartChan;
    /**
     * These field names are the JSON keys the Dart side reads. The test device gives 33 and 8.
     */
    private int m_iChanNum;
    /**
     * The list is never null and is filled in place through its getter, for example [1,2,4].
     */
    private List<Integer> onLineChannels = new ArrayList<>();

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getLoginId() {
        return loginId;
    }

    public void setLoginId(int loginId) {
        this.loginId = loginId;
    }

    public int getM_iStartChan() {
        return m_iStartChan;
    }

    public void setM_iStartChan(int m_iStartChan) {
        this.m_iStartChan = m_iStartChan;
    }

    public void setM_iChanNum(int m_iChanNum) {
        this.m_iChanNum = m_iChanNum;
    }

    public List<Integer> getOnLineChannels() {
        return onLineChannels;
    }
}
