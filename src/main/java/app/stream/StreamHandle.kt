package app.stream

/** camera-pipe's stream id (thin). */
interface StreamHandle
