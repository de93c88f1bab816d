/*
 * A Timber tree whose behavior depends on its mode. In mode 1, each logging call goes unchanged to
 * every tree planted in Timber. In mode 0, calls go through Timber.Tree's own formatting into log,
 * which sends messages above priority 2 to Crashlytics. Any other mode also uses the base class
 * but throws AssertionError once a call reaches log. plant and setTag are thin wrappers over
 * Timber's global forest.
 */
package app.log.coroutine

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

// mode 0 forwards messages to Crashlytics, mode 1 dispatches every call to all planted trees
class DelegatingLogTree(private val mode: Int) : Timber.Tree() {

    /**
     * The loop walks the list Timber.forest() returns at call time, so trees planted later are
     * reached too. With no trees planted, the call does nothing.
     */
    override fun d(message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = Timber.forest()
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.d(message, *args)
                ++index
            }
        } else {
            // The base Timber.Tree formats the arguments and ends in log(priority, tag, message,
            // t) below.
            super.d(message, *args)
        }
    }

    override fun d(t: Throwable?, message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = Timber.forest()
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.d(t, message, *args)
                ++index
            }
        } else {
            super.d(t, message, *args)
        }
    }

    override fun e(message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = Timber.forest()
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.e(message, *args)
                ++index
            }
        } else {
            super.e(message, *args)
        }
    }

    /**
     * The throwable-only overload is forwarded as well, so each planted tree formats the stack
     * trace itself.
     */
    override fun e(t: Throwable?) {
        if (mode == 1) {
            val treeArray = Timber.forest()
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.e(t)
                ++index
            }
        } else {
            super.e(t)
        }
    }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = Timber.forest()
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.e(t, message, *args)
                ++index
            }
        } else {
            super.e(t, message, *args)
        }
    }

    override fun i(t: Throwable?, message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = Timber.forest()
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.i(t, message, *args)
                ++index
            }
        } else {
            super.i(t, message, *args)
        }
    }

    override fun i(message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = Timber.forest()
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.i(message, *args)
                ++index
            }
        } else {
            super.i(message, *args)
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (mode == 0) {
            // Priority above 2 keeps DEBUG (3) and higher for Crashlytics and drops VERBOSE (2).
            // Only the message text is sent; the tag and throwable are not.
            if (priority > 2) {
                FirebaseCrashlytics.getInstance().log(message)
            }
        } else if (mode == 1) {
            // Overloads not overridden above arrive here already formatted, stack trace included,
            // so the message goes on to each planted tree as is.
            val treeArray = Timber.forest()
            var index = 0

            while (index < treeArray.size) {
                // Each tree gets the finished message through log(priority, message) with no
                // arguments, so the text is not formatted again. The tag and throwable given here
                // are not passed on.
                treeArray[index].log(priority, message)
                ++index
            }
        } else {
            // Any other mode throws here.
            throw AssertionError()
        }
    }

    /**
     * The generic overload is forwarded too, so in mode 1 a call at any priority keeps its
     * throwable and arguments.
     */
    override fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = Timber.forest()
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.log(priority, t, message, *args)
                ++index
            }
        } else {
            super.log(priority, t, message, *args)
        }
    }

    /**
     * In mode 0, verbose messages pass through the base class but are dropped in log, because
     * priority 2 is not above 2.
     */
    override fun v(message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = Timber.forest()
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.v(message, *args)
                ++index
            }
        } else {
            super.v(message, *args)
        }
    }

    override fun w(message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = Timber.forest()
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.w(message, *args)
                ++index
            }
        } else {
            super.w(message, *args)
        }
    }

    override fun w(t: Throwable?, message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = Timber.forest()
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.w(t, message, *args)
                ++index
            }
        } else {
            super.w(t, message, *args)
        }
    }

    /**
     * Only this very instance is rejected, compared by identity; another DelegatingLogTree
     * instance is still planted.
     */
    fun plant(tree: Timber.Tree) {
        if (tree === this) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        } else {
            Timber.plant(tree)
        }
    }

    /**
     * Timber.tag sets the tag for the next logging call on the current thread in the planted
     * trees, not on this tree alone.
     */
    fun setTag(tag: String) {
        Timber.tag(tag)
    }
}
