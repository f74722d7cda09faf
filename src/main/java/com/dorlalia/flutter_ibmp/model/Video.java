/*
 * Read-only value of one camera: device address and port, login credentials, display name, camera
 * id and channel. It is Serializable, so a list of these travels as an Intent extra to the player
 * screen, and the port stays text as it was sent.
 */
package com.dorlalia.flutter_ibmp.model;

import java.io.Serializable;

/**
 * One camera as the Dart side sends it; Gson reads it by these field names.
 */
public class Video implements Serializable {
    private String ip;
    private String appPort;
    private String userName;
    private String password;
    private String channelName;
    private String cameraId;
    private int channel;

    public String getIp() {
        return ip;
    }

    public String getAppPort() {
        return appPort;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCameraId() {
        return cameraId;
    }

    public int getChannel() {
        return channel;
    }
}
