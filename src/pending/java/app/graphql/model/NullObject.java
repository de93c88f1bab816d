// Library copy (stays out of the build): Apollo's Optional.Absent.
package app.graphql.model;

import app.ui3.Optional;

/**
 * INSTANCE is the only instance. The class holds no state.
 */
public final class NullObject extends Optional {

    public static final NullObject INSTANCE = new NullObject();
}
