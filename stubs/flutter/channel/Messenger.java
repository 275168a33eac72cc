// Stand-in for Flutter's BinaryMessenger under the name the plugins' code uses.
package channel;

import io.flutter.plugin.common.BinaryMessenger;

public interface Messenger extends BinaryMessenger {
}
