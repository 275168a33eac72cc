// Stand-in for the Flutter embedding's shortened names (io.flutter.plugin.common) that the app's merged classes use.
package re

typealias o_2 = io.flutter.plugin.common.MethodChannel.Result
