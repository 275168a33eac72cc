package httpcore

/** An HTTP call (OkHttp). */
interface PendingCall
