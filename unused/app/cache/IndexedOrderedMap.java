/*
 * Keeps a HashMap index over LinkedEntryMap's nodes so that findNode is one hash lookup instead of
 * a list walk; removeEntry unlinks first, then drops the index key.
 */
package app.cache;

import java.util.HashMap;

public final class IndexedOrderedMap extends LinkedEntryMap {
    public final HashMap<Object, EntryNode<Object, Object>> index = new HashMap<>();

    @Override
    public final EntryNode<Object, Object> findNode(Object key) {
        return index.get(key);
    }

    @Override
    public final Object removeEntry(Object key) {
        Object existing = super.removeEntry(key);
        index.remove(key);
        return existing;
    }
}
