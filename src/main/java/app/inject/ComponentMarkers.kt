package app.inject

/**
 * Marker interfaces of the application component (app.di.AppComponent implements them, as the
 * component Hilt generates implements its injector and entry-point interfaces); nothing is called
 * through them.
 */
interface Injector

/** See [Injector]. */
interface Resolver
