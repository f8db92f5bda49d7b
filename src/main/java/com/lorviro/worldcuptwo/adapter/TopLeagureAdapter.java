/*
 * Shows PublicModel entries as tappable rows, each with a title and the same fixed image. The mode
 * set at construction picks which name getter fills the title. A tap hands that row's model to the
 * listener given at construction.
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

import java.util.ArrayList;

public class TopLeagureAdapter extends
		RecyclerView.Adapter<TopLeagureAdapter.MyViewHolder> {
	public ArrayList<PublicModel> placelist;
	public Context context;
	public onSelectedPlaceListener m_onSelectedPlaceListener;
	/**
	 * 1 puts the country league name in the title, and any other value puts the league name there.
	 */
	public int mode = 0;

	public class MyViewHolder extends RecyclerView.ViewHolder {

		public TextView title;
		public ImageView newsImg;

		public MyViewHolder(View view) {
			super(view);
			title = view.findViewById(R.id.title);
			newsImg = view.findViewById(R.id.news_img);
		}
	}

	public interface onSelectedPlaceListener {
		void onClick(PublicModel model);
	}

	public TopLeagureAdapter(ArrayList<PublicModel> leagues,
                             Context mContext, onSelectedPlaceListener m_onSelectedPlaceListener, int mode) {
		placelist = leagues;
		context = mContext;
		this.m_onSelectedPlaceListener = m_onSelectedPlaceListener;
		this.mode = mode;
	}

	public ArrayList<PublicModel> getAllData() {
		return placelist;
	}

	@Override
	public int getItemCount() {
		return placelist.size();
	}

	public void setData(ArrayList<PublicModel> leagues) {
		placelist = leagues;
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, int position) {
		final PublicModel model = placelist.get(position);
		try {
			// The click handler reads the model back from this tag, so it gets whatever model the
			// holder was last bound to.
			holder.title.setTag(model);
			if(mode == 1) {
				holder.title.setText(model.getTopCountryleageName());
			}else{
				holder.title.setText(model.getTopleagueName());
			}


			// A new listener is attached on every bind, replacing the one a recycled row had for
			// its earlier item.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
					PublicModel model = (PublicModel) holder.title.getTag();
					// This runs outside the bind's try, so a null listener throws when a row is
					// tapped.
					m_onSelectedPlaceListener.onClick(model);
				}
			});

			// Every row loads the same bundled drawable, whatever its model.
			Glide.with(context)
					.load(R.drawable.top)
					.into(holder.newsImg);
		} catch (Exception e) {
		}
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.top_league_cell, parent, false);
		return new MyViewHolder(itemView);
	}

	/**
	 * Convert degrees into Radians
	 */
	public static double toRad(double d) {
		// For example, 45 degrees gives π/4, about 0.7854.
		return d * Math.PI / 180;
	}

}
