package app.sync2

/**
 * Binding 73: the phone side of the wear data layer (the lock repository, the JSON codec and the
 * wearable data and capability clients of bindings 74 and 75), under the name the component's
 * provider builds it by.
 */
typealias LockRelatedDeviceRepository = PhoneWearableUseCase
