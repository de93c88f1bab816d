/*
 * A function object that logs one message through Timber under the given tag and priority.
 */
package app.log.coroutine

class LogInvoker : (String, Int, String?, Throwable?) -> Unit {

    override fun invoke(tag: String, priority: Int, message: String?, t: Throwable?) {

        val forest = timber.log.Timber.Forest
        forest.tag(tag)
        forest.log(priority, t, message)
    }
}
