package app.di

/** Marker interface of the application component (see app.inject.Injector). */
interface ViewComponent
