// Stand-in for the Firebase Realtime Database client (not served here): a database at a URL. It reads the tree
// in the REST form (the URL + ".json"). The system property firebase.database.url, when set,
// replaces the URL the app names, so runs and tests point it at this machine.
package com.google.firebase.database;

public class FirebaseDatabase {
    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    /**
     * A new instance each call, where Firebase returns the same instance for the same URL.
     */
    public static FirebaseDatabase getInstance(String url) {
        return new FirebaseDatabase(url);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(url);
    }
}
