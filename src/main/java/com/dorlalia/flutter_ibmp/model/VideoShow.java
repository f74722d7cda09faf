/*
 * Holds one camera prepared for display: channel, device address and port, credentials, and the
 * two fields mlogId and logIdSign. Every field has only a setter and no getter, so nothing reads
 * the values back except by reflection, as a serializer does; channel is text while port is a
 * number.
 */
package com.dorlalia.flutter_ibmp.model;

/**
 * A camera set up for showing: its device, login and channel.
 */
public class VideoShow {
    private String channel;
    private String ip;
    private int port;
    private String username;
    private String password;
    private int mlogId;
    private int logIdSign;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMlogId(int mlogId) {
        this.mlogId = mlogId;
    }

    public void setLogIdSign(int logIdSign) {
        this.logIdSign = logIdSign;
    }
}
