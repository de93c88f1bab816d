package app.logging

/** The app's log calls (logging.AppLogger, over LogCalls) under the name these files import from this package. */
typealias AppLogger = logging.AppLogger
