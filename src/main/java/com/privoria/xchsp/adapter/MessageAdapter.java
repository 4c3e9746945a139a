/*
 * Lists strings as item_message rows through view binding, and hands a tapped row's text to the
 * OnMessageClickListener given at construction. The list is held by reference and never changed
 * here, so a caller that edits it must notify the adapter itself.
 */
package com.privoria.xchsp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privoria.xchsp.databinding.ItemMessageBinding;

import java.util.List;

/**
 * The saved messages of the LED board, one item_message row each; a tap on a row hands its text
 * to the listener.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    public interface OnMessageClickListener {
        void onMessageClick(String message);
    }

    private final List<String> list;
    private final OnMessageClickListener listener;

    /**
     * Both arguments are held as given; the list must not be null because getItemCount reads its
     * size.
     */
    public MessageAdapter(List<String> list, OnMessageClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String message = list.get(position);
        holder.binding.tvContent.setText(message);
        // The lambda captures the text bound at this moment, so a recycled holder reports the row
        // it now shows; the listener is called without a null check, so it must be non-null.
        holder.itemView.setOnClickListener(v -> listener.onMessageClick(message));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMessageBinding binding;

        ViewHolder(ItemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
