// Library copy (stays out of the build): Apollo's BooleanExpression.True and False (com.apollographql.apollo.api), as two instances.
package app.graphql.model;

import app.ui3.Variant;

/**
 * There are exactly two shared instances. Tell them apart by comparing against EMPTY and UNKNOWN.
 */
public final class Sentinel extends Variant {

    public static final Sentinel EMPTY = new Sentinel();

    public static final Sentinel UNKNOWN = new Sentinel();
}
