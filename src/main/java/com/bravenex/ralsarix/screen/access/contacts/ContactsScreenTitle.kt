package com.bravenex.ralsarix.screen.access.contacts

import com.bravenex.ralsarix.navigation.Screen

/** The contacts screen's title, as ContactsScreen passes it on: the name of the lock being shared. */
val Screen.Contacts.title: String
    get() = lockName
