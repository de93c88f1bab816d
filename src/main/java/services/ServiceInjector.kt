package services

/**
 * Marker interface of the service component (app.di.ServiceComponentFactory implements it, as the
 * component Hilt generates implements the scan service's injector); nothing is called through it.
 */
interface ServiceInjector
