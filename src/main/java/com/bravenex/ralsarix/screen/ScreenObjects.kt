package com.bravenex.ralsarix.screen

import com.bravenex.ralsarix.navigation.Screen

/**
 * The screens without arguments are objects, and the callers write them as calls (Screen.Home()):
 * the call gives the object itself.
 */
operator fun <S : Screen> S.invoke(): S = this
