/*
 * Shows chat messages as rows, one per ChatMessage, using a row layout chosen by whoever builds
 * the adapter. Any layout passed in must contain tvChatText and tvChatTime. The holder looks both
 * up, and binding writes to them without a null check.
 */
package app.lite.core.adapter;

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
 * One row per message, inflated from the layout the caller passes, showing its text and time.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageViewHolder> {

    public List<ChatMessage> messages;
    /**
     * Every row uses this one resource because getItemViewType is not overridden. Any layout works
     * as long as it holds both text views.
     */
    public int layoutId;
    public Context context;

    public ChatAdapter(List<ChatMessage> messages, int layoutId, Context context) {
        this.messages = messages;
        this.layoutId = layoutId;
        this.context = context;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation goes through the stored context rather than the parent's. The layout's size
        // parameters still come from the parent.
        return new MessageViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        ChatMessage message = messages.get(position);
        holder.text.setText(message.getText());
        // The stored date string is shown exactly as kept; no formatting happens here.
        holder.time.setText(message.getDate());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public TextView time;

        public MessageViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tvChatText);
            time = itemView.findViewById(R.id.tvChatTime);
        }
    }
}
