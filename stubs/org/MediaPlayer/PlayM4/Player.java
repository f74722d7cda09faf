// Stand-in for Hikvision's PlayM4 renderer (not to be had here): keeps the surface of each play port.
package org.MediaPlayer.PlayM4;

import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

public class Player {
    private static final Player INSTANCE = new Player();
    private final Map<Integer, SurfaceHolder> windows = new HashMap<>();

    public static Player getInstance() {
        return INSTANCE;
    }

    public boolean setVideoWindow(int nPort, int nRegionNum, SurfaceHolder holder) {
        if (nPort < 0) {
            return false;
        }
        // This only stores the surface, while PlayM4 renders decoded video into it.
        windows.put(nPort, holder);
        return true;
    }
}
