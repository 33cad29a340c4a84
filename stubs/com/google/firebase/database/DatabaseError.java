/*
 * Stand-in for the Realtime Database's error. The in-memory tree never refuses a read, so nothing
 * in this stand-in makes one.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String mMessage;

    public DatabaseError(String message) {
        mMessage = message;
    }

    public Exception toException() {
        // Firebase returns a DatabaseException here, not a plain Exception.
        return new Exception(mMessage);
    }
}
