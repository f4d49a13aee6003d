/*
 * Shows every .jpg, .png and .mp4 file and each non-empty subfolder of a ValviVia-StatusSaver
 * folder on external storage as a two-column grid. onCreateView creates the folder if needed, then
 * calls showStatuses. That loads the entries into the shared static list, binds the adapter and
 * installs the tap handler, and afterwards the empty label is shown or hidden. A tap on an image
 * or video reloads the folder into the static list of StatusSaverFragment or VideoStatusFragment.
 * It then opens the preview activity with the tap index and the item's label.
 */
package app.statussaver;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BitmapLoader;
import app.ads.RecyclerItemClickListener;
import app.chat.model.MediaItem;

import app.adapter.StatusAdapter;

import com.valvivia.unseenandsavetools.R;
import com.valvivia.unseenandsavetools.activities.StatusSaverActivity;
import com.valvivia.unseenandsavetools.activities.StatusSaverPreviewActivity;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class AllStatusFragment extends Fragment {

    /**
     * Static, so the list is shared by all instances and replaced on each showStatuses call.
     */
    public static List<MediaItem> statuses;
    public StatusAdapter adapter;
    public GridLayoutManager layoutManager;
    public String mediaPath;
    public TextView emptyView;
    public RecyclerView recyclerView;
    public View rootView;

    /**
     * Keeps every directory and any file whose path ends in .jpg, .png or .mp4; the match is
     * case-sensitive, so a.JPG is dropped.
     */
    public class MediaFileFilter implements FileFilter {
        private MediaFileFilter() {
        }

        @Override
        public boolean accept(File file) {
            if (file.isDirectory()) {
                return true;
            }
            if (AllStatusFragment.this.isMediaFile(file.getAbsolutePath())) {
                return true;
            }
            return false;
        }
    }

    private List<MediaItem> loadStatuses(String str) {
        ArrayList arrayList = new ArrayList();
        // listFiles returns null when the folder could not be made or read; the list is then empty.
        File[] files = new File(str).listFiles(new MediaFileFilter());
        for (File file : files == null ? new File[0] : files) {
            // A subfolder becomes a folder entry with no bitmap only if the filter finds something
            // inside it; an empty subfolder falls through to the file branch.
            if (file.isDirectory() && file.listFiles(new MediaFileFilter()).length > 0) {
                arrayList.add(new MediaItem(file.getAbsolutePath(), true, null));
            } else {
                // Each file gets a thumbnail decoded at a requested 50 by 50 while the list is
                // built, so load time grows with the number of files.
                arrayList.add(new MediaItem(file.getAbsolutePath(), false, BitmapLoader.decodeSampledBitmap(file.getAbsolutePath(), 50, 50)));
            }
        }
        return arrayList;
    }

    private boolean isMediaFile(String str) {
        return str.endsWith(".jpg") || str.endsWith(".png") || str.endsWith(".mp4");
    }

    private void showStatuses(String str) {
        statuses = loadStatuses(str);
        recyclerView = rootView.findViewById(R.id.rvStatusList);
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new StatusAdapter(getContext(), statuses);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.ItemClickListener() {
            @Override
            public void onItemLongClick(View view, int i) {
            }

            @Override
            public void onItemClick(View view, int i) {
                // Set before the branch, so it is true even when the tap hits a folder entry and
                // nothing is opened.
                StatusSaverActivity.active = true;
                if (statuses.get(i).getLabel().endsWith(".jpg") || statuses.get(i).getLabel().endsWith(".png")) {
                    // The whole folder, of every type, is reloaded and i is used against it
                    // unchanged; the new adapter only replaces the field and is not attached to
                    // the grid.
                    StatusSaverFragment.statuses = AllStatusFragment.this.loadStatuses(str);
                    AllStatusFragment.this.adapter = new StatusAdapter(AllStatusFragment.this.getContext(), StatusSaverFragment.statuses);
                    Intent intent = new Intent(AllStatusFragment.this.getActivity(), StatusSaverPreviewActivity.class);
                    intent.putExtra("pos", i);
                    intent.putExtra("position", StatusSaverFragment.statuses.get(i).getLabel());
                    AllStatusFragment.this.startActivity(intent);
                } else if (statuses.get(i).getLabel().endsWith(".mp4")) {
                    // Same as the image branch, but fills VideoStatusFragment's shared list.
                    VideoStatusFragment.statuses = AllStatusFragment.this.loadStatuses(str);
                    AllStatusFragment.this.adapter = new StatusAdapter(AllStatusFragment.this.getContext(), VideoStatusFragment.statuses);
                    Intent intent = new Intent(AllStatusFragment.this.getActivity(), StatusSaverPreviewActivity.class);
                    intent.putExtra("pos", i);
                    intent.putExtra("position", VideoStatusFragment.statuses.get(i).getLabel());
                    AllStatusFragment.this.startActivity(intent);
                }
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_statussaver, viewGroup, false);
        File file = new File(Environment.getExternalStorageDirectory() + "/ValviVia-StatusSaver");
        // The result is ignored; an existing folder is left as is.
        file.mkdirs();

        mediaPath = Environment.getExternalStorageDirectory() + "/ValviVia-StatusSaver";
        showStatuses(mediaPath);
        emptyView = rootView.findViewById(R.id.tvNoData);
        // This is checked after showStatuses, which fills statuses.
        if (statuses.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        return rootView;
    }
}
