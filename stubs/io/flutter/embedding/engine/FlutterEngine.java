// Stand-in for the Flutter engine (a host program that is not rebuilt here): it only carries the
// DartExecutor whose messenger joins the app's method channels to the Dart side's calls.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
