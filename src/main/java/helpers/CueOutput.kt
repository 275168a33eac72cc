/*
 * Passes the value held by the subtitle holder to the output sink's accept, once for each call.
 */
package helpers

import camera.TaggedHolder
import mediautil.ResultSink
import subtitles.TextTrackOptions

/** Hands the cues of a parsed subtitle to the parser's output (media3 WebVTT). */
object CueOutput {
    fun emit(subtitle: TaggedHolder, options: TextTrackOptions, output: ResultSink) {
        output.accept(subtitle.value)
    }
}
