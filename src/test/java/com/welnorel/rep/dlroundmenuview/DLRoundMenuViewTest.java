/*
 * Lays a round menu out at 200 by 200 px with its centre at 100, 100, presses it at points around
 * the sector borders, and records the position its listener reports for each press.
 */
package com.welnorel.rep.dlroundmenuview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DLRoundMenuViewTest {

    @Test
    public void touchesTurnIntoSectorsClockwiseFromTheTop() {
        DLRoundMenuView menu = new DLRoundMenuView(RuntimeEnvironment.getApplication());
        // Exact specs fix the size whatever the view requests, so the sector geometry is known.
        menu.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 200, 200);
        List<Integer> positions = new ArrayList<>();
        menu.setOnMenuTouchListener((event, position) -> positions.add(position));

        // Just either side of the diagonals, either side of the centre button's edge, and level left and right.
        float[][] downs = {{148, 50}, {150, 52}, {150, 148}, {148, 150}, {52, 150}, {50, 148}, {48, 52}, {52, 48},
                {100, 70}, {100, 60}, {10, 100}, {190, 100}};
        for (float[] at : downs) {
            menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        }
        // From the centre, 148, 50 is 48 right and 50 up, above the diagonal, so it is top (0);
        // 150, 52 is 50 right and 48 up, so it is right (1). The centre button's edge lies between
        // 30 and 40 px: 100, 70 gives -1, and 100, 60 gives 0.
        assertEquals(List.of(0, 1, 1, 2, 2, 3, 3, 0, -1, 0, 3, 1), positions);

        // A press outside the round menu is not taken.
        assertFalse(menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        // The refused press reached no listener.
        assertEquals(12, positions.size());
    }
}
