// Stand-in for Hikvision's HCNetSDK (camera devices, not to be had here). Its devices come from a
// settings file, stubs/hcnetsdk-devices.json (or the file the system property hcnetsdk.devices names):
// ip, port, userName, password, analogChannels, ipChannels, enabledIpChannels. Logins, real plays and
// PTZ actions are kept in memory, so a wrong password or an unknown device fails as a real one would.
package com.hikvision.netsdk;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class HCNetSDK {
    public static final int NET_DVR_GET_IPPARACFG_V40 = 1062;
    private static final int IP_START_CHANNEL = 33;
    private static final HCNetSDK INSTANCE = new HCNetSDK();

    private List<Device> devices;
    private final Map<Integer, Device> logins = new HashMap<>();
    private final Map<Integer, int[]> realPlays = new HashMap<>();
    private final Set<String> ptzActions = new LinkedHashSet<>();
    private int nextLoginId;
    private int nextPlayHandle;

    /** One device of the settings file. */
    static class Device {
        String ip;
        int port;
        String userName;
        String password;
        int analogChannels;
        int ipChannels;
        List<Integer> enabledIpChannels = new ArrayList<>();

        boolean hasChannel(int channel) {
            if (analogChannels > 0) {
                return channel >= 1 && channel <= analogChannels;
            }
            return enabledIpChannels.contains(channel - IP_START_CHANNEL + 1);
        }
    }

    public static HCNetSDK getInstance() {
        return INSTANCE;
    }

    public synchronized boolean NET_DVR_Init() {
        if (devices != null) {
            return true;
        }
        try (Reader reader = new FileReader(System.getProperty("hcnetsdk.devices", "stubs/hcnetsdk-devices.json"))) {
            devices = new Gson().fromJson(reader, new TypeToken<List<Device>>() {
            }.getType());
            return devices != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** Frees every login, play and PTZ action, as the real SDK does before it unloads. */
    public synchronized boolean NET_DVR_Cleanup() {
        devices = null;
        logins.clear();
        realPlays.clear();
        ptzActions.clear();
        return true;
    }

    public synchronized int NET_DVR_Login_V30(String ip, int port, String userName, String password, NET_DVR_DEVICEINFO_V30 deviceInfo) {
        if (devices == null) {
            return -1;
        }
        for (Device device : devices) {
            if (device.ip.equals(ip) && device.port == port) {
                if (!device.userName.equals(userName) || !device.password.equals(password)) {
                    return -1;
                }
                if (device.analogChannels > 0) {
                    deviceInfo.byChanNum = (byte) device.analogChannels;
                    deviceInfo.byStartChan = 1;
                } else {
                    deviceInfo.byIPChanNum = (byte) (device.ipChannels % 256);
                    deviceInfo.byHighDChanNum = (byte) (device.ipChannels / 256);
                    deviceInfo.byStartDChan = IP_START_CHANNEL;
                }
                int loginId = nextLoginId++;
                logins.put(loginId, device);
                return loginId;
            }
        }
        return -1;
    }

    public synchronized boolean NET_DVR_Logout_V30(int loginId) {
        if (logins.remove(loginId) == null) {
            return false;
        }
        realPlays.values().removeIf(play -> play[0] == loginId);
        ptzActions.removeIf(action -> action.startsWith(loginId + "/"));
        return true;
    }

    /** Fills one group of 64 IP channels; false, leaving the structure as it was, for a group the device lacks. */
    public synchronized boolean NET_DVR_GetDVRConfig(int loginId, int command, int group, NET_DVR_IPPARACFG_V40 config) {
        Device device = logins.get(loginId);
        if (device == null || command != NET_DVR_GET_IPPARACFG_V40 || group < 0 || group * 64 >= device.ipChannels) {
            return false;
        }
        for (int i = 0; i < 64; i++) {
            int channel = group * 64 + i + 1;
            config.struIPChanInfo[i].byEnable = (byte) (channel <= device.ipChannels && device.enabledIpChannels.contains(channel) ? 1 : 0);
        }
        return true;
    }

    /**
     * callBack and previewInfo.hHwnd are ignored here, so no stream is delivered or drawn. The
     * Hikvision SDK passes stream data to the callback, or renders to the surface when the
     * callback is null.
     */
    public synchronized int NET_DVR_RealPlay_V40(int loginId, NET_DVR_PREVIEWINFO previewInfo, RealPlayCallBack callBack) {
        Device device = logins.get(loginId);
        if (device == null || !device.hasChannel(previewInfo.lChannel)) {
            return -1;
        }
        int handle = nextPlayHandle++;
        realPlays.put(handle, new int[]{loginId, previewInfo.lChannel});
        return handle;
    }

    public synchronized boolean NET_DVR_StopRealPlay(int playHandle) {
        return realPlays.remove(playHandle) != null;
    }

    /** dwStop 0 starts the PTZ command, 1 stops it. */
    public synchronized boolean NET_DVR_PTZControl_Other(int loginId, int channel, int command, int dwStop) {
        Device device = logins.get(loginId);
        if (device == null || !device.hasChannel(channel)) {
            return false;
        }
        String action = loginId + "/" + channel + "/" + command;
        if (dwStop == 0) {
            ptzActions.add(action);
        } else {
            ptzActions.remove(action);
        }
        return true;
    }

    /** Writes a JPEG of the channel's picture (a plain frame in the channel's colour) into the buffer. */
    public boolean NET_DVR_CaptureJPEGPicture_NEW(int loginId, int channel, NET_DVR_JPEGPARA jpegPara, byte[] buffer, int bufferSize, INT_PTR sizeReturned) {
        synchronized (this) {
            Device device = logins.get(loginId);
            if (device == null || !device.hasChannel(channel)) {
                return false;
            }
        }
        BufferedImage frame = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = frame.createGraphics();
        graphics.setColor(Color.getHSBColor(channel / 8f, 0.6f, 0.8f));
        graphics.fillRect(0, 0, 64, 48);
        graphics.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        try {
            ImageIO.write(frame, "jpg", jpeg);
        } catch (IOException e) {
            return false;
        }
        if (jpeg.size() > bufferSize) {
            return false;
        }
        System.arraycopy(jpeg.toByteArray(), 0, buffer, 0, jpeg.size());
        sizeReturned.iValue = jpeg.size();
        return true;
    }

    /** What the devices are doing now, for a look from outside: each real play as {loginId, channel}. */
    public synchronized List<int[]> getRealPlays() {
        return new ArrayList<>(realPlays.values());
    }

    /** The running PTZ actions, each "loginId/channel/command". */
    public synchronized Set<String> getPtzActions() {
        return new LinkedHashSet<>(ptzActions);
    }

    public synchronized boolean isLoggedIn(int loginId) {
        return logins.containsKey(loginId);
    }
}
