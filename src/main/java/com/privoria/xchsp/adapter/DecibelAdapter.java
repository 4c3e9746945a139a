/*
 * Shows a list of Decibel bands as item_decibel rows, each with a range and a description, and
 * paints the band whose isSelected flag is set in blue with white text. The list is swapped whole
 * through setList, which redraws every row. The adapter never changes a band's selection itself,
 * so the caller marks the right band before handing the list over.
 */
package com.privoria.xchsp.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privoria.xchsp.R;
import com.privoria.xchsp.entity.Decibel;

import java.util.ArrayList;
import java.util.List;

/**
 * The noise bands of the decibel meter, one item_decibel row each; the band of the current reading
 * is highlighted.
 */
public class DecibelAdapter extends RecyclerView.Adapter<DecibelAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before the first setList.
     */
    private List<Decibel> list = new ArrayList<>();

    /**
     * Keeps the caller's list reference, so later edits to that list show only after another
     * notify call; a null list would throw in getItemCount.
     */
    public void setList(List<Decibel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_decibel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Decibel decibel = list.get(position);
        holder.range_tv.setText(decibel.getRange());
        holder.desc_tv.setText(decibel.getDesc());
        // Sets the selected state as well, so any state_selected drawable in the row follows the
        // same flag as the colours set below.
        holder.itemView.setSelected(decibel.isSelected());
        // The selected band gets the blue ground and white text; the others stay plain.
        holder.itemView.setBackgroundColor(decibel.isSelected() ? 0xFF3A7BF6 : Color.TRANSPARENT);
        // One colour serves both texts: white on the blue ground, dark grey 0xFF222222 on the
        // transparent one.
        int textColor = decibel.isSelected() ? Color.WHITE : 0xFF222222;
        holder.range_tv.setTextColor(textColor);
        holder.desc_tv.setTextColor(textColor);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView range_tv;
        final TextView desc_tv;

        ViewHolder(View itemView) {
            super(itemView);
            range_tv = itemView.findViewById(R.id.range_tv);
            desc_tv = itemView.findViewById(R.id.desc_tv);
        }
    }
}
