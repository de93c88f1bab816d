package app.access

/**
 * Outcome of looking up a device by its serial while an invitation is set up: FoundResult with
 * the device, or NotFoundResult with the cause and the messages to show.
 */
abstract class LookupResult
