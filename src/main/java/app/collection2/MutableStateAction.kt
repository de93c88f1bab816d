package app.collection2

/** [BooleanStateAction] (one class for the small state-writing callbacks, picked by id) under the name the sign-in screens use. */
typealias MutableStateAction = BooleanStateAction
