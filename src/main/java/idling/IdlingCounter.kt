package idling

import androidx.test.espresso.idling.CountingIdlingResource

/**
 * The app's global idling resource: the login effects count a running login request on it
 * ([increment] when LoginEffectStarter launches the request, [decrement] when LoginRequestEffect
 * has handled its outcome), so UI tests can wait until the login is done.
 */
object IdlingCounter {
    @JvmField
    val resource: CountingIdlingResource = CountingIdlingResource("GLOBAL")

    fun increment() = resource.increment()

    fun decrement() = resource.decrement()
}
