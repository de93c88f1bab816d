package com.bravenex.ralsarix.navigation

import kotlin.reflect.KClass

/**
 * simpleName is null for anonymous classes and lambdas, so those throw here.
 */
fun KClass<*>.simpleNameOf(): String {
    return simpleName!!
}

/**
 * Route name of a screen class: its simple name. Destinations import this form.
 */
@JvmName("simpleNameOfClass")
fun simpleNameOf(kClass: KClass<*>): String = kClass.simpleNameOf()

/**
 * The same lookup for callers that name the holder, as the dialog screens do.
 */
object ClassNameUtils {
    fun simpleNameOf(kClass: KClass<*>): String = kClass.simpleNameOf()

    /** The same name for the screen class given as a type argument. */
    inline fun <reified T : Any> simpleNameOf(): String = T::class.simpleNameOf()

    /** The screen class's route (the top-level [routeOf]), for callers that reach it through this object. */
    fun routeOf(kClass: KClass<*>): String = kClass.simpleNameOf()
}

/**
 * Route of a screen class, as Screen.route reads it: the same key that PopExtras and hasRoute use.
 */
fun routeOf(kClass: KClass<*>): String = kClass.simpleNameOf()

/** [routeOf] under the name the keyless open controller compares the current route with. */
fun screenRoute(kClass: KClass<*>): String = routeOf(kClass)
