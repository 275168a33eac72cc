// Stand-in names: Flutter's classes under the names R8 gave them in the app.
package re

/** PlatformChannel.DeviceOrientation. */
typealias e_2 = io.flutter.embedding.engine.systemchannels.PlatformChannel.DeviceOrientation
