package app.devices

/**
 * Binding 87: the accessory repository over the accessory DAOs of bindings 88..91 and the accessory
 * sessions of binding 92 (AccessoryConnector takes it), under the name the component's provider
 * builds it by.
 */
typealias DeviceRepository = app.accessory.AccessoryRepository
