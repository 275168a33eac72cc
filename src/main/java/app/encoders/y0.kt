package app.encoders

/** Device orientation names (R8-named). */
object y0 {
    /** The orientation's name as the scanner reports it, e.g. PORTRAIT_UP. */
    fun a(orientation: re.e_2): String = orientation.name
}
