/*
 * Fills navigation drawer rows from a list of NavDrawerItem titles and a parallel array of icon
 * resource ids, matched by position. The inflater is built once in the constructor and reused for
 * every row, and delete removes one item with a removal animation.
 */
package com.lorviro.worldcuptwo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.model.NavDrawerItem;

import java.util.Collections;
import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder> {
    public List<NavDrawerItem> items = Collections.emptyList();
    public Context context;
    public LayoutInflater inflater;
    /**
     * Indexed by the same position as items, so it needs an entry for every item or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    public Integer[] img;

    public NavigationDrawerAdapter(Context context, List<NavDrawerItem> items, Integer[] img) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.img = img;

    }

    /**
     * items must support removal; an unmodifiable or fixed-size list throws
     * UnsupportedOperationException. notifyItemRemoved lets RecyclerView animate just that row
     * instead of rebinding all of them.
     */
    public void delete(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView navImage;
        public TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            navImage = (ImageView) itemView.findViewById(R.id.img_nav_draw);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.nav_drawer_row, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.title.setText(items.get(position).getTitle());
        holder.navImage.setImageResource(img[position]);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
