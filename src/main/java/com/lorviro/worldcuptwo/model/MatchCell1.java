/*
 * Binds one Matches item to a singlelist row the same way MatchCell does, but chooses what the
 * score view shows by status. For "FT", "Postp." and "Cancl." it shows the score text and a
 * visible status. For any other status it shows the kickoff time from getGMTTime and hides the
 * status view. Team images load through Glide from URLs built on the team ids, as in MatchCell.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MatchCell1 extends SimpleCell<Matches, MatchCell1.ViewHolder> {

    public MatchCell1(@NonNull Matches item) {
        super(item);
    }

    /**
     * Reads date "dd/MM/yyyy" and 24-hour time "HH:mm" as GMT and formats the result as "h:mm a"
     * in the device zone. E.g. "14/06/2018" and "03:00" on a GMT+5:30 device give "8:30 AM". Any
     * parse failure, including empty input, returns "-" instead of throwing.
     */
    public final static String getGMTTime(String mydate, String mytime) {
        String time = "";
        String format = "dd/MM/yyyy HH:mm";
        // A new SimpleDateFormat is made on every call; the class is not thread safe, so a local
        // instance avoids sharing one between threads.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Parsing in GMT makes the resulting Date the GMT instant of that wall-clock time; without
        // this the device zone would be assumed and no conversion would happen.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            String myDate = mydate + " " + mytime;
            Date date = sdf.parse(myDate);
            // The second formatter uses the device zone, so the offset is applied during
            // formatting, not during parsing.
            sdf = new SimpleDateFormat("h:mm a");
            sdf.setTimeZone(TimeZone.getDefault());
            time = sdf.format(date);
        } catch (Exception e) {
            time = "-";
            e.printStackTrace();
        }
        return time;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull Context context, Object payload) {
        holder.localTeamView.setText(getItem().getLocalteam());
        holder.visitorTeamView.setText(getItem().getVisitorteam());
        // This score text is replaced in both branches below, by the same score or by the kickoff
        // time.
        holder.scoreTimeView.setText(getItem().getScoretime());

        // The comparison is case-sensitive, so "ft" or "FT " falls into the else branch and the
        // match shows a kickoff time instead of its score.
        if (getItem().getStatus().equals("FT") || getItem().getStatus().equals("Postp.") || getItem().getStatus().equals("Cancl.")) {
            holder.scoreTimeView.setText(getItem().getScoretime());
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText(getItem().getStatus() + "'");
        } else {
            // For a status such as "NS" and date "14/06/2018" with time "18:00" on a GMT+1 device,
            // the score view shows "7:00 PM" and the status view is hidden.
            holder.scoreTimeView.setText(getGMTTime(getItem().getDate(), getItem().getTime()));
            holder.statusView.setVisibility(View.GONE);
        }


        // This resets the status text whichever branch ran; it shows only where the branch above
        // left the view VISIBLE, so "HT", which takes the else branch, stays hidden.
        if (getItem().getStatus().toLowerCase().equals("ht"))
            holder.statusView.setText(getItem().getStatus());
        else
            holder.statusView.setText(getItem().getStatus() + "'");

        // An empty team id still yields a URL, with nothing before the suffix.
        String visitorurl = "http://holoduke.nl/footapi/images/teams_gs/" + getItem().getGs_visitorteamid() + "_small_rnd.png?v=1";
        String localurl = "http://holoduke.nl/footapi/images/teams_gs/" + getItem().getGs_localteamid() + "_small_rnd.png?v=1";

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
     * Looks up the same ids as MatchCell's ViewHolder, so both cells can share the singlelist
     * layout.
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
