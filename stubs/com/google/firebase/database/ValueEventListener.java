// Stand-in for the Firebase Realtime Database, whose library and server cannot be had here: it
// keeps one tree in memory for the process.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
