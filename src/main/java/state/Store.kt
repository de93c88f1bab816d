package state

/**
 * A fresh holder that the merged default factory app.screen.ShareAccessDefaults hands out
 * (variant 2, and wrapped in a [StoreHolder] by variant 4): the lazily created value of its
 * callers (app.task2's X, the image cache options); nothing reads members of it.
 */
class Store

/** A [Store] handed out together with its owner (ShareAccessDefaults variant 4). */
class StoreHolder(val store: Store)
