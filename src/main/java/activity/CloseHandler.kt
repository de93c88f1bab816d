package activity

/** Something that a close button shuts (CloseAction calls [close] on it when one is given). */
fun interface CloseHandler {
    fun close()
}
