package app.devices

/**
 * The accessories' live session store (binding 92 of the component, which the component hands out
 * as accessorySessionRepository) under the name the component's provider builds it by.
 */
typealias AccessoryRepository3 = app.accessory.AccessorySessionRepository
