/*
 * Keeps entries as a doubly linked chain of EntryNode objects with head, tail and size, and
 * iterates them from head to tail. Each iterator handed out is registered as a
 * ModificationListener in a WeakHashMap, so removeEntry can tell every live iterator about a
 * removed node. Iterators that are no longer referenced fall out of that map. equals, hashCode and
 * toString all walk the chain through such iterators.
 */
package app.cache;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;

public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public final WeakHashMap<ModificationListener<K, V>, Boolean> iterators = new WeakHashMap<>();

    public int size = 0;
    public EntryNode<K, V> head;
    public EntryNode<K, V> tail;

    /**
     * Walks from head calling equals on each stored key, so lookup time grows with the chain.
     * Stored keys must be non-null, because equals is called on them.
     */
    public EntryNode<K, V> findNode(Object key) {
        EntryNode<K, V> current = head;
        while (current != null) {
            if (current.key.equals(key)) return current;
            current = current.next;
        }
        return null;
    }

    public V removeEntry(Object target) {
        EntryNode<K, V> node = findNode(target);
        // A key not in the chain returns null and changes nothing, size included.
        if (node == null) return null;

        size -= 1;

        // notify listeners if any exist.
        if (!iterators.isEmpty()) {
            // Listeners are told about the node while it still has its prev and next links.
            for (ModificationListener<K, V> listener : iterators.keySet()) {
                listener.onEntryRemoved(node);
            }
        }

        // Unlinking a lone node sets both head and tail to null. Removing the head moves head to
        // its next node, and removing the tail moves tail to its prev node.
        EntryNode<K, V> prev = node.prev;
        if (prev != null) {
            prev.next = node.next;
        } else {
            head = node.next;
        }

        EntryNode<K, V> next = node.next;
        if (next != null) {
            next.prev = prev;
        } else {
            tail = prev;
        }

        // The removed node's links are cleared so that it no longer points into the chain.
        node.next = null;
        node.prev = null;

        return node.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LinkedEntryMap<?, ?>)) return false;
        LinkedEntryMap<?, ?> other = (LinkedEntryMap<?, ?>) obj;
        if (size != other.size) return false;
        Iterator<Entry<K, V>> iterator1 = iterator();
        Iterator<?> iterator2 = other.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Entry<K, V> entry1 = iterator1.next();
            Object obj2Value = iterator2.next();
            if (entry1 == null) {
                if (obj2Value != null)
                    return false;
            } else {
                if (!entry1.equals(obj2Value))
                    return false;
            }
        }
        // The maps are equal only if both iterators ended together, meaning the same entries in
        // the same order.
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        // Entry hashes are summed, so the result does not depend on order, although equals does.
        int hash = 0;
        Iterator<Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            Entry<K, V> entry = iterator.next();
            hash += entry.hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator<Entry<K, V>> iterator() {
        EntryIterator<K, V> iterator = new EntryIterator<>(head, tail, 0);
        // Registering the iterator here is what lets removeEntry reach it; the Boolean value is
        // not read here.
        iterators.put(iterator, false);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator<Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            Entry<K, V> entry = iterator.next();
            builder.append(entry.toString());
            if (iterator.hasNext())
                builder.append(", ");
        }
        builder.append("]");
        // Entries appear in chain order, separated by a comma and a space; an empty map gives [].
        return builder.toString();
    }
}
