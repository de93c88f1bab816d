package app.di

import javax.inject.Provider

/**
 * A binding read as a call (component.settingsRepository(), component.accessRepository()): the
 * instance that its provider gives.
 */
operator fun <T> Provider<T>.invoke(): T = get()
