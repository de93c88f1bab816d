package flows

/**
 * The downstream collector a flow operator hands each value on to (ScanResultHandler kind 8 emits
 * every value into it).
 */
typealias ForwardingCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
