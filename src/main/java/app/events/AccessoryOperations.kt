package app.events

/**
 * An event about one device that EventHistory keeps, told apart by the device's [serial] (a
 * login clears the stored events of its lock by serial).
 */
interface AccessoryOperations {
    val serial: String
}
