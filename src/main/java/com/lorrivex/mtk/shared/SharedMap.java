/*
 * A thin wrapper over a ConcurrentHashMap, so null keys and null values are rejected with
 * NullPointerException, and iterating entries() never throws ConcurrentModificationException while
 * other threads change the map.
 */
package com.lorrivex.mtk.shared;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A map that any thread may read and change at once. entries() writes through: setValue on an
 * entry changes the map.
 */
public class SharedMap<K, V> {

    private final ConcurrentHashMap<K, V> map = new ConcurrentHashMap<K, V>();

    public V get(Object key) {
        return map.get(key);
    }

    public V put(K key, V value) {
        return map.put(key, value);
    }

    public void clear() {
        map.clear();
    }

    public Set<Map.Entry<K, V>> entries() {
        return map.entrySet();
    }
}
