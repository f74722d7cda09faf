/*
 * Builds the drive page from the intent's title, token, line id, TBM id and line status, and shows
 * one of two fragments under a two-tab TabLayout. onCreate fills one argument Bundle and gives it
 * to both fragments before either is shown. The tab listener and the first showFragment(0) then
 * swap the chosen fragment into fl_container. The shared state is mFragments: tab position n shows
 * mFragments[n], so tab order and array order must stay matched.
 */
package com.dorlalia.flutter_ibmp.dungou;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorlalia.flutter_ibmp.BaseActivity;
import com.dorlalia.flutter_ibmp.R;
import com.dorlalia.flutter_ibmp.dungou.other.StringConstant;
import com.google.android.material.tabs.TabLayout;

/**
 * Drive page of one TBM: the key parameters and the detailed parameters, one tab each.
 */
public class ContainerActivity extends BaseActivity {
    /**
     * Both fragments are created once per onCreate; index 0 goes with the knife tab and index 1
     * with the point tab.
     */
    private Fragment[] mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // The fragments read other keys than the intent: token becomes mtoken, lineId mLineId and
        // tbmId mtbmId, and lineStatus falls back to 0 when it is absent.
        Bundle args = new Bundle();
        args.putString("mtoken", getIntent().getStringExtra("token"));
        args.putString("mLineId", getIntent().getStringExtra("lineId"));
        args.putString("mtbmId", getIntent().getStringExtra("tbmId"));
        args.putInt("lineStatus", getIntent().getIntExtra("lineStatus", 0));
        mFragments = new Fragment[]{new ProChartFragmentShieldDriveKnife(), new ProChartFragmentShieldDrivePoint()};
        // The same Bundle object goes to both fragments, and setArguments has to run before the
        // fragments are added.
        for (Fragment fragment : mFragments) {
            fragment.setArguments(args);
        }

        TabLayout tabs = findViewById(R.id.tab_drive);
        tabs.addTab(tabs.newTab().setText(StringConstant.Drive_tab_knife));
        tabs.addTab(tabs.newTab().setText(StringConstant.Drive_tab_point));
        // Only a new selection swaps the content; reselecting the tab already shown does nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Adding the first tab selects it before the listener is registered, so onTabSelected
        // never runs for it and the first fragment has to be shown explicitly.
        showFragment(0);
    }

    /**
     * replace removes whatever fragment fl_container holds, so only one fragment is attached at a
     * time; commit applies the change asynchronously.
     */
    private void showFragment(int position) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, mFragments[position])
                .commit();
    }
}
