package app.ui3

// LIBRARY COPY, stays out of the build: kotlinx.coroutines' ReceiveChannel.cancelConsumed
// (kotlinx.coroutines.channels.ChannelsKt.cancelConsumed(ReceiveChannel, Throwable), message "Channel was
// consumed, consumer had failed"), moved here unchanged from LockScreenComponents.kt, whose own part (the lock
// screen composables) stays there. The app uses the real kotlinx.coroutines. (The library passes a null
// cause on as null; the decompiled copy wraps it.)

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * A cause that is already a CancellationException is passed on as is. Any other cause, null
 * included, is wrapped so that cancel always receives a CancellationException.
 */
public fun ReceiveChannel<*>.cancelAfterConsume(cause: Throwable?) {
    cancel(
        cause as? CancellationException
            ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", cause)
    )
}
