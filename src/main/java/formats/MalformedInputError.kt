package formats

/** Input a media parser cannot read (media3). */
typealias MalformedInputError = androidx.media3.common.ParserException
