/*
 * Stand-in for the Firebase Realtime Database, which needs Google's servers: one in-memory tree per
 * process, read and written through DatabaseReference.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase sInstance = new FirebaseDatabase();

    private final Map<String, Object> mRoot = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return sInstance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(mRoot, new ArrayList<String>());
    }
}
