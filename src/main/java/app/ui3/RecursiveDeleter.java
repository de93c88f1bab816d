/*
 * Empties a directory tree through an okio FileSystem, depth first. Each listed child that is a
 * directory is emptied by recursion before the child itself is deleted; the starting path is
 * listed but not deleted. A path that cannot be listed because it is missing ends the call
 * quietly. Per-child IOExceptions do not stop the loop; the first one is thrown after all children
 * are tried. Every throwable leaves through rethrowUnchecked.
 */
package app.ui3;

import okio.FileSystem;
import okio.Path;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public abstract class RecursiveDeleter {
    public static final int flagA = 0;
    public static final int flagB = 0;

    public static void deleteRecursively(FileSystem fileStore, Path path) {
        try {
            List listD;
            try {
                // The callee does not declare the checked exception; this lets it be caught.
                if (false) {
                    throw (FileNotFoundException) null;
                }
                // A missing directory, including one removed by a concurrent deletion, is treated
                // as already empty.
                listD = fileStore.list(path);
            } catch (FileNotFoundException e3) {
                return;
            }
            IOException e = null;
            for (Path child : (List<Path>) listD) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The recursion must come first, because deleting a directory that still has
                    // entries fails.
                    if (fileStore.metadata(child).isDirectory()) {
                        deleteRecursively(fileStore, child);
                    }
                    fileStore.delete(child);
                } catch (IOException e2) {
                    // Keep deleting the remaining children; report the first failure afterwards.
                    if (e == null) {
                        e = e2;
                    }
                }
            }
            if (e != null) {
                throw e;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked exception is thrown without being declared.
     * The RuntimeException return type only lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
