/*
 * Binds one Matches item to a row of the singlelist layout for a SimpleCell-based recycler view.
 * The library inflates the layout named by getLayoutRes, onCreateViewHolder wraps that row in
 * ViewHolder, which looks up the six views once, and onBindViewHolder copies team names, score
 * text and status into them. It then starts Glide image loads for both teams, with URLs built from
 * the item's team ids. The ids looked up in ViewHolder must exist in the layout getLayoutRes
 * returns.
 */
package com.lorviro.worldcuptwo.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.lorviro.worldcuptwo.R;

public class MatchCell extends SimpleCell<Matches, MatchCell.ViewHolder> {

    public MatchCell(@NonNull Matches item) {
        super(item);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull Context context, Object payload) {
        holder.localTeamView.setText(getItem().getLocalteam());
        holder.visitorTeamView.setText(getItem().getVisitorteam());
        holder.scoreTimeView.setText(getItem().getScoretime());
        // Marquee scrolling on a TextView runs only while the view is selected, so this matters if
        // the layout gives these names marquee ellipsizing.
        holder.localTeamView.setSelected(true);
        holder.visitorTeamView.setSelected(true);
        // A status of "HT" in any letter case is shown as is; any other status gets an apostrophe,
        // so "67" shows "67'" and "FT" shows "FT'". A null status would throw here.
        if (getItem().getStatus().toLowerCase().equals("ht"))
            holder.statusView.setText(getItem().getStatus());
        else
            holder.statusView.setText(getItem().getStatus() + "'");

        // The raw team id is pasted into the image URL; an empty id still builds a URL, only
        // without an id before the suffix.
        String visitorurl = "http://holoduke.nl/footapi/images/teams_gs/" + getItem().getGs_visitorteamid() + "_small_rnd.png?v=1";
        String localurl = "http://holoduke.nl/footapi/images/teams_gs/" + getItem().getGs_localteamid() + "_small_rnd.png?v=1";

        // Each load runs asynchronously and fills its ImageView when done; the visitor image loads
        // into flag2 and the local into flag1, matching the ViewHolder lookups.
        Glide.with(context).load(visitorurl).into(holder.visitorFlagView);
        Glide.with(context).load(localurl).into(holder.localFlagView);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.singlelist;
    }

    /**
     * Caches the six child views so binding does not search the row on every call.
     */
    public static class ViewHolder extends SimpleViewHolder {
        public TextView localTeamView;
        public TextView visitorTeamView;
        public TextView scoreTimeView;
        public TextView statusView;
        public ImageView visitorFlagView;
        public ImageView localFlagView;

        public ViewHolder(View itemView) {
            super(itemView);

            localTeamView = itemView.findViewById(R.id.team1);
            visitorTeamView = itemView.findViewById(R.id.team2);
            scoreTimeView = itemView.findViewById(R.id.mnum);
            statusView = itemView.findViewById(R.id.time);
            visitorFlagView = itemView.findViewById(R.id.flag2);
            localFlagView = itemView.findViewById(R.id.flag1);
        }
    }

}
