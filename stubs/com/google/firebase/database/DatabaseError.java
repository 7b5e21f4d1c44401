// Stand-in for the Firebase Realtime Database, whose library and server cannot be had here: it
// keeps one tree in memory for the process.
package com.google.firebase.database;

/** Why a listener was cancelled; this stand-in never cancels one. */
public class DatabaseError {
}
