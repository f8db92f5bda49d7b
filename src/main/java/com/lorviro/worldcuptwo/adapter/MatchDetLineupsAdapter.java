/*
 * Shows a team lineup as rows of lineups_cell: the player name, the position in parentheses and a
 * player image. Glide loads the image from a base string stored under "pimg" followed by the
 * player id. The list is kept by reference; getAllData hands it back and setData replaces it.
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
import com.lorviro.worldcuptwo.model.LocalTeam;
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.ArrayList;

public class MatchDetLineupsAdapter extends RecyclerView.Adapter<MatchDetLineupsAdapter.MyViewHolder> {

    public ArrayList<LocalTeam> placelist;
    /**
     * Returns the held list itself, so changes made through it alter what the rows show.
     */
    public ArrayList<LocalTeam> getAllData() {
        return placelist;
    }

    public Context context;

    public MatchDetLineupsAdapter(ArrayList<LocalTeam> placelist, Context context) {
        this.placelist = placelist;
        this.context = context;
    }

    public interface onSelectedPlaceListener {
        void onClick(PublicModel model);
    }

    public static double toRad(double Value) {
        return Value * Math.PI / 180;
    }


    @Override
    public int getItemCount() {
        return placelist.size();
    }

    public void setData(ArrayList<LocalTeam> placelist) {
        this.placelist = placelist;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView playername, number;
        public ImageView playerImage;

        public MyViewHolder(View view) {
            super(view);
            playername = (TextView) view.findViewById(R.id.playername);
            number = (TextView) view.findViewById(R.id.number);
            playerImage=(ImageView) view.findViewById(R.id.localPlayerImage);
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final LocalTeam model = placelist.get(position);
        // An exception in any step is swallowed and the rest of the row is left as it was.
        try {
            holder.playername.setText(model.getName());
            // Selecting the view lets a marquee ellipsize, if the layout sets one, scroll a long
            // name.
            holder.playername.setSelected(true);
            // A position "D" is shown as "(D)"; a null one shows "(null)".
            holder.number.setText("("+model.getPos()+")");
            holder.number.setSelected(true);
            // The URL has no query suffix, unlike the team flag URLs, and with no stored base it
            // is just the id plus the file suffix.
            Glide.with(context).load( PreferenceHelper.readString(context, "pimg", "")+model.getId()+"_small_rnd.png").into(holder.playerImage);

        } catch (Exception e) {

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lineups_cell, parent, false);

        return new MyViewHolder(itemView);
    }


}
