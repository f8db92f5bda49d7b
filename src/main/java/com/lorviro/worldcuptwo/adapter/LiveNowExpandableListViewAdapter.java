/*
 * Backs an ExpandableListView of live matches grouped under string headers. Each header string is
 * a key into the child map, whose list holds that group's Matches. Group views show the header and
 * mark the indicator as selected while expanded. Child views are inflated from singlelist only
 * when no view is recycled. They show both teams, the score time and the match status. Team images
 * come from a fixed host path with the team id followed by "_small_rnd.png?v=1".
 */
package com.lorviro.worldcuptwo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.model.Matches;

import java.util.HashMap;
import java.util.List;

public class LiveNowExpandableListViewAdapter extends BaseExpandableListAdapter {
public List<String> listDataGroup;
/**
 * Every group string must be present as a key, or get returns null and getChild and
 * getChildrenCount throw. Duplicate group strings share a list.
 */
public HashMap<String, List<Matches>> listDataChild;
public Context context;
public LiveNowExpandableListViewAdapter(Context context, List<String> listDataGroup, HashMap<String, List<Matches>> listDataChild) {
        this.context = context;
        this.listDataGroup = listDataGroup;
        this.listDataChild = listDataChild;
        }

@Override
public Object getChild(int groupPosition, int childPosition) {
        // With groups ["X","Y"], getChild(0, 2) returns the third match under "X".
        return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(childPosition);
        }

@Override
public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, which is consistent with hasStableIds returning false.
        return childPosition;
        }

@Override
public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    Matches childElement = (Matches) getChild(groupPosition, childPosition);

        // Recycled views keep old contents, so every field must be rewritten on each call.
        if (convertView == null) {
        LayoutInflater layoutInflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = layoutInflater.inflate(R.layout.singlelist, null);
        }
        // Exceptions are swallowed. A null status, for example, throws before the time text and
        // flags are set, so those keep a recycled view's old values.
        try {
        TextView team1 = (TextView)convertView.findViewById(R.id.team1);
        team1.setText(childElement.getLocalteam());

        TextView team2 = (TextView)convertView.findViewById(R.id.team2);
        team2.setText(childElement.getVisitorteam());

        TextView mnum = (TextView)convertView.findViewById(R.id.mnum);
        // The view named mnum receives the score time.
        mnum.setText(childElement.getScoretime());

        TextView time = (TextView)convertView.findViewById(R.id.time);

        ImageView flag2=(ImageView)convertView.findViewById(R.id.flag2);
        ImageView flag1=(ImageView)convertView.findViewById(R.id.flag1);

        // Visitor team id 55 gives the fixed path followed by "55_small_rnd.png?v=1".
        String flgurlvisitor="http://images.example/footapi/images/teams_gs/" + childElement.getGs_visitorteamid() + "_small_rnd.png?v=1";
        String flgurllocal="http://images.example/footapi/images/teams_gs/" + childElement.getGs_localteamid() + "_small_rnd.png?v=1";
        team2.setSelected(true);
        team1.setSelected(true);
        // Status "HT" (any case) is shown as is. Any other status gets a minute mark, so "67"
        // shows as "67'".
        if (childElement.getStatus().toLowerCase().equals("ht"))
        {
        time.setText(childElement.getStatus());
        }
        else{
        time.setText(childElement.getStatus()+"'");
        }
        Glide.with(context).load(flgurlvisitor).into(flag2);
        Glide.with(context).load(flgurllocal).into(flag1);


        }
        catch (Exception w)
        {

        }
        return convertView;
        }

@Override
public int getChildrenCount(int groupPosition) {
        return this.listDataChild.get(this.listDataGroup.get(groupPosition)).size();
        }

@Override
public Object getGroup(int groupPosition) {
        return this.listDataGroup.get(groupPosition);
        }

@Override
public int getGroupCount() {
        return this.listDataGroup.size();
        }

@Override
public long getGroupId(int groupPosition) {
        return groupPosition;
        }

@Override
public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
        LayoutInflater layoutInflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = layoutInflater.inflate(R.layout.header, null);
        }
        TextView headerText = (TextView) convertView.findViewById(R.id.headerTxt);
        headerText.setText(headerTitle);
        ImageView groupIndicator = (ImageView) convertView.findViewById(R.id.group_indicator);
        // Selected tracks expansion, so a state-based drawable can switch the indicator icon.
        groupIndicator.setSelected(isExpanded);

        return convertView;
        }

@Override
public boolean hasStableIds() {
        return false;
        }

@Override
public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
        }
        }
