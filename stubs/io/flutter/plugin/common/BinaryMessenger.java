// Stand-in for Flutter's BinaryMessenger (host engine, not rebuilt): calls travel as MethodCall
// objects instead of encoded bytes. send() is how a Dart-side call reaches the app.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    void send(String channel, MethodCall call, MethodChannel.Result result);
}
