// Library copy (stays out of the build): ML Kit / Firebase encoders or Guava internals (README: app/ui3 library copies)
package app.ui3;

import java.util.List;
import java.util.RandomAccess;

/**
 * Adds only the RandomAccess marker; every behaviour comes from the superclass.
 */
public final class WrappedRandomAccessList extends AccessoryUiState implements RandomAccess {
    public WrappedRandomAccessList(CollectionConstants collectionConstants, Object key, List list, AccessoryUiState accessoryUiState) {
        super(collectionConstants, key, list, accessoryUiState);
    }
}
