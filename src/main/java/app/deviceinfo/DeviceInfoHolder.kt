package app.deviceinfo

/**
 * The component's binding 108 (ComponentProvider), built with no arguments. Nothing in the first
 * commit reads the binding or calls a member of it, so it holds nothing.
 */
class DeviceInfoHolder
