/*
 * Six start and stop failures, each with a readable message that describe returns; code and label
 * both give the constant's name.
 */
package vpn

/**
 * The errors a start or stop reports; [code] is what Dart receives and what the service sends.
 */
enum class ServiceErrorCode(val message: String) {
    VPN_PERMISSION_DENIED("VPN permission denied"),
    PERMISSION_REQUEST_FAILED("VPN permission request failed"),
    CORE_UNAVAILABLE("VPN core unavailable"),
    SERVICE_START_FAILED("Android service start failed"),
    SERVICE_START_TIMEOUT("Android service start timed out"),
    SERVICE_UNAVAILABLE("Android service unavailable"),
    ;

    val code: String get() = name

    fun label(): String = code

    /**
     * ordinal counts from 0, so the first constant gives 1 and the sixth gives 6.
     */
    fun number(): Int = ordinal + 1

    fun describe(): String = message
}
