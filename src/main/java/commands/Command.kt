/*
 * A closed set: send and stream carry an untyped payload, and await is a single shared object.
 */
package commands

/** A command for a socket: sent, streamed, or awaited. */
sealed interface Command

class SendCommand(val payload: Any?) : Command

class StreamCommand(val payload: Any?) : Command

object AwaitCommand : Command
