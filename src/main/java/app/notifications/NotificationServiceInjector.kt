package app.notifications

/**
 * Marker interface of the service component (app.di.ServiceComponentFactory implements it, as the
 * component Hilt generates implements the Firebase messaging service's injector); nothing is
 * called through it.
 */
interface NotificationServiceInjector
