/*
 * Stand-in for Firebase Auth, which needs Google's servers; sign-in is not rebuilt. The signed-in
 * user's uid is the system property firebase.uid; with it unset no one is signed in.
 */
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth sInstance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return sInstance;
    }

    /**
     * Null when no one is signed in.
     */
    public FirebaseUser getCurrentUser() {
        String uid = System.getProperty("firebase.uid");
        return uid == null ? null : new FirebaseUser(uid);
    }
}
