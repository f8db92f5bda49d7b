package com.jaychang.srv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for SimpleRecyclerView's view holder: a RecyclerView holder over a cell's view.
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
