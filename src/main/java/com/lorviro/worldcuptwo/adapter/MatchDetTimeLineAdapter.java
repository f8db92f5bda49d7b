/*
 * Renders match events as timeline rows in custom_timeline_item, each with a local-team side and a
 * visitor-team side. onBindViewHolder picks the side from the event team, shows that side's four
 * views and hides the other's. It then fills the player name, the minute, an event icon chosen by
 * event type and a player image. Player images come from a base string stored under "pimg" plus
 * the event player id. The list is shared by reference; getAllData returns it and setData swaps it
 * without notifying.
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
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.ArrayList;

public class MatchDetTimeLineAdapter extends RecyclerView.Adapter<MatchDetTimeLineAdapter.MyViewHolder> {

    public ArrayList<PublicModel> placelist;

    public Context context;
    public onSelectedPlaceListener m_onSelectedPlaceListener;

    public MatchDetTimeLineAdapter(ArrayList<PublicModel> placelist, Context context, onSelectedPlaceListener m_onSelectedPlaceListener) {
        this.placelist = placelist;
        this.context = context;
        this.m_onSelectedPlaceListener = m_onSelectedPlaceListener;
    }

    public interface onSelectedPlaceListener {
        void onClick(PublicModel model);
    }

    /**
     * Converts degrees to radians; 180 gives PI.
     */
    public static double toRad(double Value) {
        return Value * Math.PI / 180;
    }

    /**
     * Returns the held list itself, not a copy, so edits through it change the rows after a
     * notify.
     */
    public ArrayList<PublicModel> getAllData() {
        return placelist;
    }

    @Override
    public int getItemCount() {
        return placelist.size();
    }

    public void setData(ArrayList<PublicModel> placelist) {
        this.placelist = placelist;
    }

    /**
     * Holds both sides' views; every row fills one side and hides the other.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView localTemPlayerName, visitorTeamTime, localteamTime, visitorTeamPlayerName;
        public ImageView localCardImage, visitorCardImage, visitorPlayerImage, localPlayerImage;

        public MyViewHolder(View view) {
            super(view);
            localTemPlayerName = (TextView) view.findViewById(R.id.localTemPlayerName);
            visitorTeamTime = (TextView) view.findViewById(R.id.visitorTeamTime);
            localteamTime = (TextView) view.findViewById(R.id.localteamTime);
            localCardImage = (ImageView) view.findViewById(R.id.localCardImg);
            visitorCardImage = (ImageView) view.findViewById(R.id.visitorTemCardImg);
            visitorTeamPlayerName = (TextView) view.findViewById(R.id.visitorTeamPlayerName);
            visitorPlayerImage = (ImageView) view.findViewById(R.id.visitorPlayerImage);
            localPlayerImage = (ImageView) view.findViewById(R.id.localPlayerImage);
        }

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final PublicModel model = placelist.get(position);
        // Any exception below is swallowed, leaving the views not yet set as they were.
        try {

            // The match is exact and case-sensitive: only "localteam" selects the local side, and
            // every other value, including an empty one, goes to the visitor side. A null team
            // throws and is caught, leaving the row unbound.
            if (model.getEventTeam().equals("localteam")) {
                // Both branches set all eight visibilities because holders are reused; a holder
                // last bound to the other side would otherwise still show that side's views.
                holder.localTemPlayerName.setVisibility(View.VISIBLE);
                holder.localCardImage.setVisibility(View.VISIBLE);
                holder.localteamTime.setVisibility(View.VISIBLE);
                holder.localPlayerImage.setVisibility(View.VISIBLE);

                // GONE takes the visitor views out of the layout, unlike the INVISIBLE used for
                // the local views in the other branch, which keeps their space.
                holder.visitorTeamPlayerName.setVisibility(View.GONE);
                holder.visitorTeamTime.setVisibility(View.GONE);
                holder.visitorCardImage.setVisibility(View.GONE);
                holder.visitorPlayerImage.setVisibility(View.GONE);

                holder.localTemPlayerName.setText(model.getEventPlayer());
                holder.localTemPlayerName.setSelected(true);
                // A minute of 45 shows as "45'".
                holder.localteamTime.setText(model.getEventMinute() + "'");
                // Only these four event types load an icon. Any other type clears it, so a
                // recycled holder does not keep its previous icon.
                if (model.getEventType().equals("yellowcard")) {
                    Glide.with(context).load(R.drawable.yellow).into(holder.localCardImage);
                } else if (model.getEventType().equals("yellowred")) {
                    Glide.with(context).load(R.drawable.yellowredcard).into(holder.localCardImage);
                } else if (model.getEventType().equals("goal")) {
                    Glide.with(context).load(R.drawable.football).into(holder.localCardImage);
                } else if (model.getEventType().equals("redcard")) {
                    Glide.with(context).load(R.drawable.red_card).into(holder.localCardImage);
                } else {
                    Glide.with(context).clear(holder.localCardImage);
                }
                // The image URL is the "pimg" base, the player id and a fixed suffix; with no
                // stored base it is just the id plus suffix.
                Glide.with(context).load(PreferenceHelper.readString(context, "pimg", "") + model.getEventPlayerID() + "_small_rnd.png").into(holder.localPlayerImage);
            } else {
                // INVISIBLE hides the local views but keeps their space in the row.
                holder.localTemPlayerName.setVisibility(View.INVISIBLE);
                holder.localCardImage.setVisibility(View.INVISIBLE);
                holder.localteamTime.setVisibility(View.INVISIBLE);
                holder.localPlayerImage.setVisibility(View.INVISIBLE);

                holder.visitorTeamPlayerName.setVisibility(View.VISIBLE);
                holder.visitorTeamTime.setVisibility(View.VISIBLE);
                holder.visitorCardImage.setVisibility(View.VISIBLE);
                holder.visitorPlayerImage.setVisibility(View.VISIBLE);

                holder.visitorTeamPlayerName.setText(model.getEventPlayer());
                holder.visitorTeamPlayerName.setSelected(true);
                holder.visitorTeamTime.setText(model.getEventMinute() + "'");

                // Same type-to-icon mapping as the local side; types are compared exactly, so a
                // differently cased type falls to the clear branch.
                if (model.getEventType().equals("yellowcard")) {
                    Glide.with(context).load(R.drawable.yellow).into(holder.visitorCardImage);
                } else if (model.getEventType().equals("yellowred")) {
                    Glide.with(context).load(R.drawable.yellowredcard).into(holder.visitorCardImage);
                } else if (model.getEventType().equals("goal")) {
                    Glide.with(context).load(R.drawable.football).into(holder.visitorCardImage);
                } else if (model.getEventType().equals("redcard")) {
                    Glide.with(context).load(R.drawable.red_card).into(holder.visitorCardImage);
                } else {
                    Glide.with(context).clear(holder.visitorCardImage);
                }
                Glide.with(context).load(PreferenceHelper.readString(context, "pimg", "") + model.getEventPlayerID() + "_small_rnd.png").into(holder.visitorPlayerImage);

            }

        } catch (Exception e) {

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_timeline_item, parent, false);

        return new MyViewHolder(itemView);
    }


}
