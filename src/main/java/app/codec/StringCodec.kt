package app.codec

/** Text read from a camera's fixed-size byte fields. */
object StringCodec {
    /** The field's text without the NUL padding and the blanks around it (a time zone's city name). */
    @JvmStatic
    fun normalize(text: String): String = text.replace("\u0000", "").trim()
}
