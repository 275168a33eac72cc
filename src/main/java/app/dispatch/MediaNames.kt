package app.dispatch

import mediautil.ParsableBytes

/** The reader reset to read data up to limit (media3's reset(data, limit)). */
fun ParsableBytes.reset(limit: Int, data: ByteArray) = reset(data, limit)

/** The index after the last readable byte. */
val ParsableBytes.limit: Int
    get() = limit()
