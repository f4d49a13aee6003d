/*
 * Shows the .mp4 files and non-empty subfolders of WhatsApp's .Statuses folder in a two-column
 * grid, building each entry with a thumbnail requested at 50 by 50. A missing or unreadable folder
 * yields an empty grid with no message. A tap sets StatusSaverActivity.active to false and opens
 * the preview activity with the tap index and the item's label.
 */
package app.statussaver;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class VideoStatusFragment extends Fragment {

    /**
     * Static and shared; AllStatusFragment also fills it, with every media type, before opening
     * the preview.
     */
    public static List<MediaItem> statuses;
    public StatusAdapter adapter;
    public GridLayoutManager layoutManager;
    public String mediaPath;
    public RecyclerView recyclerView;
    public View rootView;

    public class VideoFileFilter implements FileFilter {
        private VideoFileFilter() {
        }

        @Override
        public boolean accept(File file) {
            if (file.isDirectory()) {
                return true;
            }
            // Only an exact lowercase .mp4 suffix matches.
            if (VideoStatusFragment.this.isVideoFile(file.getAbsolutePath())) {
                return true;
            }
            return false;
        }
    }

    private List<MediaItem> loadStatuses(String str) {
        ArrayList arrayList = new ArrayList();
        // listFiles returns null when the folder is missing or unreadable; the list is then empty.
        File[] files = new File(str).listFiles(new VideoFileFilter());
        for (File file : files == null ? new File[0] : files) {
            // A subfolder becomes a folder entry only if it holds a video or another subfolder; an
            // empty one is added like a file.
            if (file.isDirectory() && file.listFiles(new VideoFileFilter()).length > 0) {
                arrayList.add(new MediaItem(file.getAbsolutePath(), true, null));
            } else {
                arrayList.add(new MediaItem(file.getAbsolutePath(), false, BitmapLoader.decodeSampledBitmap(file.getAbsolutePath(), 50, 50)));
            }
        }
        return arrayList;
    }

    private boolean isVideoFile(String str) {
        return str.endsWith(".mp4");
    }

    private void showStatuses(String str) {
        // Runs on the calling thread during onCreateView, decoding every thumbnail before the view
        // is returned.
        statuses = loadStatuses(str);
        recyclerView = rootView.findViewById(R.id.rvStatusList);
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new StatusAdapter(getContext(), statuses);
        recyclerView.setAdapter(adapter);
        // Each showStatuses call adds another touch listener to the grid it finds in rootView.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.ItemClickListener() {
            @Override
            public void onItemLongClick(View view, int i) {
            }

            @Override
            public void onItemClick(View view, int i) {
                StatusSaverActivity.active = false;
                Intent intent = new Intent(VideoStatusFragment.this.getActivity(), StatusSaverPreviewActivity.class);
                intent.putExtra("pos", i);
                // statuses is read at tap time, not captured, so the label comes from whatever
                // list was stored last, possibly by AllStatusFragment.
                intent.putExtra("position", statuses.get(i).getLabel());
                VideoStatusFragment.this.startActivity(intent);
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_statussaver, viewGroup, false);
        // The same folder StatusSaverFragment reads; only the filter differs.
        mediaPath = Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses";
        showStatuses(mediaPath);
        return rootView;
    }
}
