/*
 * Binds one PublicModel to a schedule row through SimpleCell. getLayoutRes names the row layout,
 * and the ViewHolder looks up its five views once per created holder. onBindViewHolder copies the
 * team names and scoretime into text views and has Glide load two team images from URLs built out
 * of a stored prefix and the team ids.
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
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

public class TopLeagschedulecell extends SimpleCell<PublicModel, TopLeagschedulecell.ViewHolder> {
    public TopLeagschedulecell(@NonNull PublicModel publicModel) {
        super(publicModel);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i, @NonNull Context context, Object o) {
        // Any exception stops the remaining steps for this row and is discarded. Views set before
        // the failure show the new item, while the later ones keep what the holder last showed.
        try {
            holder.localteamText.setText(getItem().getLocalteam());
            holder.scoretimeText.setText(getItem().getScoretime());
            holder.visitorteamText.setText(getItem().getVisitorteam());
            // Selecting the name views lets a TextView set up for marquee ellipsizing scroll a
            // long name; without that setting in the layout, there is no scrolling.
            holder.localteamText.setSelected(true);
            holder.visitorteamText.setSelected(true);
            // The URL is the "tmimg" preference, read again on every bind, then the team id, then
            // a fixed suffix: prefix P and id "1234" give P1234_small_rnd.png?v=1.
            String tmimg_visitorteam=PreferenceHelper.readString(context,"tmimg","")+getItem().getGs_visitorteamid()+"_small_rnd.png?v=1";
            String tmimg_localteam=PreferenceHelper.readString(context,"tmimg","")+getItem().getGs_localteamid()+"_small_rnd.png?v=1";
            // Glide loads asynchronously, so the images can appear after the text is already
            // shown.
            Glide.with(context).load(tmimg_visitorteam).into(holder.visitorteamImg);
            Glide.with(context).load(tmimg_localteam).into(holder.localteamImg);
        }
        catch (Exception e){

        }

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, View cellView) {
        return new ViewHolder(cellView);
    }
    @Override
    public int getLayoutRes() {
        return R.layout.topleag_schedule_cell;
    }
    public static class ViewHolder extends SimpleViewHolder {
        public ImageView localteamImg,visitorteamImg;
        public TextView localteamText,scoretimeText,visitorteamText;

        public ViewHolder(View parent) {
            super(parent);
            localteamText=parent.findViewById(R.id.localteam);
            localteamImg=parent.findViewById(R.id.localteamimg);
            scoretimeText=parent.findViewById(R.id.scoretime);
            visitorteamImg=parent.findViewById(R.id.visitorteamimg);
            visitorteamText=parent.findViewById(R.id.visitorteam);
        }
    }
}
