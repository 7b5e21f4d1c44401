// Stand-in for the Firebase Realtime Database, whose library and server cannot be had here: it
// keeps one tree in memory for the process.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    /** The whole tree: a Map for a node with children, or a plain value. */
    Object tree;
    /** Each listener still attached, with the reference it listens to. */
    final Map<ValueEventListener, DatabaseReference> listeners = new LinkedHashMap<>();

    /**
     * Real getInstance throws without an initialised FirebaseApp; this one never does.
     */
    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, null, null);
    }
}
