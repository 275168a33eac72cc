/*
 * Its one method, dispose, releases whatever the implementation holds open.
 */
package app.channel

/** Something the core runtime holds open and disposes of when the core stops. */
interface ChannelHandle {
    fun dispose()
}
