package accessory

/**
 * The repository of the locks' accessories under the name the access user screen injects it by:
 * app.accessory's repository, which merges every kind of accessory into one list.
 */
typealias AccessoryRepository = app.accessory.AccessoryRepository
