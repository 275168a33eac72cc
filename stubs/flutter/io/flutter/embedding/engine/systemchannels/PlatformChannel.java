// Stand-in for Flutter's PlatformChannel: only its names of the device orientations.
package io.flutter.embedding.engine.systemchannels;

public final class PlatformChannel {
    private PlatformChannel() {
    }

    public enum DeviceOrientation {
        PORTRAIT_UP("DeviceOrientation.portraitUp"),
        PORTRAIT_DOWN("DeviceOrientation.portraitDown"),
        LANDSCAPE_LEFT("DeviceOrientation.landscapeLeft"),
        LANDSCAPE_RIGHT("DeviceOrientation.landscapeRight");

        /** The name Dart knows the orientation by. */
        public final String encodedName;

        DeviceOrientation(String encodedName) {
            this.encodedName = encodedName;
        }
    }
}
