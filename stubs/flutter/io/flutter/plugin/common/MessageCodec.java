// Stand-in for Flutter's MessageCodec: how a basic channel's messages are encoded. Messages travel
// as Java objects in this engine, so it names the encoding only.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
