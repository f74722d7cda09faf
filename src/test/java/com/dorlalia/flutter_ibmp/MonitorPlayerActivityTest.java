/*
 * Drives the camera player screen in a Robolectric host against HCNetSDK, whose getRealPlays,
 * getPtzActions and isLoggedIn expose the logins, running previews and PTZ actions so they can be
 * checked. Each test builds the screen with open, which packs cameras from a JSON list into the
 * launching intent. The test then acts through the views and checks titles, visibility, toasts and
 * the SDK's recorded state. setUp clears the SDK and the login cache first. preview() insists that
 * exactly one preview is running, so the tests that use it also prove that older previews were
 * stopped.
 */
package com.dorlalia.flutter_ibmp;

import static com.dorlalia.flutter_ibmp.MainActivityTest.video;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dorlalia.flutter_ibmp.model.Video;
import com.dorlalia.flutter_ibmp.utils.CacheManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hikvision.netsdk.HCNetSDK;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MonitorPlayerActivityTest {
    /**
     * Three cameras on one device, with channels 1, 2 and 4. Indexes 0, 1 and 2 are what open's
     * position picks, and 1号, 2号 and 4号 are the titles the title bar shows.
     */
    private static final String CAMERAS = "[" + video("127.0.0.1", "tbm12345", "1号", 1) + ","
            + video("127.0.0.1", "tbm12345", "2号", 2) + "," + video("127.0.0.1", "tbm12345", "4号", 4) + "]";
    /**
     * Reached through the static getInstance, so its state can outlive a test; setUp resets it.
     */
    private final HCNetSDK sdk = HCNetSDK.getInstance();
    private MonitorPlayerActivity activity;

    @Before
    public void setUp() {
        // Both objects are reached statically, so without this reset a login or preview from an
        // earlier test could remain and break the single-preview check in preview().
        sdk.NET_DVR_Cleanup();
        CacheManager.getInstance().getLoginInfos().clear();
    }

    private MonitorPlayerActivity open(String json, int position, boolean supervision) {
        // The anonymous TypeToken keeps the generic element type, so Gson builds Video objects
        // rather than maps.
        List<Video> videos = new Gson().fromJson(json, new TypeToken<ArrayList<Video>>() {
        }.getType());
        // The cast picks the Serializable overload of putExtra for the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitorPlayerActivity.class)
                .putExtra("videos", (Serializable) videos).putExtra("position", position).putExtra("supervision", supervision);
        // setup() takes the activity through create, start and resume, so its views are laid out;
        // the round menu test relies on a non-zero width.
        activity = Robolectric.buildActivity(MonitorPlayerActivity.class, intent).setup().get();
        // Runs anything posted to the main looper during setup before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and position matter to
        // these views.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** The one running preview as {loginId, channel}. */
    private int[] preview() {
        // Fails when no preview or more than one is running, for example when a camera switch did
        // not stop the previous one.
        assertEquals(1, sdk.getRealPlays().size());
        return sdk.getRealPlays().get(0);
    }

    @Test
    public void opensThePreviewOfTheChosenCamera() {
        open(CAMERAS, 1, false);
        assertEquals("2号", text(R.id.tx_title));
        // The login made by opening is the first cached login, and the running preview must use
        // its id.
        int loginId = CacheManager.getInstance().getLoginInfos().get(0).getLoginId();
        // IP channels start at 33 on this device: channel 2 is 34.
        assertArrayEquals(new int[]{loginId, 34}, preview());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.videoView).getVisibility());
        // With supervision false, the PTZ panel stays visible; compare
        // supervisionHidesThePtzPanel.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_operate).getVisibility());
    }

    @Test
    public void aRefusedLoginOrNoIpHidesTheVideo() {
        // A wrong second field makes the login fail: the toast shows, the video view becomes
        // INVISIBLE (not GONE) and no preview starts.
        open("[" + video("127.0.0.1", "wrong", "1号", 1) + "]", 0, false);
        assertEquals("连接失败，请稍候再试。", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.videoView).getVisibility());
        assertTrue(sdk.getRealPlays().isEmpty());

        // Cleared so that the next assertion sees a toast from the second open, not the one left
        // by the first.
        ShadowToast.reset();
        // An empty IP fails the same way, with the same message.
        open("[" + video("", "tbm12345", "1号", 1) + "]", 0, false);
        assertEquals("连接失败，请稍候再试。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supervisionHidesThePtzPanel() {
        open(CAMERAS, 0, true);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_operate).getVisibility());
        // The login id is read from the preview itself, so only the channel is really checked:
        // camera 1 is channel 33.
        assertArrayEquals(new int[]{preview()[0], 33}, preview());
    }

    @Test
    public void ptzButtonsRunWhilePressed() {
        open(CAMERAS, 0, false);
        int loginId = preview()[0];
        // Pairs of a button id and the PTZ command code that the SDK must record while that button
        // is held.
        int[][] buttons = {{R.id.focus_near, 13}, {R.id.focus_far, 14}, {R.id.zoom_in, 11}, {R.id.zoom_out, 12}};
        for (int[] button : buttons) {
            View view = activity.findViewById(button[0]);
            touch(view, MotionEvent.ACTION_DOWN, 1, 1);
            // Exactly one action runs while the button is down, recorded as loginId/channel/code;
            // with loginId 1, focus_near gives "1/33/13". The UP event must empty the set again.
            assertEquals(Collections.singleton(loginId + "/33/" + button[1]), sdk.getPtzActions());
            touch(view, MotionEvent.ACTION_UP, 1, 1);
            assertTrue(sdk.getPtzActions().isEmpty());
        }
    }

    @Test
    public void roundMenuTurnsTheCameraWhilePressed() {
        open(CAMERAS, 0, false);
        int loginId = preview()[0];
        View menu = activity.findViewById(R.id.dl_rmv);
        float size = menu.getWidth();
        // A zero width would mean the menu was never laid out, and every touch point below would
        // collapse to 0, 0.
        assertTrue(size > 0);
        // top, right, bottom, left and the centre button
        float[][] touches = {{size / 2, size * 0.1f, 21}, {size * 0.9f, size / 2, 24}, {size / 2, size * 0.9f, 22},
                {size * 0.1f, size / 2, 23}, {size / 2, size / 2, 29}};
        for (float[] at : touches) {
            touch(menu, MotionEvent.ACTION_DOWN, at[0], at[1]);
            assertEquals(Collections.singleton(loginId + "/33/" + (int) at[2]), sdk.getPtzActions());
            // The release stops what the press started, wherever it is.
            touch(menu, MotionEvent.ACTION_UP, size / 2, size / 2);
            assertTrue(sdk.getPtzActions().isEmpty());
        }
    }

    @Test
    public void snapshotSavesTheDevicePicture() throws Exception {
        open(CAMERAS, 0, false);
        activity.findViewById(R.id.btn_jietu).performClick();
        // The success toast need not show at once after the click, so the test waits for it before
        // looking for the file.
        DartSide.await(() -> "截屏成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("截屏成功", ShadowToast.getTextOfLatestToast());
        // Only files named after the title plus digits count, such as 1号_42.jpg, and exactly one
        // must exist.
        File[] shots = new File(Environment.getExternalStorageDirectory(), "subwayScreenShot")
                .listFiles((dir, name) -> name.matches("1号_\\d+\\.jpg"));
        assertEquals(1, shots.length);
        byte[] jpeg = Files.readAllBytes(shots[0].toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the saved bytes are a JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void aFailedSnapshotSavesNothingAndSaysSo() throws Exception {
        open(CAMERAS, 0, false);
        File shots = new File(Environment.getExternalStorageDirectory(), "subwayScreenShot");
        // A file where the folder should be: the picture can't be written.
        assertTrue(shots.createNewFile());
        snapshot();
        assertEquals("操作失败！", ShadowToast.getTextOfLatestToast());
        // No broadcast goes out when the save fails.
        assertTrue(shadowOf(activity).getBroadcastIntents().isEmpty());

        // The device is gone: the capture fails.
        assertTrue(shots.delete());
        sdk.NET_DVR_Logout_V30(preview()[0]);
        snapshot();
        assertEquals("操作失败！", ShadowToast.getTextOfLatestToast());
        // A failed capture must not create the folder either.
        assertFalse(shots.exists());
        assertTrue(shadowOf(activity).getBroadcastIntents().isEmpty());
    }

    private void snapshot() {
        // Reset first so that the wait ends on this click's toast, rather than on one left by
        // opening or by an earlier snapshot.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_jietu).performClick();
        DartSide.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void swipingChangesCameraAndWrapsAtBothEnds() {
        // Starts on the last camera, index 2 (4号).
        open(CAMERAS, 2, false);
        View controller = activity.findViewById(R.id.media_controller);
        // A drag from x 200 to x 100 moves left and goes to the next camera, wrapping from index 2
        // to index 0 (1号).
        touch(controller, MotionEvent.ACTION_DOWN, 200, 50);
        touch(controller, MotionEvent.ACTION_UP, 100, 50);
        assertEquals("1号", text(R.id.tx_title));
        int[] preview = preview();
        // preview() also proves that the old preview stopped; the new one is on channel 33, with a
        // live login.
        assertEquals(33, preview[1]);
        assertTrue(sdk.isLoggedIn(preview[0]));

        // The opposite drag goes to the previous camera, wrapping from index 0 back to index 2,
        // which is channel 4, or 36.
        touch(controller, MotionEvent.ACTION_DOWN, 100, 50);
        touch(controller, MotionEvent.ACTION_UP, 200, 50);
        assertEquals("4号", text(R.id.tx_title));
        assertEquals(36, preview()[1]);
    }

    @Test
    public void fullScreenHidesTheTitleAndBack() {
        open(CAMERAS, 0, false);
        View scale = activity.findViewById(R.id.btn_scale);
        scale.performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_title).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        View video = activity.findViewById(R.id.layout_video);
        // In full screen the video area is wider than it is tall.
        assertTrue(video.getLayoutParams().width > video.getLayoutParams().height);

        scale.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_title).getVisibility());
        // Back in portrait the video area is 4:3; a width of 720 gives a height of 540 with
        // integer division.
        assertEquals(video.getLayoutParams().width * 3 / 4, video.getLayoutParams().height);
    }

    @Test
    public void backStopsThePreviewAndLogsOut() {
        open(CAMERAS, 0, false);
        int loginId = preview()[0];
        // Back must finish the screen and also stop the preview, log out and drop the cached
        // login, so none of that state is left behind.
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(sdk.getRealPlays().isEmpty());
        assertTrue(!sdk.isLoggedIn(loginId));
        assertTrue(CacheManager.getInstance().getLoginInfos().isEmpty());
    }
}
