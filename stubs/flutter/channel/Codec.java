// Stand-in for a Flutter message codec (a plugin's pigeon codec) under the name the plugins' code uses.
package channel;

import io.flutter.plugin.common.MessageCodec;

public interface Codec extends MessageCodec<Object> {
}
