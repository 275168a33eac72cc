package app.events

/** A camera controller's result (thin). */
interface CameraResult

/** The session started. */
class SessionStartedEvent : CameraResult
