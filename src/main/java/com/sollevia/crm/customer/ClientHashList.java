package com.sollevia.crm.customer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Values grouped under a key that the KeyExtractor takes from each value. Groups keep the order
 * their keys were first seen in until sortKeyComparator sorts the keys; group i is reached by
 * index through getKeyIndex/getValueListIndex.
 */
public class ClientHashList<K, V> {
    private final KeyExtractor<K, V> keyExtractor;
    private final List<K> keys = new ArrayList<>();
    private final HashMap<K, List<V>> map = new HashMap<>();

    public ClientHashList(KeyExtractor<K, V> keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    /**
     * Number of groups.
     */
    public int size() {
        return keys.size();
    }

    public boolean add(V value) {
        K key = keyExtractor.getKey(value);
        List<V> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
            keys.add(key);
        }
        return list.add(value);
    }

    /**
     * Removes the group at the index.
     */
    public void remove(int index) {
        K key = keys.remove(index);
        map.remove(key);
    }

    public K getKeyIndex(int index) {
        return keys.get(index);
    }

    public List<V> getValueListIndex(int index) {
        return map.get(keys.get(index));
    }

    public V getValueIndex(int groupIndex, int childIndex) {
        return getValueListIndex(groupIndex).get(childIndex);
    }

    /**
     * Index of the group of the key, -1 when there is none.
     */
    public int indexOfKey(K key) {
        return keys.indexOf(key);
    }

    public void sortKeyComparator(Comparator<K> comparator) {
        Collections.sort(keys, comparator);
    }
}
