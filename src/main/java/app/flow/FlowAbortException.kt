/*
 * A cancellation that carries its aborting collector, so only that collector catches it.
 */
package app.flow

import java.util.concurrent.CancellationException

class FlowAbortException(
    internal val owner: AbortingCollector
): CancellationException("Flow was aborted, no more elements needed")
