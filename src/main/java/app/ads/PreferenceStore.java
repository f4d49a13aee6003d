/*
 * Opens the SharedPreferences file named "PRIVATE" in private mode and keeps it and the context in
 * public fields.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    public Context context;
    public   SharedPreferences prefs;
    public   String prefsName = "PRIVATE";


    public PreferenceStore(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
