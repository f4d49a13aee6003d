/*
 * Binds a list of MediaItem entries to grid cells, one thumbnail image per entry. The adapter
 * keeps the caller's list as it is, so the grid changes only after the caller notifies the adapter
 * of a change. At bind time each cell either takes the item's ready bitmap or starts a Glide load
 * of the item's label.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.MediaItem;

import com.bumptech.glide.Glide;
import com.valvivia.unseenandsavetools.R;

import java.util.List;

/**
 * One grid cell per status showing its thumbnail. Taps are handled by the fragments'
 * RecyclerItemClickListener.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {

    public Context context;
    /**
     * This is the caller's own list, not a copy, so its size and order decide which cells exist.
     */
    public List<MediaItem> statuses;

    public StatusAdapter(Context context, List<MediaItem> statuses) {
        this.context = context;
        this.statuses = statuses;
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cell is inflated with attachToRoot false because RecyclerView attaches it itself.
        // The parent is still passed so that the layout's own size parameters apply.
        return new StatusViewHolder(LayoutInflater.from(context).inflate(R.layout.status_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StatusViewHolder holder, int position) {
        MediaItem item = statuses.get(position);
        // Videos and folders have no decoded thumbnail, so Glide loads the file itself.
        if (item.thumbnail != null) {
            holder.thumbnail.setImageBitmap(item.thumbnail);
        } else {
            // A recycled holder gets its image replaced by this request. The label is used as the
            // load model, so whatever it holds must be something Glide can resolve.
            Glide.with(context).load(item.getLabel()).into(holder.thumbnail);
        }
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public StatusViewHolder(View itemView) {
            super(itemView);
            // R.id.ivThumbnail must exist in status_item. Otherwise thumbnail is null and both
            // bind branches throw on it.
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
        }
    }
}
