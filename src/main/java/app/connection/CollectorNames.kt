package app.connection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The untyped flow and collector under the names the connection-state collectors take them by
 * (app.alarm.sensitivity's SensitivityCollector wraps its collector in a StartOnceCollector).
 */
typealias Collector = FlowCollector<Any?>

typealias FlowSource = Flow<Any?>
