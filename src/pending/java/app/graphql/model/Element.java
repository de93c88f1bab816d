// Library copy (stays out of the build): Apollo's BooleanExpression.Element (com.apollographql.apollo.api).
package app.graphql.model;

import app.ui3.Variant;

/**
 * Wraps one ConfigureLockBlock as a Variant case.
 */
public final class Element extends Variant {

    public final ConfigureLockBlock value;

    public Element(ConfigureLockBlock configureLockBlock) {
        this.value = configureLockBlock;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, with no field checks.
        if (this != other) {
            // Otherwise the other object must be an Element whose value equals this one.
            return (other instanceof Element) && this.value.equals(((Element) other).value);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes value.content rather than value itself.
        return this.value.content.hashCode();
    }

    @Override
    public String toString() {
        return "Element(value=" + this.value + ")";
    }
}
