/*
 * Opens ContainerActivity with the extras a drive-page call passes and checks what it shows for
 * several machine ids, each of which picks its own data in stubs/tbm-data.json. The server is
 * started before each test and stopped after it, on port 8001. Every step that loads data, whether
 * opening or selecting a tab, is followed by DartSide.awaitNetwork so that the assertions see
 * loaded views. open may run several times in one test; each run replaces activity with a new
 * screen against the same server. The helpers read texts, panel visibility, list sizes and tab
 * images.
 */
package com.dorlalia.flutter_ibmp.dungou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlalia.flutter_ibmp.DartSide;
import com.dorlalia.flutter_ibmp.R;
import com.google.android.material.tabs.TabLayout;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tbmserver.TbmServer;

/**
 * The drive page against the TBM server replacement, whose data is stubs/tbm-data.json.
 */
@RunWith(RobolectricTestRunner.class)
public class DrivePageTest {
    /**
     * The five cutter-head panels; for each machine, exactly one of them may be visible.
     */
    private static final int[] PANELS = {R.id.fl_fourth, R.id.fl_fifth, R.id.fl_sixth_mid, R.id.fl_sixth_six, R.id.fl_sixth_four};
    private TbmServer server;
    private ContainerActivity activity;

    /** Started in each test's Android host, so that its TLS comes from the host's security provider. */
    @Before
    public void startServer() throws Exception {
        server = TbmServer.start(8001, new File("stubs/tbm-data.json"));
    }

    @After
    public void stopServer() {
        // Stopping after each test frees port 8001 for the next test's start.
        server.stop();
    }

    private ContainerActivity open(String tbmId) {
        // The fragments receive these values under other keys, as assertArguments checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("token", "t1").putExtra("lineId", "L1").putExtra("tbmId", tbmId)
                .putExtra("lineStatus", 2).putExtra("title", "1号线左线");
        activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // Waits until the requests the screen sent on opening are answered.
        DartSide.awaitNetwork();
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void selectTab(int tabLayout, int position) {
        ((TabLayout) activity.findViewById(tabLayout)).getTabAt(position).select();
        // Selecting a tab can load data, so the helper waits before anything is read.
        DartSide.awaitNetwork();
    }

    private Fragment shown() {
        // The fragment that the drive tabs swap in and out of fl_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private void assertArguments(Fragment fragment) {
        // token, lineId and tbmId arrive as mtoken, mLineId and mtbmId, while lineStatus keeps its
        // key. The machine id is fixed here, so this helper fits only tests that open tbm-foam-4.
        Bundle args = fragment.getArguments();
        assertEquals("t1", args.getString("mtoken"));
        assertEquals("L1", args.getString("mLineId"));
        assertEquals("tbm-foam-4", args.getString("mtbmId"));
        assertEquals(2, args.getInt("lineStatus"));
    }

    /** Only the given panel shows, and its cutter head turns or not. */
    private void assertPanel(int panel, int head, boolean turning) {
        for (int id : PANELS) {
            assertEquals(id == panel ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
        // Turning is judged by whether an animation is set on the head image.
        assertEquals(turning, activity.findViewById(head).getAnimation() != null);
    }

    private int rows(int recycler) {
        // Throws NullPointerException if the list has no adapter, which is why
        // anUnknownMachineShowsNoData checks the adapter directly.
        return ((RecyclerView) activity.findViewById(recycler)).getAdapter().getItemCount();
    }

    private int tabImage(TabLayout tabs, int position) {
        // The resource the tab's custom view background was created from; the _press image marks
        // the selected tab, as detailedParametersListTheSelectedSystem shows.
        return shadowOf(tabs.getTabAt(position).getCustomView().getBackground()).getCreatedFromResId();
    }

    @Test
    public void drivePageShowsTheTitleAndBothTabs() {
        open("tbm-foam-4");
        assertEquals("1号线左线", text(R.id.tv_title));
        TabLayout tabs = activity.findViewById(R.id.tab_drive);
        assertEquals("关键参数", tabs.getTabAt(0).getText());
        assertEquals("详细参数", tabs.getTabAt(1).getText());
        // Tab 0 opens with the knife fragment already in the container.
        assertTrue(shown() instanceof ProChartFragmentShieldDriveKnife);
        assertArguments(shown());

        selectTab(R.id.tab_drive, 1);
        // Switching tabs replaces the fragment, and the new fragment gets the same arguments.
        assertTrue(shown() instanceof ProChartFragmentShieldDrivePoint);
        assertArguments(shown());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keyParametersShowTheCutterHeadGuideAndMonitoring() {
        open("tbm-foam-4");
        assertPanel(R.id.fl_fourth, R.id.iv_revolve_fourth, true);
        // Several views are joined with spaces so that one assertion covers a whole row: here the
        // name, value and unit read 上部土压, 1.62 and bar.
        assertEquals("上部土压 1.62 bar", text(R.id.tv_fourth_top_name) + " " + text(R.id.tv_fourth_top_value) + " " + text(R.id.tv_fourth_top_unit));
        assertEquals("182.5 bar", text(R.id.tv_fourth_bar_a) + " " + text(R.id.tv_fourth_bar_a_unit));
        assertEquals("D组行程 1231", text(R.id.tv_fourth_title_d) + " " + text(R.id.tv_fourth_mm_d));

        assertEquals("-12mm -8mm -1.2mm/m", text(R.id.tv_shp_qian) + " " + text(R.id.tv_shp_hou) + " " + text(R.id.tv_shp_qu));
        assertEquals("15mm 10mm 0.8mm/m", text(R.id.tv_chzh_qian) + " " + text(R.id.tv_chzh_hou) + " " + text(R.id.tv_chzh_qu));
        WebView chart = activity.findViewById(R.id.wb_shield_plane);
        // Universal access from file URLs stays off for the chart page.
        assertFalse(chart.getSettings().getAllowUniversalAccessFromFileURLs());
        assertEquals("file:///android_asset/html/ShieldStatusChart.html", shadowOf(chart).getLastLoadedUrl());
        // Robolectric's WebView loads no page, so the test fires onPageFinished itself, and the
        // screen answers with an initData call.
        shadowOf(chart).getWebViewClient().onPageFinished(chart, shadowOf(chart).getLastLoadedUrl());
        String call = shadowOf(chart).getLastEvaluatedJavascript();
        // Each tag string closes and reopens quotes so that the check below forms a whole point
        // object; Tag_14 becomes {"point_id":"Tag_14","tagvalue":"0.35"}.
        for (String tag : new String[]{"Tag_14\",\"tagvalue\":\"0.35", "Tag_15\",\"tagvalue\":\"-0.12", "Tag_16\",\"tagvalue\":\"15",
                "Tag_17\",\"tagvalue\":\"10", "Tag_18\",\"tagvalue\":\"-12", "Tag_19\",\"tagvalue\":\"-8"}) {
            // The call is passed as the message, so a failure prints the script that was sent.
            assertTrue(call, call.startsWith("initData({\"data\":[") && call.contains("{\"point_id\":\"" + tag + "\"}"));
        }

        // Six monitoring rows less 刀盘方向 and 刀盘左右转.
        assertEquals(4, rows(R.id.lv_regions));
        // With rows present, the empty-data label stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_null).getVisibility());
    }

    @Test
    public void theCutterHeadPanelFitsTheMachine() {
        // Each open builds a fresh screen, and the same server answers for all four machines.
        open("tbm-foam-5");
        assertPanel(R.id.fl_fifth, R.id.iv_revolve_fifth, false);
        assertEquals("右下土压 2.09", text(R.id.tv_fifth_right_bottom_name) + " " + text(R.id.tv_fifth_right_bottom_value));
        // This panel's top row is shown for this machine.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_fifth_top).getVisibility());

        open("tbm-foam-6");
        assertPanel(R.id.fl_sixth_mid, R.id.iv_revolve_sixth_mid, true);
        assertEquals("左下土压 2.36", text(R.id.tv_sixth_mid_left_bottom_name) + " " + text(R.id.tv_sixth_mid_left_bottom_value));

        open("tbm-slurry-6");
        assertPanel(R.id.fl_sixth_six, R.id.iv_revolve_sixth_six, true);
        assertEquals("207.9 1600 4070", text(R.id.tv_sixth_six_bar_e) + " " + text(R.id.tv_sixth_six_mm_e) + " " + text(R.id.tv_sixth_six_kn_e));

        open("tbm-slurry-4");
        assertPanel(R.id.fl_sixth_four, R.id.iv_revolve_sixth_four, false);
        assertEquals("152.8 986", text(R.id.tv_sixth_four_bar_d) + " " + text(R.id.tv_sixth_four_mm_d));
    }

    @Test
    public void anUnknownMachineShowsNoData() {
        open("tbm-none");
        // A machine with no data shows the empty label and sets no adapter at all, rather than an
        // empty one.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_null).getVisibility());
        assertNull(((RecyclerView) activity.findViewById(R.id.lv_regions)).getAdapter());
    }

    @Test
    public void detailedParametersListTheSelectedSystem() {
        open("tbm-foam-4");
        // Dialogs shown while opening are counted first, so the check below compares only the
        // dialogs that selecting the tab adds.
        int dialogs = ShadowDialog.getShownDialogs().size();
        selectTab(R.id.tab_drive, 1);
        // One loading dialog for the config and one for the overview's points, asked for once.
        assertEquals(dialogs + 2, ShadowDialog.getShownDialogs().size());
        TabLayout systems = activity.findViewById(R.id.tab_point);
        // Five system tabs, and the first is selected at once.
        assertEquals(5, systems.getTabCount());
        assertEquals(R.mipmap.drive_zhjk_press, tabImage(systems, 0));
        assertEquals(R.mipmap.drive_pmxt, tabImage(systems, 4));
        // Overview: every point with a value (刀盘贯入度 has none).
        assertEquals(20, rows(R.id.recycler_point));

        selectTab(R.id.tab_point, 1);
        assertEquals(R.mipmap.drive_zhjk, tabImage(systems, 0));
        assertEquals(R.mipmap.drive_dxxt_press, tabImage(systems, 1));
        // Guide: its attitude and data points; the axis view group is not listed.
        assertEquals(4, rows(R.id.recycler_point));

        // Reopening with slurry 6 gives a new screen whose fifth system tab shows a different
        // image from foam 4's, so the system list depends on the machine.
        open("tbm-slurry-6");
        selectTab(R.id.tab_drive, 1);
        systems = activity.findViewById(R.id.tab_point);
        assertEquals(R.mipmap.drive_nshxt, tabImage(systems, 4));
        // Selecting that tab swaps its image for the _press one and lists that system's four
        // points.
        selectTab(R.id.tab_point, 4);
        assertEquals(R.mipmap.drive_nshxt_press, tabImage(systems, 4));
        assertNotNull(activity.findViewById(R.id.recycler_point));
        assertEquals(4, rows(R.id.recycler_point));
    }
}
