/*
 * Runs one channel call end to end. It builds MainActivity, hands the call to DartSide and waits
 * for either a reply or a started screen. It then builds that screen from its intent, waits for
 * its network work, saves a picture of it under target, and prints its visible texts and last
 * toast. The TBM server runs only for goToDrivePage and is stopped in finally whatever happens.
 */
package com.dorlalia.flutter_ibmp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import tbmserver.TbmServer;

/**
 * The README's start: runs the app in its Android host and plays the Dart side. It delivers one
 * channel call (-Dmethod, -Dargs as a JSON object; a list or object value is sent JSON-encoded, as
 * the Dart side does), prints the answer, opens the screen that the call started and shows what it holds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Without -Dmethod the call is goToDrivePage; without -Dargs it carries no arguments.
        String method = System.getProperty("method", "goToDrivePage");
        JSONObject json = new JSONObject(System.getProperty("args", "{}"));
        Map<String, Object> args = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            // For example, args {"id":3,"videos":[{}]} gives id as the Integer 3 and videos as the
            // string "[{}]".
            args.put(key, value instanceof JSONObject || value instanceof org.json.JSONArray ? value.toString() : value);
        }
        // Other methods get no server, hence the null check in finally.
        TbmServer server = method.equals("goToDrivePage") ? TbmServer.start(8001, new File("stubs/tbm-data.json")) : null;
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            DartSide.Reply reply = DartSide.call(main, method, args);
            // Ends on whichever comes first; peek leaves the started intent in place for the read
            // below.
            DartSide.await(() -> reply.answered || shadowOf(main).peekNextStartedActivity() != null);
            System.out.println("reply: " + (reply.answered ? reply : "none"));
            // This read takes the intent off the queue.
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started == null) {
                return;
            }
            System.out.println("started: " + started);
            // An intent with no component names no class to build, so only the intent is printed.
            if (started.getComponent() == null) {
                return;
            }
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class), started).setup().get();
            DartSide.awaitNetwork();
            View root = screen.getWindow().getDecorView();
            // The qualifiers fix the screen at 360 by 740 dp at xhdpi, which is 2 px per dp, so a
            // full-screen decor view is 720 by 1480 px.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target", screen.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png.getAbsolutePath());
            printTexts(root);
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden branches print
        // nothing.
        if (!view.isShown()) {
            return;
        }
        // A TextView, including a Button, prints its own text and is not searched further; empty
        // texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
