/*
 * Robolectric tests of the method channel that MainActivity serves to the Dart side, driven
 * through DartSide.call. setUp clears the SDK's logins and the shared login cache before building
 * a fresh activity, so every test starts logged out. Each test calls one method and then checks
 * either the intent it starts, with the extras the callee reads, or the reply it gets. checkOnLine
 * answers later, so its test waits for the reply with DartSide.await.
 */
package com.dorlalia.flutter_ibmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.dorlalia.flutter_ibmp.dungou.ContainerActivity;
import com.dorlalia.flutter_ibmp.model.Video;
import com.dorlalia.flutter_ibmp.utils.CacheManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hikvision.netsdk.HCNetSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    /** A camera of the device settings in stubs/hcnetsdk-devices.json. */
    static String video(String ip, String password, String name, int channel) {
        // Builds the JSON of one camera with the field names that Video reads. The port is always
        // the text 8000 and the user is always admin, and cameraId is c followed by the channel,
        // so channel 2 gives c2.
        return "{\"ip\":\"" + ip + "\",\"appPort\":\"8000\",\"userName\":\"admin\",\"password\":\"" + password
                + "\",\"channelName\":\"" + name + "\",\"cameraId\":\"c" + channel + "\",\"channel\":" + channel + "}";
    }

    /**
     * Pairs the arguments as key, value, key, value. An odd count ends in
     * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
     */
    static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return args;
    }

    @Before
    public void setUp() {
        HCNetSDK.getInstance().NET_DVR_Cleanup();
        // The cache is a singleton shared across tests, so without this clear a login cached by
        // one test would be reused by the next, even after the SDK cleanup.
        CacheManager.getInstance().getLoginInfos().clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void playVideoOpensThePlayerWithTheList() {
        String json = "[" + video("127.0.0.1", "tbm12345", "1号", 1) + "," + video("127.0.0.1", "tbm12345", "2号", 2) + "]";
        // position and supervision are passed on unchanged, and position 1 selects the second
        // camera.
        DartSide.call(activity, "playVideo", args("json", json, "position", 1, "supervision", true));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonitorPlayerActivity.class.getName(), started.getComponent().getClassName());
        // The list arrives as a Serializable extra, with the Video objects rebuilt from the JSON.
        List<Video> videos = (List<Video>) started.getSerializableExtra("videos");
        assertEquals("2号", videos.get(1).getChannelName());
        assertEquals(2, videos.get(1).getChannel());
        assertEquals(1, started.getIntExtra("position", -1));
        assertTrue(started.getBooleanExtra("supervision", false));
    }

    @Test
    public void installApkOpensTheInstallerOrSaysWhatIsWrong() throws Exception {
        File apk = new File(activity.getFilesDir(), "app.apk");
        // An empty file is enough for the install intent to be started.
        new FileOutputStream(apk).close();
        DartSide.Reply reply = DartSide.call(activity, "installApk", args("filePath", apk.getPath(), "appId", "com.dorlalia.flutter_ibmp"));
        assertEquals("success", reply.success);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        Uri uri = started.getData();
        assertEquals("content", uri.getScheme());
        // The file is shared through a content URI under the app's FileProvider authority with
        // read permission granted, not as a file URI.
        assertEquals("com.dorlalia.flutterIbmp.fileProvider", uri.getAuthority());
        assertEquals("application/vnd.android.package-archive", started.getType());
        assertTrue((started.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // A path that does not exist gives an error reply, and so does a call without appId, each
        // with its own message.
        reply = DartSide.call(activity, "installApk", args("filePath", apk.getPath() + ".gone", "appId", "x"));
        assertEquals("安装文件不存在", reply.error);
        reply = DartSide.call(activity, "installApk", args("filePath", apk.getPath()));
        assertEquals("参数错误", reply.error);
    }

    @Test
    public void checkOnLineAnswersTheLoginsWithTheirEnabledChannels() {
        String json = "[" + video("127.0.0.1", "tbm12345", "1号", 1) + "," + video("127.0.0.1", "tbm12345", "2号", 2)
                + "," + video("127.0.0.2", "wrong", "3号", 1) + "]";
        DartSide.Reply reply = DartSide.call(activity, "checkOnLine", args("json", json));
        DartSide.await(() -> reply.answered);

        // The device with the wrong password is left out; the other is logged in once for both cameras.
        JsonArray logins = JsonParser.parseString((String) reply.success).getAsJsonArray();
        assertEquals(1, logins.size());
        JsonObject login = logins.get(0).getAsJsonObject();
        assertEquals("127.0.0.1", login.get("ip").getAsString());
        // 33 and 8 are the start channel and the channel count that the stubbed device reports.
        // onLineChannels lists the enabled IP channels 1-based, so [1,2,4] leaves channels 3 and 5
        // to 8 out.
        assertEquals(33, login.get("m_iStartChan").getAsInt());
        assertEquals(8, login.get("m_iChanNum").getAsInt());
        assertEquals("[1,2,4]", login.get("onLineChannels").toString());
        // The login is left open, and its id is still live in the SDK.
        assertTrue(HCNetSDK.getInstance().isLoggedIn(login.get("loginId").getAsInt()));

        // A second check keeps the cached login and does not collect its channels again.
        DartSide.Reply again = DartSide.call(activity, "checkOnLine", args("json", json));
        DartSide.await(() -> again.answered);
        // Equal JSON text means the same login id and the same channel list were answered.
        assertEquals(reply.success, again.success);
    }

    @Test
    public void goToDrivePageOpensTheDrivePage() {
        // lineStatus is sent as the text 2 and arrives as the int extra 2, so the host parses it
        // before starting the page.
        DartSide.call(activity, "goToDrivePage", args("token", "t1", "lineId", "L1", "tbmId", "tbm-foam-4",
                "lineStatus", "2", "title", "1号线左线"));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("t1", started.getStringExtra("token"));
        assertEquals("L1", started.getStringExtra("lineId"));
        assertEquals("tbm-foam-4", started.getStringExtra("tbmId"));
        assertEquals(2, started.getIntExtra("lineStatus", 0));
        assertEquals("1号线左线", started.getStringExtra("title"));
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        // A method name that is not handled, such as scanCode, answers notImplemented rather than
        // an error.
        assertTrue(DartSide.call(activity, "scanCode", args()).notImplemented);
    }
}
