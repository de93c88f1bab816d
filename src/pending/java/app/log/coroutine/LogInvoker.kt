package app.log.coroutine

/**
 * Sets the tag on the target first, so this call is logged under it.
 */
class LogInvoker : (String, Int, String?, Throwable?) -> Unit {

    override fun invoke(tag: String, priority: Int, message: String?, t: Throwable?) {

        val forest = me.b_2.a
        forest.setTag(tag)
        forest.i(priority, t, message)
    }
}
