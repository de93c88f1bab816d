package scope

/** Marker interface of the application component (see app.inject.Injector). */
interface Scoped
