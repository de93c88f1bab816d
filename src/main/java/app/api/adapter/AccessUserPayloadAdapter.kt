package app.api.adapter

/**
 * The adapter of one downloadDevices entry under the name DevicesAdapter2 reads it by:
 * [AccessUsersAdapter3] (`__typename`, `accessUsers`, then the device fields of the same object).
 */
typealias AccessUserPayloadAdapter = AccessUsersAdapter3
