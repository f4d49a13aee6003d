/*
 * Lists one row per conversation from a list of ChatMessage entries and routes row taps and delete
 * taps back to the owner through ChatItemListener. The adapter never changes the list itself. The
 * listener receives only a position, so the owner must look the entry up in the same list and then
 * notify the adapter of any removal.
 */
package app.lite.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.ChatMessage;

import com.valvivia.unseenandsavetools.R;

import java.util.List;

/**
 * One row per sender with the latest message and its time. The row and its delete control report
 * their position to the ChatItemListener.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatViewHolder> {

    /**
     * Both callbacks receive the holder's current adapter position. This can be
     * RecyclerView.NO_POSITION (-1) if the row was removed before layout caught up, so an index
     * used without a check can be -1.
     */
    public interface ChatItemListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }

    public Context context;
    public List<ChatMessage> chats;
    /**
     * This is called on every tap without a null check, so it must be set before rows can be
     * clicked.
     */
    public ChatItemListener listener;

    public ChatListAdapter(Context context, List<ChatMessage> chats, ChatItemListener listener) {
        this.context = context;
        this.chats = chats;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        ChatMessage chat = chats.get(position);
        holder.name.setText(chat.getName());
        holder.lastMessage.setText(chat.getText());
        holder.time.setText(chat.getDate());
        // The position is read at click time rather than taken from the bind argument. A row that
        // moved after an insert or delete elsewhere therefore still reports where it is now.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        holder.delete.setOnClickListener(v -> listener.onDeleteClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView lastMessage;
        public TextView time;
        public View delete;

        public ChatViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
            lastMessage = itemView.findViewById(R.id.tvLastMessage);
            time = itemView.findViewById(R.id.tvTime);
            // The field is typed as a plain View, so any clickable widget with this id works; only
            // a click listener is set on it.
            delete = itemView.findViewById(R.id.tvDelete);
        }
    }
}
