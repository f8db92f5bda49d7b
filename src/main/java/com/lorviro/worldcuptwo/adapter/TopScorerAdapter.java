/*
 * Lists top scorers as tappable rows showing name, team and goal count, each with a player photo.
 * The photo address joins the prefix stored in preferences under "pimg", the player id and
 * "_small_rnd.png". A tap hands that row's model to the listener given at construction.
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

public class TopScorerAdapter extends
		RecyclerView.Adapter<TopScorerAdapter.MyViewHolder> {
	public ArrayList<PublicModel> placelist;
	public Context context;
	public onSelectedPlaceListener m_onSelectedPlaceListener;


	public class MyViewHolder extends RecyclerView.ViewHolder {

		public TextView title, hline, location;
		public ImageView newsImg;

		public MyViewHolder(View view) {
			super(view);
			title = view.findViewById(R.id.title);
			hline = view.findViewById(R.id.hline);
			location = view.findViewById(R.id.location);
			newsImg = view.findViewById(R.id.news_img);
		}
	}

	public interface onSelectedPlaceListener {
		void onClick(PublicModel model);
	}

	public TopScorerAdapter(ArrayList<PublicModel> scorers,
                           Context mContext, onSelectedPlaceListener m_onSelectedPlaceListener) {
		placelist = scorers;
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
	 * Only swaps the reference; the caller must notify the adapter for the list to redraw.
	 */
	public void setData(ArrayList<PublicModel> scorers) {
		placelist = scorers;
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, int position) {
		final PublicModel model = placelist.get(position);
		try {
			// The tag carries the bound model to the click handler, so a recycled row reports its
			// current player.
			holder.title.setTag(model);
			// Labels are added in front of each value, so a player with 7 goals shows "Goal: 7".
			holder.title.setText("Name: "+model.getPlayername());
			holder.hline.setText("Team: "+ model.getPlayerteam());
			holder.location .setText("Goal: "+model.getPlayergoals());


			// Replaced on every bind; a null listener throws at tap time, outside the try.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
					PublicModel model = (PublicModel) holder.title.getTag();
					m_onSelectedPlaceListener.onClick(model);
				}
			});

			Glide.with(context)
					.load(PreferenceHelper.readString(context, "pimg", "")+model.getPlayerid()+"_small_rnd.png")
					.into(holder.newsImg);
		} catch (Exception e) {
		}
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The parent supplies layout params but the row is not attached here; RecyclerView
		// attaches it.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.player_top_scorer, parent, false);
		return new MyViewHolder(itemView);
	}

	/**
	 * Convert degrees into Radians
	 */
	public static double toRad(double d) {
		// For example, 360 degrees gives 2π, about 6.2832.
		return d * Math.PI / 180;
	}

}
