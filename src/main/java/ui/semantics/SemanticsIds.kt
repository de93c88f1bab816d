package ui.semantics

import java.util.concurrent.atomic.AtomicInteger

/** The source of ids for semantics nodes that a screen builds itself. */
object SemanticsIds {
    val counter: AtomicInteger = AtomicInteger(0)
}
