// Stand-in for the Firebase Realtime Database client (not served here): why a read failed.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Only toString gives the message; Firebase's class offers getMessage and getCode.
        return message;
    }
}
