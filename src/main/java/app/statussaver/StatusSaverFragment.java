/*
 * Shows the .jpg and .png files and non-empty subfolders of WhatsApp's .Statuses folder on
 * external storage in a two-column grid. showStatuses loads the entries into the shared static
 * list and binds the adapter. Any exception there, including a missing folder, is caught, and a
 * custom No Status Found toast is shown instead. A tap sets StatusSaverActivity.active to false,
 * then opens the preview activity with the index and the item's label.
 */
package app.statussaver;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BitmapLoader;
import app.ads.RecyclerItemClickListener;
import app.chat.model.MediaItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.StatusAdapter;

import com.valvivia.unseenandsavetools.R;
import com.valvivia.unseenandsavetools.activities.StatusSaverActivity;
import com.valvivia.unseenandsavetools.activities.StatusSaverPreviewActivity;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class StatusSaverFragment extends Fragment {

    /**
     * Static and shared; AllStatusFragment also overwrites it before opening the preview. If
     * loading throws, it keeps the value from an earlier load.
     */
    public static List<MediaItem> statuses;
    public StatusAdapter adapter;
    public GridLayoutManager layoutManager;
    public String mediaPath;
    public RecyclerView recyclerView;
    public View rootView;

    public class StatusFileFilter implements FileFilter {
        private StatusFileFilter() {
        }

        @Override
        public boolean accept(File file) {
            if (file.isDirectory()) {
                return true;
            }
            if (StatusSaverFragment.this.isImageFile(file.getAbsolutePath())) {
                return true;
            }
            return false;
        }
    }

    private List<MediaItem> loadStatuses(String str) {
        ArrayList arrayList = new ArrayList();
        // When the folder is missing or unreadable, listFiles returns null and this loop throws
        // NullPointerException; showStatuses catches it and shows the toast.
        for (File file : new File(str).listFiles(new StatusFileFilter())) {
            if (file.isDirectory() && file.listFiles(new StatusFileFilter()).length > 0) {
                // Folders are stored by the path part of a FileProvider content URI rather than
                // the file path. getUriForFile throws IllegalArgumentException for a folder
                // outside the provider's configured paths, which also ends in the toast.
                Uri uri = FileProvider.getUriForFile(getContext(), "com.valvivia.unseenandsavetools.provider", file);
                arrayList.add(new MediaItem(uri.getPath(), true, null));
            } else {
                arrayList.add(new MediaItem(file.getAbsolutePath(), false, BitmapLoader.decodeSampledBitmap(file.getAbsolutePath(), 50, 50)));
            }
        }
        return arrayList;
    }

    private boolean isImageFile(String str) {
        // Case-sensitive suffix check, so a.PNG is skipped.
        return str.endsWith(".jpg") || str.endsWith(".png");
    }

    @SuppressLint("SetTextI18n")
    private void showStatuses(String str) {
        try {
            statuses = loadStatuses(str);
            recyclerView = rootView.findViewById(R.id.rvStatusList);
            layoutManager = new GridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            adapter = new StatusAdapter(getContext(), statuses);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            View inflate = getLayoutInflater().inflate(R.layout.custom_toast, rootView.findViewById(R.id.custom_toast_layout));
            ((TextView) inflate.findViewById(R.id.tvToast)).setText("No Status Found !");
            Toast toast = new Toast(getActivity());
            toast.setDuration(Toast.LENGTH_SHORT);
            // Lifted 150 pixels.
            toast.setGravity(Gravity.BOTTOM, 0, 150);
            toast.setView(inflate);
            toast.show();
        }
        // The list view is not bound yet when loading failed before it was looked up.
        if (recyclerView != null) {
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.ItemClickListener() {
                @Override
                public void onItemLongClick(View view, int i) {
                }

                @Override
                public void onItemClick(View view, int i) {
                    // False here, while AllStatusFragment sets it true before opening the same
                    // preview.
                    StatusSaverActivity.active = false;
                    Intent intent = new Intent(StatusSaverFragment.this.getActivity(), StatusSaverPreviewActivity.class);
                    intent.putExtra("pos", i);
                    // Reads the static list at tap time, so it sees whatever was last stored
                    // there, which may be a list filled by AllStatusFragment.
                    intent.putExtra("position", statuses.get(i).getLabel());
                    StatusSaverFragment.this.startActivity(intent);
                }
            }));
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_statussaver, viewGroup, false);
        mediaPath = Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses";
        showStatuses(mediaPath);
        return rootView;
    }
}
