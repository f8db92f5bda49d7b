/*
 * Binds a list of Matches to rows of the singlelist1 layout. Each row shows both team names, a
 * score, a minute or status cell, the date with kickoff shifted from GMT to the device zone, and
 * two flag images loaded with Glide. onCreateViewHolder inflates a row and MyViewHolder caches its
 * views; onBindViewHolder reads one Matches by position and fills them. Flag URLs join a base
 * string stored in preferences under "tmimg" with each team id. setData swaps the list without
 * notifying, so the caller has to refresh the adapter afterwards.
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
import com.lorviro.worldcuptwo.model.Matches;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class LiveScheduleAdapter extends RecyclerView.Adapter<LiveScheduleAdapter.MyViewHolder> {

    /**
     * Held by reference: item count and binding both read this list, so outside changes show after
     * the next notify.
     */
    public ArrayList<Matches> placelist;
    public Context context;
    public onSelectedPlaceListener m_onSelectedPlaceListener;

    public LiveScheduleAdapter(ArrayList<Matches> placelist, Context context, onSelectedPlaceListener m_onSelectedPlaceListener) {
        this.placelist = placelist;
        this.context = context;
        this.m_onSelectedPlaceListener = m_onSelectedPlaceListener;
    }

    public interface onSelectedPlaceListener {
        void onClick(Matches name);
    }

    /**
     * Converts degrees to radians; 90 gives PI / 2.
     */
    public static double toRad(double Value) {
        return Value * Math.PI / 180;
    }

    // Converts a GMT match date and time to the local time of day, or "-" if it cannot be parsed.
    public static final String getGMTTime(String matchDate, String matchTime) {

        // Day-first date and 24-hour time, read as GMT; for example 15:00 comes out as 6:00 PM on
        // a device at GMT+3.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            // A null argument is concatenated as the text "null", so parsing fails and the method
            // returns "-".
            Date date = inputDateFormat.parse(matchDate + " " + matchTime);
            DateFormat outputDateFormat = new SimpleDateFormat("h:mm a");
            outputDateFormat.setTimeZone(TimeZone.getDefault());
            return outputDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-";
    }


    @Override
    public int getItemCount() {
        return placelist.size();
    }

    public void setData(ArrayList<Matches> placelist) {
        this.placelist = placelist;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView team1Name, team2Name, matchNum, matchTime, matchStatus;
        public ImageView team2Flag, team1Flag;

        public MyViewHolder(View view) {
            super(view);
            team1Name = (TextView) itemView.findViewById(R.id.team1);
            team2Name = (TextView) itemView.findViewById(R.id.team2);
            matchNum = (TextView) itemView.findViewById(R.id.mnum);
            matchTime = (TextView) itemView.findViewById(R.id.time);
            team2Flag = (ImageView) itemView.findViewById(R.id.flag2);
            team1Flag = (ImageView) itemView.findViewById(R.id.flag1);
            matchStatus = (TextView) itemView.findViewById(R.id.status);
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Matches matches = placelist.get(position);
        // Any exception in these steps is caught and ignored, so the row's remaining views keep
        // whatever they held before.
        try {

            holder.team1Name.setText(matches.getLocalteam());
            holder.team2Name.setText(matches.getVisitorteam());
            holder.matchNum.setText(matches.getScoretime());
            int length = matches.getScoretime().trim().length();
            // A score text of one character after trimming shows "-" in the time cell. Otherwise a
            // status of "ht" in any case is shown unchanged, and any other status gets a minute
            // mark, so "67" becomes "67'".
            if (matches.getScoretime().trim().length() == 1) {
                holder.matchTime.setText("-");
            } else if (matches.getStatus().toLowerCase().equals("ht")) {
                holder.matchTime.setText(matches.getStatus());
            } else {
                holder.matchTime.setText(matches.getStatus()+"'");
            }
            holder.matchStatus.setText(matches.getDate() + " " + getGMTTime(matches.getDate(), matches.getTime()));

            // With no stored base the URL is just the team id plus the suffix.
            String team2Img = PreferenceHelper.readString(context, "tmimg", "") + matches.getGs_visitorteamid()+"_small_rnd.png?v=1";
            String team1Img = PreferenceHelper.readString(context, "tmimg", "") + matches.getGs_localteamid()+"_small_rnd.png?v=1";
            Glide.with(context).load(team2Img).into(holder.team2Flag);
            Glide.with(context).load(team1Img).into(holder.team1Flag);


        } catch (Exception e) {

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.singlelist1, parent, false);

        return new MyViewHolder(itemView);
    }


}
