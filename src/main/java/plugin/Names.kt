/*
 * Alias for Flutter's MethodCall, which carries a channel call's method name and arguments.
 */
package plugin

typealias CallArgs = io.flutter.plugin.common.MethodCall
