// Stand-in for the Flutter embedding's shortened names (io.flutter.plugin.common) that the app's merged classes use.
package se

typealias m_2 = io.flutter.plugin.common.MethodCall

typealias t_2 = io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener
