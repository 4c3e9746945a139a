package com.privoria.xchsp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privoria.xchsp.databinding.ItemPicBinding;
import com.privoria.xchsp.entity.PicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback image strip (item_pic). Item 0 of the list is the "add" slot; every other item is
 * a picked image with a delete label. Positions handed to the listener index the list itself.
 */
public class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {
    /** The add slot plus at most five images. */
    private static final int MAX_ITEMS = 6;

    private final Context context;
    private List<PicBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    public PicAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<PicBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPicBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PicBean bean = datas.get(position);
        ItemPicBinding binding = holder.binding;
        if (bean.isAdd()) {
            binding.ivPic.setVisibility(View.GONE);
            binding.tvDelete.setVisibility(View.GONE);
            binding.tvAdd.setVisibility(View.VISIBLE);
            binding.tvDelete.setOnClickListener(null);
            // The add slot asks for more only while fewer than five images are picked.
            binding.getRoot().setOnClickListener(v -> {
                if (myonitemclicklistener != null && datas.size() < MAX_ITEMS) {
                    myonitemclicklistener.itemAddListener(holder.getAdapterPosition(), bean);
                }
            });
        } else {
            binding.tvAdd.setVisibility(View.GONE);
            binding.ivPic.setVisibility(View.VISIBLE);
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.getRoot().setOnClickListener(null);
            Glide.with(context).load(bean.getPath()).centerCrop().into(binding.ivPic);
            binding.tvDelete.setOnClickListener(v -> {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemDeleteListener(holder.getAdapterPosition(), bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPicBinding binding;

        ViewHolder(ItemPicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Taps on the strip: the add slot, or the delete label of an image. */
    public interface myOnItemClickListener {
        void itemAddListener(int pos, PicBean bean);

        void itemDeleteListener(int pos, PicBean bean);
    }
}
