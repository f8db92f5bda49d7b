/*
 * Binds one league table row through SimpleCell. The ViewHolder finds eight text views once per
 * created holder. onBindViewHolder copies the item's team name, match points, won, draw, lost,
 * goals, goal difference and points into them as text, without parsing any number.
 */
package com.lorviro.worldcuptwo.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.lorviro.worldcuptwo.R;

public class TopLeagtablecell extends SimpleCell<PublicModel, TopLeagtablecell.ViewHolder> {
    public TopLeagtablecell(@NonNull PublicModel publicModel) {
        super(publicModel);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i, @NonNull Context context, Object o) {
        // An exception in any step is discarded, and every view after the failing one keeps what
        // the holder last showed.
        try {
            holder.teamName.setText(getItem().getTopleagTeamteam());
            // The gp view shows topleagTeammatchPoints, not topleagTeampoints.
            holder.gp.setText(getItem().getTopleagTeammatchPoints());
            holder.wonText.setText(getItem().getTopleagTeamtotalWon());
            holder.drawText.setText(getItem().getTopleagTeamtotalDraw());
            holder.lostText.setText(getItem().getTopleagTeamtotalLost());
            // Joins two strings with a hyphen: "14" and "6" give "14-6".
            holder.gfGaText.setText(getItem().getTopleagTeamtotalGoalsFor()+"-"+ getItem().getTopleagTeamtotalGoalsAgainst());
            holder.gdText.setText(getItem().getTopleagTeamgoalDifference());
            holder.ptsText.setText(getItem().getTopleagTeampoints());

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
        // Every id looked up in the ViewHolder below must exist in this layout, or the matching
        // field is left null.
        return R.layout.topleage_point_cell;
    }
    public static class ViewHolder extends SimpleViewHolder {
        public TextView teamName,gp,wonText,drawText,lostText,gfGaText,gdText,ptsText;

        public ViewHolder(View parent) {
            super(parent);
            teamName=parent.findViewById(R.id.team_name);
            gp=parent.findViewById(R.id.gp);
            wonText=parent.findViewById(R.id.w);
            drawText=parent.findViewById(R.id.d);
            lostText=parent.findViewById(R.id.l);
            gfGaText=parent.findViewById(R.id.gf_ga);
            gdText=parent.findViewById(R.id.gd);
            ptsText=parent.findViewById(R.id.pts);
        }
    }
}
