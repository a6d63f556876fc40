/*
 * Keeps key-value entries in a doubly linked list in insertion order, with head as the eldest
 * entry and tail as the newest. Lookups scan from the head using equals, so they take linear time.
 * Every iterator handed out is registered in a weakly keyed map. remove notifies each registered
 * iterator before unlinking the node, so an iterator can step past the removed entry while that
 * node's links are still intact. The ascending and descending iterators share BaseNodeIterator and
 * differ only in which link they follow.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class OrderedIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    /**
     * Weak keys let an iterator its caller has dropped be collected, after which it no longer
     * receives removal calls.
     */
    public WeakHashMap<NodeRemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * Changed only by append and remove.
     */
    public int size = 0;
    public Node<K, V> tail;

    /**
     * Starts at tail and ends at head. computeNext follows prevNode, which here is the prev link,
     * while nextNode (the next link) moves the end bound inward when the end node is removed.
     */
    public static class DescendingIterator<K, V> extends BaseNodeIterator<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        // OrderedIterableMap.BaseNodeIterator
        public Node<K, V> nextNode(Node<K, V> node) {
            return node.next;
        }

        @Override
        // OrderedIterableMap.BaseNodeIterator
        public Node<K, V> prevNode(Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * An immutable entry: setValue throws. equals and hashCode dereference key and value, so both
     * must be non-null.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public Node<K, V> next;
        public Node<K, V> prev;
        public final V value;

        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Node) {
                Node node = (Node) obj;
                // Compares key and value only, never links, so nodes from different maps can be
                // equal.
                if (this.key.equals(node.key) && this.value.equals(node.value)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public K getKey() {
            return this.key;
        }

        @Override
        public V getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    public interface NodeRemovalListener<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    /**
     * next is the node the following next() call returns and end is the last node to return; both
     * are null once iteration is finished.
     */
    public abstract static class BaseNodeIterator<K, V> implements Iterator<Map.Entry<K, V>>, NodeRemovalListener<K, V> {
        public Node<K, V> end;
        public Node<K, V> next;

        public abstract Node<K, V> nextNode(Node<K, V> node);

        public abstract Node<K, V> prevNode(Node<K, V> node);

        public BaseNodeIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            this.next = start;
        }

        @Override
        // OrderedIterableMap.NodeRemovalListener
        public void onNodeRemoved(Node<K, V> node) {
            // The only node left to visit is being removed, so iteration ends at once.
            if (this.end == node && node == this.next) {
                this.next = null;
                this.end = null;
            }
            Node<K, V> currentEnd = this.end;
            if (currentEnd == node) {
                // Moves the end bound one step back toward the start. For an ascending pass over
                // A, B, C with end C, removing C makes B the new end.
                this.end = nextNode(currentEnd);
            }
            if (this.next == node) {
                // Runs after end is adjusted. For an ascending pass with next B and end C,
                // removing B makes next C, read through B's links, which still point to C at this
                // point.
                this.next = computeNext();
            }
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.next != null;
        }

        @Override // java.util.Iterator
        public Map.Entry<K, V> next() {
            Node<K, V> node = this.next;
            this.next = computeNext();
            return node;
        }

        /**
         * Returns null after the end node has been handed out, so a base iterator never goes past
         * the tail or head that existed when it was created.
         */
        public final Node<K, V> computeNext() {
            Node<K, V> current = this.next;
            Node<K, V> currentEnd = this.end;
            if (current == currentEnd || currentEnd == null) {
                return null;
            }
            return prevNode(current);
        }
    }

    public class ForwardIterator implements Iterator<Map.Entry<K, V>>, NodeRemovalListener<K, V> {
        public Node<K, V> current;
        /**
         * True means the next call to next() starts from the current head.
         */
        public boolean started = true;

        public ForwardIterator() {
        }

        @Override
        // OrderedIterableMap.NodeRemovalListener
        public void onNodeRemoved(Node<K, V> node) {
            Node<K, V> currentNode = this.current;
            if (node == currentNode) {
                // Steps back so that the following next() reaches the removed node's successor
                // through the updated links. In A, B, C with current B, removing B leaves current
                // at A, and next() then returns C. If the head was removed, current becomes null
                // and iteration restarts at the new head.
                this.current = currentNode.prev;
                this.started = this.current == null;
            }
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            if (this.started) {
                // Reads head at call time, so entries appended after this iterator was created are
                // also visited.
                return OrderedIterableMap.this.head != null;
            }
            Node<K, V> currentNode = this.current;
            if (currentNode == null || currentNode.next == null) {
                return false;
            }
            return true;
        }

        @Override // java.util.Iterator
        public Map.Entry<K, V> next() {
            if (this.started) {
                this.started = false;
                this.current = OrderedIterableMap.this.head;
            } else {
                Node<K, V> node = this.current;
                this.current = node != null ? node.next : null;
            }
            return this.current;
        }
    }

    public Node<K, V> findNode(K k) {
        Node<K, V> node = this.head;
        // Returns null when the map is empty or no key equals k.
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    /**
     * An existing value is returned and left unchanged; null means the pair was appended.
     */
    public V putIfAbsent(K k, V v) {
        Node<K, V> node = findNode(k);
        if (node != null) {
            return node.value;
        }
        append(k, v);
        return null;
    }

    public ForwardIterator forwardIterator() {
        ForwardIterator forwardIterator = new ForwardIterator();
        this.iterators.put(forwardIterator, false);
        return forwardIterator;
    }

    public Map.Entry<K, V> newest() {
        return this.tail;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderedIterableMap)) {
            return false;
        }
        OrderedIterableMap orderedIterableMap = (OrderedIterableMap) obj;
        // Sizes are compared first. The pairwise loop below is order-sensitive, so the same
        // entries in a different order make the maps unequal.
        if (size() != orderedIterableMap.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator = iterator();
        Iterator otherIterator = orderedIterableMap.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            Object otherEntry = otherIterator.next();
            if ((entry == null && otherEntry != null) || (entry != null && !entry.equals(otherEntry))) {
                return false;
            }
        }
        // Both iterators must be exhausted together, which the matching sizes already imply.
        return !iterator.hasNext() && !otherIterator.hasNext();
    }

    @Override
    public int hashCode() {
        Iterator<Map.Entry<K, V>> iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            // Sums the entry hashes with int overflow wrapping, so the result does not depend on
            // order.
            hash += iterator.next().hashCode();
        }
        return hash;
    }

    @Override // java.lang.Iterable
    public Iterator<Map.Entry<K, V>> iterator() {
        // The bounds are fixed to the current head and tail, so entries appended later are not
        // visited. On an empty map both are null and hasNext is false at once.
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<>(this.head, this.tail);
        this.iterators.put(ascendingIterator, false);
        return ascendingIterator;
    }

    public V remove(K k) {
        Node<K, V> removed = findNode(k);
        if (removed == null) {
            return null;
        }
        this.size--;
        // Listeners run before the node is unlinked, because they read its prev and next links to
        // move past it.
        if (!this.iterators.isEmpty()) {
            for (NodeRemovalListener<K, V> nodeRemovalListener : this.iterators.keySet()) {
                nodeRemovalListener.onNodeRemoved(removed);
            }
        }
        Node<K, V> prev = removed.prev;
        if (prev != null) {
            prev.next = removed.next;
        } else {
            this.head = removed.next;
        }
        Node<K, V> next = removed.next;
        if (next != null) {
            next.prev = removed.prev;
        } else {
            this.tail = removed.prev;
        }
        // Any registered iterator has already been moved off this node, so clearing its links
        // strands nothing.
        removed.next = null;
        removed.prev = null;
        return removed.value;
    }

    public int size() {
        return this.size;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * No key check is made here; putIfAbsent is the path that keeps keys unique.
     */
    public Node<K, V> append(K k, V v) {
        Node<K, V> node = new Node<>(k, v);
        this.size++;
        Node<K, V> last = this.tail;
        if (last == null) {
            this.head = node;
            this.tail = node;
            return node;
        }
        last.next = node;
        node.prev = last;
        this.tail = node;
        return node;
    }

    public Map.Entry<K, V> eldest() {
        return this.head;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Walks from the current tail back to the current head.
        DescendingIterator<K, V> descendingIterator = new DescendingIterator<>(this.tail, this.head);
        this.iterators.put(descendingIterator, false);
        return descendingIterator;
    }

    /**
     * Moves from head toward tail: prevNode follows the next link, and nextNode follows the prev
     * link when the end bound has to move.
     */
    public static class AscendingIterator<K, V> extends BaseNodeIterator<K, V> {
        @Override // OrderedIterableMap.BaseNodeIterator
        public Node<K, V> nextNode(Node<K, V> node) {
            return node.prev;
        }

        @Override // OrderedIterableMap.BaseNodeIterator
        public Node<K, V> prevNode(Node<K, V> node) {
            return node.next;
        }

        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }
    }
}
