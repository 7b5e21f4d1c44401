// Stand-in for the Firebase Realtime Database, whose library and server cannot be had here: it
// keeps one tree in memory for the process.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final DatabaseReference parent;
    private final String key;

    DatabaseReference(FirebaseDatabase database, DatabaseReference parent, String key) {
        this.database = database;
        this.parent = parent;
        this.key = key;
    }

    /**
     * Takes path as one key; the real child splits it at slashes.
     */
    public DatabaseReference child(String path) {
        return new DatabaseReference(database, this, path);
    }

    /** Calls the listener at once with the data here, and again on every change here until removed. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.put(listener, this);
        listener.onDataChange(new DataSnapshot(value()));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.listeners.remove(listener);
    }

    /** Stores a value, or a Map of children, and tells the listeners on the paths it changes. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        // Returns nothing, where the real setValue returns a Task.
        store(value instanceof Map ? new HashMap<>((Map<String, Object>) value) : value);
        // Listeners run before setValue returns; the real library delivers events later, on the
        // main thread.
        for (Map.Entry<ValueEventListener, DatabaseReference> attached : new ArrayList<>(database.listeners.entrySet())) {
            String other = attached.getValue().path();
            if (other.startsWith(path()) || path().startsWith(other)) {
                attached.getKey().onDataChange(new DataSnapshot(attached.getValue().value()));
            }
        }
    }

    private String path() {
        return parent == null ? "/" : parent.path() + key + "/";
    }

    private Object value() {
        return parent == null ? database.tree : new DataSnapshot(parent.value()).child(key).getValue();
    }

    private void store(Object value) {
        if (parent == null) {
            database.tree = value;
        } else {
            parent.node().put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> node() {
        if (!(value() instanceof Map)) {
            store(new HashMap<String, Object>());
        }
        return (Map<String, Object>) value();
    }
}
