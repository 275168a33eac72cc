/*
 * Aliases Flutter's MethodChannel result, through which a platform call answers Dart.
 */
package replies

typealias Reply = io.flutter.plugin.common.MethodChannel.Result
