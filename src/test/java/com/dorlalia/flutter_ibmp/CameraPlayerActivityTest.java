/*
 * Robolectric tests of CameraPlayerActivity against an HCNetSDK whose getRealPlays lists the
 * previews playing. setUp resets and initialises the SDK, logs into one device and opens the
 * player with three channels, three titles and the same login id for each. open builds that intent
 * from a given list of login signs. Swipes go to the video view as down, move and up events, and
 * assertShows checks the toolbar title and that exactly one preview, with the expected login and
 * channel, is playing.
 */
package com.dorlalia.flutter_ibmp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dorlalia.flutter_ibmp.camera.PlaySurfaceView;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CameraPlayerActivityTest {
    private final HCNetSDK sdk = HCNetSDK.getInstance();
    private ActivityController<CameraPlayerActivity> controller;
    private CameraPlayerActivity activity;
    private int loginId;

    @Before
    public void setUp() {
        // The SDK is a process-wide singleton, so Cleanup before Init clears logins and previews
        // left over from the previous test.
        sdk.NET_DVR_Cleanup();
        sdk.NET_DVR_Init();
        // The caller logs in and hands the login ids in.
        loginId = sdk.NET_DVR_Login_V30("127.0.0.1", 8000, "admin", "tbm12345", new NET_DVR_DEVICEINFO_V30());
        open(0, 1, 3);
    }

    /**
     * The sign array is passed as given, one entry per camera, in the same order as the channels,
     * login ids and names; position 0 starts on the first camera.
     */
    private void open(int... logIdSigns) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraPlayerActivity.class)
                .putExtra("channels", new String[]{"33", "34", "36"})
                .putExtra("position", 0)
                .putExtra("mLogIds", new int[]{loginId, loginId, loginId})
                .putExtra("mLogIdSigns", logIdSigns)
                .putExtra("cameraName", new String[]{"1号", "2号", "4号"});
        controller = Robolectric.buildActivity(CameraPlayerActivity.class, intent).setup();
        activity = controller.get();
        // Runs posted main-thread work, so the preview started during setup is in place before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void swipe(float fromX, float toX) {
        View video = activity.findViewById(R.id.videoView);
        // Only x changes between the events, so the down at fromX and the up at toX make a
        // sideways swipe of toX minus fromX, which is 100 pixels in these tests.
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, 10, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    private void assertShows(String title, int channel) {
        assertEquals(title, ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // Exactly one play means the previous channel's preview was stopped before the next one
        // started.
        assertEquals(1, sdk.getRealPlays().size());
        assertArrayEquals(new int[]{loginId, channel}, sdk.getRealPlays().get(0));
    }

    @Test
    public void showsAndSwipesBetweenChannels() {
        assertShows("1号", 33);
        // A leftward swipe steps forward. Two rightward swipes from 2号 go back past 1号 and wrap to
        // the last camera, 4号, and a leftward swipe from there wraps to the first camera.
        swipe(200, 100);
        assertShows("2号", 34);
        swipe(100, 200);
        swipe(100, 200);
        assertShows("4号", 36);
        swipe(200, 100);
        assertShows("1号", 33);
    }

    @Test
    public void swipesStepByPositionWhenCamerasShareAChannel() {
        controller.destroy();
        // Cameras on two devices, both on their first channel.
        open(0, 1, 0);
        // The first and third cameras share sign 0, so stepping must follow list positions. Three
        // left swipes come back to 1号, and two right swipes go from 1号 to 4号 and then to 2号.
        swipe(200, 100);
        swipe(200, 100);
        swipe(200, 100);
        assertShows("1号", 33);
        swipe(100, 200);
        swipe(100, 200);
        assertShows("2号", 34);
    }

    @Test
    public void aNewScreenPlaysInAViewOfItsOwn() {
        controller.destroy();
        open(0, 1, 3);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The last child of the content view is taken to be the player.
        View player = content.getChildAt(content.getChildCount() - 1);
        assertTrue(player instanceof PlaySurfaceView);
        // The player's context must be the new activity, not one left from the destroyed screen.
        assertSame(activity, player.getContext());
        assertShows("1号", 33);
    }

    @Test
    public void backStopsThePreview() {
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        // Leaving with the back button must leave no preview playing.
        assertTrue(sdk.getRealPlays().isEmpty());
    }
}
