package com.bravenex.ralsarix.navigation

import kotlin.reflect.KClass

/**
 * simpleName is null for anonymous classes and lambdas, so those throw here.
 */
fun KClass<*>.simpleNameOf(): String {
    return simpleName!!
}
