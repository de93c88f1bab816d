package notifications

import app.push.events.PushEventTypeMap

/** The push event types' row numbers (PushEventTypeMap's table, by ordinal) under the name the push settings rows read them by. */
object PushEventTypeMapping {
    val indexByOrdinal: IntArray get() = PushEventTypeMap.`$SwitchMap$com$abus$ralsarix$dto$BackendPushEventType`
}
