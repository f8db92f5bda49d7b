/*
 * Backs an ExpandableListView of fixtures grouped under string headers. Each group string is a key
 * into the child map, whose list holds that group's PublicModel matches. Group views show the
 * header text and mark the indicator as selected while the group is expanded. Child views are
 * inflated from topleag_schedule_cell only when no recycled view is given. They show both team
 * names and the score or time, and load each team's image from the "tmimg" preference prefix plus
 * the team id plus "_small_rnd.png?v=1".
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
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.List;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter {
    public List<String> listDataGroup;
    /**
     * Every group string must be a key here. A missing key makes get return null, and getChild and
     * getChildrenCount then throw. Equal group strings share one child list.
     */
    public HashMap<String, List<PublicModel>> listDataChild;
    public Context context;
    public ExpandableListViewAdapter(Context context, List<String> listDataGroup, HashMap<String, List<PublicModel>> listDataChild) {
        this.context = context;
        this.listDataGroup = listDataGroup;
        this.listDataChild = listDataChild;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Group position picks the key, and the child position indexes its list. With groups
        // ["A","B"], getChild(1, 0) is the first match stored under "B".
        return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        PublicModel childElement = (PublicModel) getChild(groupPosition, childPosition);

        // A recycled view is reused as is, so every field must be overwritten below or it shows
        // the previous child's data.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.topleag_schedule_cell, null);
        }
        // Exceptions are swallowed. If one occurs midway, later fields keep the recycled view's
        // old values.
        try {
            TextView team1 = (TextView)convertView.findViewById(R.id.localteam);
            team1.setText(childElement.getLocalteam());
            TextView timee = (TextView)convertView.findViewById(R.id.scoretime);
            timee.setText(childElement.getScoretime());
            TextView team2 = (TextView)convertView.findViewById(R.id.visitorteam);
            team2.setText(childElement.getVisitorteam());
            ImageView flag1=(ImageView)convertView.findViewById(R.id.localteamimg);
            ImageView flag2=(ImageView)convertView.findViewById(R.id.visitorteamimg);
            // Putting the team names in the selected state lets them scroll if the layout uses
            // marquee ellipsizing.
            team1.setSelected(true);
            team2.setSelected(true);
            String teamImageBase= PreferenceHelper.readString(context, "tmimg","");
            // For visitor team id 123 this yields the prefix followed by "123_small_rnd.png?v=1".
            String flgurlvisitor=teamImageBase+childElement.getGs_visitorteamid() + "_small_rnd.png?v=1";
            String flgurllocal=teamImageBase+childElement.getGs_localteamid() + "_small_rnd.png?v=1";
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
        // The selected state follows expansion, so a state-based drawable can show an open or
        // closed icon.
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
