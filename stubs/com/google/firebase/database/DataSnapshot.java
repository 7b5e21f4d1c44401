// Stand-in for the Firebase Realtime Database, whose library and server cannot be had here: it
// keeps one tree in memory for the process.
package com.google.firebase.database;

import java.util.Map;

/** The data at one path when a listener was called. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * Takes path as one key; the real child follows slashes.
     */
    public DataSnapshot child(String path) {
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(path) : null);
    }

    /** The value here, a Map for a node with children, or null where nothing is stored. */
    public Object getValue() {
        return value;
    }
}
