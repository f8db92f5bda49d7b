/*
 * Fills a grid of Category cells, each showing the category title and one image. Cells are
 * inflated from category_girdview. Binding tags the title view with its Category, and a cell click
 * reads that tag and passes it to the constructor's listener. Every cell loads the same bundled
 * drawable through Glide, whatever its category.
 */
package com.lorviro.worldcuptwo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.model.Category;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {
    /**
     * Kept by reference. setData replaces it without notifying the adapter, so the caller must
     * request the refresh.
     */
    public ArrayList<Category> placelist;
    public Context context;
    public onSelectedPlaceListener m_onSelectedPlaceListener;

    public interface onSelectedPlaceListener {
        public void onClick(Category view);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public YouTubeThumbnailView videoThumbnailImageView;
        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.name);
            image = (ImageView) view.findViewById(R.id.image);
            videoThumbnailImageView = (YouTubeThumbnailView) view.findViewById(R.id.video_thumbnail_image_view);
        }
    }

    public CategoryAdapter(ArrayList<Category> categories, Context cntxt, onSelectedPlaceListener onSelectedPlaceListener) {
        this.placelist = categories;
        this.context = cntxt;
        this.m_onSelectedPlaceListener = onSelectedPlaceListener;
        PreferenceHelper.readString(context, "youtube_api_key", "");
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_girdview, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Degrees to radians: 180 gives Math.PI.
     */
    public static double toRad(double angle) {
        return angle * Math.PI / 180;
    }

    @Override
    public int getItemCount() {

        return placelist.size();
    }

    public void setData(ArrayList<Category> categories) {
        this.placelist = categories;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Category category = placelist.get(position);
        // Unlike the other adapters, this bind has no try block, so an exception thrown here
        // reaches RecyclerView.
        holder.title.setText(category.getTitle());
        // The click handler reads this tag instead of capturing position, so a recycled holder
        // reports its current category.
        holder.title.setTag(category);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Category selected = (Category) holder.title.getTag();
                // The listener is dereferenced without a check and must be non-null.
                getSelectedPlaceListener(CategoryAdapter.this).onClick(selected);
            }
        });
        // The image is a fixed resource, not derived from the category, so every cell shows the
        // same picture.
        Glide.with(context).load(R.drawable.demo).into(holder.image);
    }

    public static onSelectedPlaceListener getSelectedPlaceListener(CategoryAdapter allCountrylistAdapter) {
        return allCountrylistAdapter.m_onSelectedPlaceListener;
    }

}
