/*
 * Assigns the fragment's tabPoint and recyclerPoint fields from the inflated view when
 * ButterKnife.bind runs; the lookup throws if either id is missing or has the wrong type. unbind
 * clears both fields and the stored target, so a second unbind throws.
 */
package com.dorlalia.flutter_ibmp.dungou;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorlalia.flutter_ibmp.R;

public class ProChartFragmentShieldDrivePoint_ViewBinding implements Unbinder {
    private ProChartFragmentShieldDrivePoint target;

    public ProChartFragmentShieldDrivePoint_ViewBinding(ProChartFragmentShieldDrivePoint target, View source) {
        this.target = target;

        target.tabPoint = Utils.findRequiredViewAsType(source, R.id.tab_point, "field 'tabPoint'", TabLayout.class);
        target.recyclerPoint = Utils.findRequiredViewAsType(source, R.id.recycler_point, "field 'recyclerPoint'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProChartFragmentShieldDrivePoint target = this.target;
        // target is null only after a previous unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabPoint = null;
        target.recyclerPoint = null;
    }
}
