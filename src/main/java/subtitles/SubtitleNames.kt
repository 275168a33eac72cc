/*
 * Declares a parser contract that reads a range of bytes and reports what it finds to a result
 * sink.
 */
package subtitles

import mediautil.ResultSink

/** Which cues a subtitle parser hands on (media3). */
class TextTrackOptions

/** Parses subtitle bytes, handing each result to the output (media3). */
interface TextTrackParser {
    fun parse(data: ByteArray, offset: Int, length: Int, options: TextTrackOptions, output: ResultSink)
}
