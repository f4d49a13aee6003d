// Stand-in for the Firebase Realtime Database client (not served here): a reference to the root of the tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    private final String url;

    DatabaseReference(String url) {
        this.url = url;
    }

    /**
     * Fetches the tree once off the main thread and hands the snapshot, or the failure, to the
     * listener on the main thread.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String location = System.getProperty("firebase.database.url", url) + ".json";
        new Thread(() -> {
            try (InputStream in = new URL(location).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                // A body of null parses to JSONObject.NULL, which DataSnapshot stores as null.
                Object tree = new JSONTokener(out.toString(StandardCharsets.UTF_8.name())).nextValue();
                main.post(() -> listener.onDataChange(new DataSnapshot(tree)));
            } catch (Exception e) {
                // Network and parse failures both reach onCancelled, which Firebase keeps for
                // reads the server refuses.
                main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
            }
        }, "firebase-database").start();
    }
}
