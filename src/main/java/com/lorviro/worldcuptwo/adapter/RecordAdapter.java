/*
 * Lists records in rows of record_row, each with the record text, the country name and a flag
 * image that Glide loads from the model's flag value. The listener is kept from the constructor,
 * and setData replaces the list reference without notifying the RecyclerView.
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
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.model.Category;
import com.lorviro.worldcuptwo.model.Record;

import java.util.ArrayList;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.MyViewHolder> {

    /**
     * Shared by reference with the caller; item count and binding read it directly.
     */
    public ArrayList<Record> placelist;

    public Context context;
    public onSelectedPlaceListener m_onSelectedPlaceListener;

    public RecordAdapter(ArrayList<Record> placelist, Context context, onSelectedPlaceListener m_onSelectedPlaceListener) {
        this.placelist = placelist;
        this.context = context;
        this.m_onSelectedPlaceListener = m_onSelectedPlaceListener;
    }

    public interface onSelectedPlaceListener {
        void onClick(Category name);
    }

    /**
     * Converts degrees to radians; 90 gives PI / 2.
     */
    public static double toRad(double Value) {
        return Value * Math.PI / 180;
    }


    @Override
    public int getItemCount() {
        return placelist.size();
    }

    public void setData(ArrayList<Record> placelist) {
        this.placelist = placelist;
    }

    /**
     * Caches the three row views once per inflated row, so binding does not search the layout
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView record, team1name;
        public ImageView flagImage;

        public MyViewHolder(View view) {
            super(view);
            record = (TextView) view.findViewById(R.id.record);
            team1name = (TextView) view.findViewById(R.id.team1name);
            flagImage = (ImageView) view.findViewById(R.id.team1img);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Record search = placelist.get(position);

        // The text is set outside the try, so an exception here reaches the RecyclerView; only the
        // image load is guarded.
        holder.record.setText(search.getRecord());
        holder.team1name.setText(search.getCountry());
        try {
            Glide.with(context).load(search.getFlag()).into(holder.flagImage);
        } catch (Exception e) {

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.record_row, parent, false);

        return new MyViewHolder(itemView);
    }


}
