/*
 * Feeds an ExpandableListView with a two-level standings table: each group is a header string, and
 * its children are the PublicModel rows stored in the map under that same string. The list calls
 * the count and getter methods to size and fetch entries. It then calls the two view methods,
 * which reuse a recycled row when one is given and inflate a new one otherwise. Header rows show
 * the title and reflect whether the group is open. Child rows show one team's statistics.
 */
package com.lorviro.worldcuptwo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.model.PublicModel;

import java.util.HashMap;
import java.util.List;

public class StandingExpandableListViewAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<String> listDataGroup;
    public HashMap<String, List<PublicModel>> listDataChild;
    /**
     * The list and map are kept by reference, so later changes to them show once the list is
     * refreshed.
     */
    public StandingExpandableListViewAdapter(Context context, List<String> listDataGroup, HashMap<String, List<PublicModel>> listChildData) {
        this.context = context;
        this.listDataGroup = listDataGroup;
        this.listDataChild = listChildData;
    }



    @Override
    public int getGroupCount() {
        return this.listDataGroup.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group string must have an entry in the map, since a missing key makes get return
        // null and the size call throw.
        return this.listDataChild.get(this.listDataGroup.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataGroup.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only the position within its group, so two groups can hand out the same
        // id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list not to treat ids as tied to items, which fits ids that are just
        // positions.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        // A recycled header is reused as it is, so every field below must be set on each call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.header, null);
        }
        TextView textViewHeader = (TextView) convertView.findViewById(R.id.headerTxt);
        textViewHeader.setText(headerTitle);
        ImageView imageViewIndicator = (ImageView) convertView.findViewById(R.id.group_indicator);

        // Set on every call, because a reused header may still carry the open or closed state of
        // another group.
        imageViewIndicator.setSelected(isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        PublicModel model = (PublicModel) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.topleage_point_cell, null);
        }
        // An exception in any setter skips the fields after it, which then keep what the reused
        // row last showed. The goals column joins two values, so 5 for and 2 against reads "5-2".
        try {
            ((TextView) convertView.findViewById(R.id.team_name)).setText(model.getTopleagTeamteam());
            ((TextView) convertView.findViewById(R.id.gp)).setText(model.getTopleagTeammatchPoints());
            ((TextView) convertView.findViewById(R.id.w)).setText(model.getTopleagTeamtotalWon());
            ((TextView) convertView.findViewById(R.id.d)).setText(model.getTopleagTeamtotalDraw());
            ((TextView) convertView.findViewById(R.id.l)).setText(model.getTopleagTeamtotalLost());
            ((TextView) convertView.findViewById(R.id.gf_ga)).setText(model.getTopleagTeamtotalGoalsFor()+"-"+model.getTopleagTeamtotalGoalsAgainst());
            ((TextView) convertView.findViewById(R.id.gd)).setText(model.getTopleagTeamgoalDifference());
            ((TextView) convertView.findViewById(R.id.pts)).setText(model.getTopleagTeampoints());
        }catch (Exception e){

        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on team rows reach the list's child-click handling.
        return true;
    }

}
