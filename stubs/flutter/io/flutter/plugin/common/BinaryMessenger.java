// Stand-in for Flutter's BinaryMessenger: carries method-channel calls between Android and Dart as Java objects.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sets (or clears, with null) the Android-side handler of Dart's calls on this channel. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Sends an Android-to-Dart call on this channel; reply may be null. A message (BasicMessageChannel) is a call without a method. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);

    /** A queue that a channel's handlers run on; this engine runs them on the caller's thread. */
    interface TaskQueue {
    }
}
