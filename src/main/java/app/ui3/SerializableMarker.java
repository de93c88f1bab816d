/*
 * An empty final class whose only trait is implementing Serializable.
 */
package app.ui3;

import java.io.Serializable;

public final class SerializableMarker implements Serializable {}
