/*
 * Lists team rankings, one row per PublicModel with the team name, its points and a flag image.
 * The flag address is built from the prefix stored in preferences under "flg" and the team name in
 * lower case. Rows have no click handling of their own here.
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

public class WorldRankCommonAdapter extends
		RecyclerView.Adapter<WorldRankCommonAdapter.MyViewHolder> {
	public ArrayList<PublicModel> placelist;
	public Context context;
	public onSelectedPlaceListener m_onSelectedPlaceListener;

	public class MyViewHolder extends RecyclerView.ViewHolder {

		public TextView points, title;
		public ImageView newsImg;

		public MyViewHolder(View view) {
			super(view);
			points = view.findViewById(R.id.points);
			title = view.findViewById(R.id.title);
			newsImg = view.findViewById(R.id.news_img);
		}
	}

	public interface onSelectedPlaceListener {
		void onClick(PublicModel model);
	}

	public WorldRankCommonAdapter(ArrayList<PublicModel> teams, Context mContext, onSelectedPlaceListener m_onSelectedPlaceListener) {
		placelist = teams;
		context = mContext;
		this.m_onSelectedPlaceListener = m_onSelectedPlaceListener;
	}

	public ArrayList<PublicModel> getAllData() {
		return placelist;
	}

	@Override
	public int getItemCount() {
		return placelist.size();
	}

	/**
	 * Only swaps the reference; rows redraw once the caller notifies the adapter.
	 */
	public void setData(ArrayList<PublicModel> teams) {
		placelist = teams;
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, int position) {
		final PublicModel model = placelist.get(position);
		try {
			holder.title.setTag(model);
			// A null model or name throws here, and the catch leaves the reused row showing its
			// earlier team.
			holder.title.setText(model.getRankteamName());
			holder.points.setText(model.getRankTeamPoints());

			Glide.with(context)
					.load(PreferenceHelper.readString(context, "flg", "") + model.getRankteamName().toLowerCase() + ".png")
					.into(holder.newsImg);
		} catch (Exception e) {
		}

	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated against the parent for its layout params but not attached, as RecyclerView
		// attaches rows.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.world_rank_cell, parent, false);
		return new MyViewHolder(itemView);
	}

	/**
	 * Convert degrees into Radians
	 */
	public static double toRad(double d) {
		// For example, 30 degrees gives π/6, about 0.5236.
		return d * Math.PI / 180;
	}

}
