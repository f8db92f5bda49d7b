/*
 * Lists scheduled fixtures in rows of schedules_row: the date, the first team name, the group, the
 * second team name and both team images. Glide loads the images from the model's image values. The
 * listener is kept from the constructor, and setData replaces the list without notifying.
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
import com.lorviro.worldcuptwo.model.Schedule;

import java.util.ArrayList;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.MyViewHolder> {

    public ArrayList<Schedule> placelist;

    public Context context;
    public onSelectedPlaceListener m_onSelectedPlaceListener;

    public ScheduleAdapter(ArrayList<Schedule> placelist, Context context, onSelectedPlaceListener m_onSelectedPlaceListener) {
        this.placelist = placelist;
        this.context = context;
        this.m_onSelectedPlaceListener = m_onSelectedPlaceListener;
    }

    public interface onSelectedPlaceListener {
        void onClick(Category name);
    }

    /**
     * Converts degrees to radians; 180 gives PI.
     */
    public static double toRad(double Value) {
        return Value * Math.PI / 180;
    }


    @Override
    public int getItemCount() {
        return placelist.size();
    }

    public void setData(ArrayList<Schedule> placelist) {
        this.placelist = placelist;
    }

    /**
     * Looks up the six row views once; during binding i2name is filled from getT2name and gname
     * from getGroup.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView date, t1name, i2name, gname;
        public ImageView team1Image, team2Image;

        public MyViewHolder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.date);
            t1name = (TextView) view.findViewById(R.id.t1name);
            gname = (TextView) view.findViewById(R.id.gname);
            i2name = (TextView) view.findViewById(R.id.i2name);
            team1Image = (ImageView) view.findViewById(R.id.t1img);
            team2Image = (ImageView) view.findViewById(R.id.t2img);

        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Schedule search = placelist.get(position);

        // All four texts are set before the try, so a failure here propagates rather than being
        // ignored.
        holder.date.setText(search.getDate());
        holder.t1name.setText(search.getT1name());
        holder.gname.setText(search.getGroup());
        holder.i2name.setText(search.getT2name());
        // Both loads share one try: if the first throws, the second image is not requested and
        // keeps its previous content.
        try {
            Glide.with(context).load(search.getT1img()).into(holder.team1Image);
            Glide.with(context).load(search.getT2img()).into(holder.team2Image);
        } catch (Exception e) {

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.schedules_row, parent, false);

        return new MyViewHolder(itemView);
    }


}
