package app.log.coroutine

import com.google.firebase.crashlytics.FirebaseCrashlytics

// mode 0 forwards messages to Crashlytics, mode 1 dispatches every call to all planted trees
class DelegatingLogTree(private val mode: Int) : me.a_2() {

    /**
     * In mode 1 every call goes to each tree in the array last built by plant; any other mode uses
     * the base method. The array is read once into a local, so a plant during the loop does not
     * change which trees this call reaches.
     */
    override fun a(message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = me.b_2.c
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.a(message, *args)
                ++index
            }
        } else {
            super.a(message, *args)
        }
    }

    override fun b(t: Throwable?, message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = me.b_2.c
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.b(t, message, *args)
                ++index
            }
        } else {
            super.b(t, message, *args)
        }
    }

    override fun c(message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = me.b_2.c
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.c(message, *args)
                ++index
            }
        } else {
            super.c(message, *args)
        }
    }

    override fun d(t: Throwable?) {
        if (mode == 1) {
            val treeArray = me.b_2.c
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.d(t)
                ++index
            }
        } else {
            super.d(t)
        }
    }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = me.b_2.c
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

    override fun f(t: Exception?, message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = me.b_2.c
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.f(t, message, *args)
                ++index
            }
        } else {
            super.f(t, message, *args)
        }
    }

    override fun g(message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = me.b_2.c
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.g(message, *args)
                ++index
            }
        } else {
            super.g(message, *args)
        }
    }

    override fun h(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (mode == 0) {
            // Priority 2 is Log.VERBOSE, so only DEBUG and above reach Crashlytics. The tag and
            // throwable are not sent.
            if (priority > 2) {
                FirebaseCrashlytics.getInstance().log(message)
            }
        } else {
            // Any mode but 0 throws here. Mode 1 sends its calls to the planted trees rather than
            // to the base methods.
            throw AssertionError()
        }
    }

    override fun i(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = me.b_2.c
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.i(priority, t, message, *args)
                ++index
            }
        } else {
            super.i(priority, t, message, *args)
        }
    }

    override fun k(message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = me.b_2.c
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.k(message, *args)
                ++index
            }
        } else {
            super.k(message, *args)
        }
    }

    override fun l(message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = me.b_2.c
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.l(message, *args)
                ++index
            }
        } else {
            super.l(message, *args)
        }
    }

    override fun m(t: Throwable?, message: String?, vararg args: Any?) {
        if (mode == 1) {
            val treeArray = me.b_2.c
            var index = 0

            while (index < treeArray.size) {
                val currentTree = treeArray[index]
                currentTree.m(t, message, *args)
                ++index
            }
        } else {
            super.m(t, message, *args)
        }
    }

    fun plant(tree: me.a_2) {
        // A mode 1 tree planted into itself would keep passing each call back to itself without
        // end.
        if (tree === this) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        } else {
            val forest = me.b_2.b
            // The array is rebuilt under the lock and then replaced whole, so readers always loop
            // over a complete copy without locking.
            synchronized(forest) {
                forest.add(tree)
                val treeArray = forest.toTypedArray<me.a_2>()
                me.b_2.c = treeArray
            }
        }
    }

    /**
     * Only trees present now get the tag; trees planted later do not.
     */
    fun setTag(tag: String) {
        val treeArray = me.b_2.c
        var index = 0

        while (index < treeArray.size) {
            val currentTree = treeArray[index]
            currentTree.a.set(tag)
            ++index
        }
    }
}
