package app.ui.screens

/**
 * What a permission rationale dialog asks for, picked from the requested permissions by
 * PermissionRationale (app.ui3): the first match in this order wins. Bluetooth is the API 31+
 * scan/connect pair; below API 31 fine location stands for Bluetooth (LocationBluetooth). Other is
 * any list that matches none of them.
 */
enum class PermissionKind {
    Bluetooth,
    LocationBluetooth,
    Location,
    Contacts,
    Camera,
    Push,
    Migration,
    Other,
}
