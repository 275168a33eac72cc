/*
 * CssParser's companion tokenizes style text: nextToken skips white space and comments, then
 * returns either a run of identifier characters or a single character, and null at the end.
 * CueStyle marks unset colours with a false flag and an unset family with null. CueReader turns a
 * matched timing line and the lines after it into a CueEntry, and HeaderCheck checks the header
 * line.
 */
package webvtt

import androidx.media3.extractor.text.webvtt.WebvttCueParser
import androidx.media3.extractor.text.webvtt.WebvttParserUtil
import java.nio.charset.StandardCharsets
import java.util.regex.Matcher
import java.util.regex.Pattern
import mediautil.ParsableBytes

/** WebVTT's CSS reading: a scratch reader and builder for a style block, and its tokenizer. */
class CssParser {
    val scratch = ParsableBytes()
    /**
     * readIdentifier clears the builder it is given before each use, so the builder holds only the
     * latest identifier.
     */
    val builder = StringBuilder()

    companion object {
        /** "[voice="name"]" after a cue selector. */
        val VOICE_PATTERN: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")

        /** A font size: the number, then px, em or %. */
        val FONT_SIZE_PATTERN: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        /** Skips white space and comments. */
        fun skipWhitespace(input: ParsableBytes) {
            var skipping = true
            while (input.bytesLeft() > 0 && skipping) {
                // Bytes of 0x80 and above sign-extend to chars outside every tested range, so
                // non-ASCII text never counts as white space or as part of an identifier.
                val c = input.data[input.position].toInt().toChar()
                if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\u000c') {
                    input.skipBytes(1)
                } else if (c == '/' && input.bytesLeft() >= 2 && input.data[input.position + 1].toInt().toChar() == '*') {
                    input.skipBytes(2)
                    while (input.bytesLeft() >= 2 && !(input.data[input.position].toInt().toChar() == '*' && input.data[input.position + 1].toInt().toChar() == '/')) {
                        input.skipBytes(1)
                    }
                    input.skipBytes(Math.min(2, input.bytesLeft()))
                } else {
                    skipping = false
                }
            }
        }

        /** Reads a name made of letters, digits and "#-._"; empty when none starts here. */
        fun readIdentifier(input: ParsableBytes, builder: StringBuilder): String {
            builder.setLength(0)
            while (input.bytesLeft() > 0) {
                val c = input.data[input.position].toInt().toChar()
                // '#' and '.' count as identifier characters, so "::cue(#a.b)" gives the tokens
                // ":", ":", "cue", "(", "#a.b" and ")".
                if (!(c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c == '#' || c == '-' || c == '.' || c == '_')) {
                    break
                }
                builder.append(c)
                input.skipBytes(1)
            }
            return builder.toString()
        }

        /** The next name or single character after white space; null at the end of the input. */
        fun nextToken(input: ParsableBytes, builder: StringBuilder): String? {
            skipWhitespace(input)
            if (input.bytesLeft() == 0) {
                // Null comes only when nothing is left after skipping, so trailing white space or
                // a trailing comment also ends the tokens.
                return null
            }
            val identifier = readIdentifier(input, builder)
            if (identifier.isNotEmpty()) {
                return identifier
            }
            // Reads exactly one byte, so a multi-byte character comes back one byte per call.
            return input.readString(1, StandardCharsets.UTF_8)
        }
    }
}

/** One WebVTT style rule: what it applies to and what it sets; -1 marks a property not set. */
class CueStyle {
    var targetId = ""
    var targetTag = ""
    var targetClasses: Set<String> = emptySet()
    var targetVoice = ""
    var fontFamily: String? = null
    var fontColor = 0
    /**
     * The flag tells a colour set to 0 from one never set, since fontColor starts at 0 either way.
     */
    var hasFontColor = false
    var backgroundColor = 0
    var hasBackgroundColor = false
    var lineThrough = -1
    var underline = -1
    var bold = -1
    var italic = -1
    var fontSizeUnit = -1
    var fontSize = 0f
    var rubyPosition = -1
    var combineUpright = false
}

/** One cue: its id, when it shows (microseconds) and its text. */
class CueEntry(val id: String?, val startTimeUs: Long, val endTimeUs: Long, val text: String)

object CueReader {
    /** A cue's timing line: start, end, then its settings. */
    val CUE_HEADER: Pattern = WebvttCueParser.CUE_HEADER_PATTERN

    /** Reads the cue whose timing line the matcher matched: its text runs to the next blank line. */
    fun readCue(id: String?, matcher: Matcher, reader: ParsableBytes, styles: List<CueStyle>): CueEntry? {
        val start: Long
        val end: Long
        try {
            start = WebvttParserUtil.parseTimestampUs(matcher.group(1)!!)
            end = WebvttParserUtil.parseTimestampUs(matcher.group(2)!!)
        } catch (e: NumberFormatException) {
            // Returns before any text line is read, so a bad timestamp leaves the cue's text
            // unread in reader.
            return null
        }
        val text = StringBuilder()
        while (true) {
            val line = reader.readLine(StandardCharsets.UTF_8)
            // A null line or an empty one ends the cue: "Hi ", " there", "" give "Hi\nthere",
            // while a line of only spaces adds an empty line instead of ending it.
            if (line.isNullOrEmpty()) {
                break
            }
            if (text.isNotEmpty()) {
                text.append('\n')
            }
            text.append(line.trim())
        }
        return CueEntry(id, start, end, text.toString())
    }
}

object HeaderCheck {
    /** Fails with ParserException unless the input starts with a WEBVTT header line. */
    fun validateHeader(reader: ParsableBytes) = WebvttParserUtil.validateWebvttHeaderLine(reader)
}
