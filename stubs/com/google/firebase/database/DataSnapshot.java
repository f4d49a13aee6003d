// Stand-in for the Firebase Realtime Database client (not served here): the value read at one location of the JSON tree.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** The snapshot of a child key; its value is null when the key is missing. */
    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    /** The value as JSON gives it: a String, Integer, Long, Double, Boolean, a JSONObject or JSONArray, or null. */
    public Object getValue() {
        // Firebase gives Map, List, Long or Double where this gives JSONObject, JSONArray or
        // Integer.
        return value;
    }
}
