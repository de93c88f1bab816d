package app.collection2

import app.ralvorix.button.PinStateCollector
import app.ralvorix.button.RalvoRixButton

/**
 * The button's pin collector in the compiled block's form (`PinStateCollector(button, null)`, the
 * second argument being the unused completion slot), for CallbackInvoker's default kind.
 */
internal fun PinStateCollector(button: RalvoRixButton, @Suppress("UNUSED_PARAMETER") completion: Any?): PinStateCollector =
    PinStateCollector(button)

/** Runs the collector: [PinStateCollector.collect] under the name the launched block calls. */
internal suspend fun PinStateCollector.run() = collect()
