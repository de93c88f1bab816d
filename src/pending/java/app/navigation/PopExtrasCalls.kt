package app.navigation

/**
 * Pop extras for the screen named [targetScreenClassName] (its route), in the form the share-access
 * continuations build them; the target itself stays on the back stack.
 */
fun PopExtras(targetScreenClassName: String): PopExtras = PopExtras(targetScreenClassName, false)
