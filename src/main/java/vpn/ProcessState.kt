/*
 * A single counter starting at zero, exposed through @JvmField as a plain Java field.
 */
package vpn

/** What a ProcessRunner run keeps between its attempts: how many it made. */
class ProcessState {
    @JvmField var attempts = 0
}
