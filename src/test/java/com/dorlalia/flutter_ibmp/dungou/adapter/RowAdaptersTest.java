/*
 * Builds each adapter's holders against a real RecyclerView parent and binds them by hand to two
 * rows: a normal one, and one whose value is the string "null". It then checks the texts and the
 * background colour of ll_regions. Both adapters go through assertRows, so the same row data and
 * expectations apply to each.
 */
package com.dorlalia.flutter_ibmp.dungou.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dorlalia.flutter_ibmp.R;
import com.dorlalia.flutter_ibmp.dungou.model.MonitorDataResponse;
import com.dorlalia.flutter_ibmp.dungou.model.PointShowData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Both row adapters show a "null" value empty and stripe every other row, recycled rows too.
 */
@RunWith(RobolectricTestRunner.class)
public class RowAdaptersTest {
    /**
     * The parent that onCreateViewHolder inflates item views against.
     */
    private final RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());

    {
        // Runs in the constructor, before any test method creates holders from parent.
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
    }

    /**
     * An opaque ARGB colour, the stripe background of odd rows.
     */
    private static final int STRIPE = 0xfff5f7fa;

    private static int color(RecyclerView.ViewHolder holder) {
        Drawable background = holder.itemView.findViewById(R.id.ll_regions).getBackground();
        // A missing or non-colour background reads as 0, which counts as not striped.
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Rows 0 and 1 bound to the holders; the second holder is then rebound to row 0, as a recycled one. */
    private static void assertRows(RecyclerView.Adapter adapter, RecyclerView.ViewHolder first, RecyclerView.ViewHolder second) {
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals("总推力", text(first, R.id.tv_regions_name));
        assertEquals("12000", text(first, R.id.tv_regions_value));
        assertEquals("kN", text(first, R.id.tv_regions_unit));
        // The string "null" shows as empty text rather than as the word.
        assertEquals("", text(second, R.id.tv_regions_value));
        assertNotEquals(STRIPE, color(first));
        assertEquals(STRIPE, color(second));
        // Rebinding the striped holder to an even row must clear the stripe, so the adapter has to
        // set the background in both cases.
        adapter.onBindViewHolder(second, 0);
        assertNotEquals(STRIPE, color(second));
    }

    @Test
    public void monitorAdapter() {
        // Gson parses this leniently, so unquoted keys and single quotes are accepted; 'null' here
        // is a string, not JSON null.
        MonitorDataResponse response = new Gson().fromJson("{code:1,data:[{name:'总推力',value:'12000',unit:'kN'},"
                + "{name:'土压',value:'null',unit:'bar'}]}", MonitorDataResponse.class);
        MonitorAdapter adapter = new MonitorAdapter(parent.getContext(), response.getData());
        MonitorAdapter.AuthorViewHolder first = adapter.onCreateViewHolder(parent, 0);
        MonitorAdapter.AuthorViewHolder second = adapter.onCreateViewHolder(parent, 0);
        assertRows(adapter, first, second);
    }

    @Test
    public void regionsAdapter() {
        List<PointShowData> points = new ArrayList<>();
        for (String[] point : new String[][]{{"总推力", "12000", "kN"}, {"土压", "null", "bar"}}) {
            PointShowData data = new PointShowData();
            data.setP_name(point[0]);
            data.setP_value(point[1]);
            data.setP_unit(point[2]);
            points.add(data);
        }
        // Starts empty, so addData alone supplies the rows.
        RegionsAdapterNew adapter = new RegionsAdapterNew(parent.getContext(), new ArrayList<>());
        adapter.addData(points);
        // Both points were appended, with none dropped.
        assertEquals(2, adapter.getItemCount());
        RegionsAdapterNew.AuthorViewHolder first = adapter.onCreateViewHolder(parent, 0);
        RegionsAdapterNew.AuthorViewHolder second = adapter.onCreateViewHolder(parent, 0);
        assertRows(adapter, first, second);
    }
}
