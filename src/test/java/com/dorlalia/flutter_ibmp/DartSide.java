package com.dorlalia.flutter_ibmp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

/**
 * Plays the Dart side of the app's channel, and waits as the host's main thread would.
 */
public class DartSide {
    /**
     * Must equal the channel name the app listens on.
     */
    public static final String CHANNEL = "com.dorlalia.flutter_ibmp/native";

    /** What the app answered to one call. */
    public static class Reply implements MethodChannel.Result {
        /**
         * Every reply path sets this, so tests can wait on it.
         */
        public boolean answered;
        public Object success;
        public String error;
        public boolean notImplemented;

        @Override
        public void success(Object result) {
            answered = true;
            success = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answered = true;
            // Only the message is kept; the code and the details are dropped.
            error = errorMessage;
        }

        @Override
        public void notImplemented() {
            answered = true;
            notImplemented = true;
        }

        @Override
        public String toString() {
            return notImplemented ? "not implemented" : error != null ? "error: " + error : "success: " + success;
        }
    }

    public static Reply call(MainActivity activity, String method, Map<String, Object> arguments) {
        Reply reply = new Reply();
        // Sent through the engine's messenger as if from Dart. The handler may answer later, on
        // the main thread.
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .send(CHANNEL, new MethodCall(method, arguments), reply);
        // May still be unanswered here; use await before reading it.
        return reply;
    }

    /** Runs the main thread until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        // On timeout this returns without failing, so the assertions that follow report what went
        // wrong.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep lets background threads, such as network calls, move on.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // A last idle runs whatever the final check posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until no request is in flight and no reply waits to be handled. */
    public static void awaitNetwork() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        // All three must hold, since a finished request still posts its callback to the main
        // thread.
        await(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }
}
