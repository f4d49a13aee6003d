/*
 * Pairs a label and a selection flag with a thumbnail bitmap, all kept in public mutable fields.
 */
package app.chat.model;

import android.graphics.Bitmap;

public class MediaItem {
    public String label;
    public boolean selected;
    public Bitmap thumbnail;

    public MediaItem(String label, boolean selected, Bitmap thumbnail) {
        this.label = label;
        this.selected = selected;
        this.thumbnail = thumbnail;
    }

    public String getLabel() {
        return label;
    }


}
