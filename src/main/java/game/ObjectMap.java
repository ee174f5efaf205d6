/*
 * A Hashtable subclass that adds nothing, so it inherits synchronized access and rejects null keys
 * and values.
 */
package game;

import java.util.Hashtable;

public final class ObjectMap extends Hashtable {
}
