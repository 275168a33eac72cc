/*
 * Maps a value to text by kind. Kind 9 masks the byte with 0xff first, so -1 becomes "ff" rather
 * than a sign-extended value; other kinds throw.
 */
package app.camera

/**
 * A function picked by [kind]: 9 formats a byte as two lowercase hex digits.
 */
class SwitchFunction(val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = when (kind) {
        9 -> "%02x".format((value as Byte).toInt() and 0xff)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
