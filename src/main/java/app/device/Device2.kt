/*
 * Holds a typename and seven optional device-kind objects, each nullable on its own. Nothing here
 * requires exactly one of them to be set, and toString labels the whole value Device rather than
 * Device2.
 */
package app.device

data class Device2(
    val typename: String,
    val fingerprintScanner: FingerprintScanner?,
    val keypad: Keypad2?,
    val remoteControl: RemoteControl?,
    val lanlaVel: LanlaVel?,
    val smartXRemoteControl: SmartXRemoteControl?,
    val windowDrive: WindowDrive?,
    val smartXObteLio: SmartXObteLio?
) {

    // keeps the GraphQL type and field names in the text form
    override fun toString(): String =
        "Device(__typename=$typename, fingerprintScanner=$fingerprintScanner, keypad=$keypad, " +
            "remoteControl=$remoteControl, lanlaVel=$lanlaVel, smartXRemoteControl=$smartXRemoteControl, " +
            "windowDrive=$windowDrive, smartXObteLio=$smartXObteLio)"
}
