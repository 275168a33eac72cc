package results

/** The scanner's start result, as the start names it. */
typealias StartResult = app.startup.StartResult
