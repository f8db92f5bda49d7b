/*
 * Binds a list of Substitution records to rows of one layout that has a home half and a visitor
 * half. For each row, the record's type picks the half: "local" shows the home views and hides the
 * visitor ones, and any other value does the reverse. The shown half gets both players' photos and
 * names and the minute of the change. Photo addresses are built from a prefix read from
 * preferences under "pimg", the player id and a fixed suffix. Lists are swapped in through the
 * constructor or setData, and the adapter reads them in place.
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
import com.lorviro.worldcuptwo.model.Substitution;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.ArrayList;

public class SubstitutionAdapter extends
		RecyclerView.Adapter<SubstitutionAdapter.MyViewHolder> {
	public ArrayList<Substitution> placelist;
	public Context context;
	public onSelectedPlaceListener m_onSelectedPlaceListener;

	/**
	 * Looks up every view once when the row is created, so binding only has to set content and
	 * visibility.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder {

		/**
		 * ON fields take the player coming on (getOn, getOn_id) and OFF fields the player going
		 * off (getOff, getOff_id).
		 */
		public ImageView localPlayerImageON, localPlayerImageOFF, visitorPlayerImageON, visitorPlayerImageOFF,visitorTemCardImgON,visitorTemCardImgOFF,localCardImgON,localCardImgOFF;
		public TextView  localTemPlayerNameON, localTemPlayerNameOFF,localteamTimeON,visitorTeamPlayerNameOn, visitorTeamPlayerNameOFF,visitorTeamTimeON;

		public MyViewHolder(View view) {
			super(view);
			localPlayerImageON = (ImageView) view.findViewById(R.id.localPlayerImageON);
			localTemPlayerNameON = (TextView) view.findViewById(R.id.localTemPlayerNameON);
			localTemPlayerNameOFF = (TextView) view.findViewById(R.id.localTemPlayerNameOFF);
			localPlayerImageOFF = (ImageView) view.findViewById(R.id.localPlayerImageOFF);
			visitorPlayerImageON = (ImageView) view.findViewById(R.id.visitorPlayerImageON);
			localteamTimeON = (TextView) view.findViewById(R.id.localteamTimeON);
			visitorTeamPlayerNameOn = (TextView) view.findViewById(R.id.visitorTeamPlayerNameOn);
			visitorPlayerImageOFF = (ImageView) view.findViewById(R.id.visitorPlayerImageOFF);
			visitorTeamPlayerNameOFF = (TextView) view.findViewById(R.id.visitorTeamPlayerNameOFF);
			visitorTeamTimeON = (TextView) view.findViewById(R.id.visitorTeamTimeON);
			visitorTemCardImgON = (ImageView) view.findViewById(R.id.visitorTemCardImgON);
			visitorTemCardImgOFF = (ImageView) view.findViewById(R.id.visitorTemCardImgOFF);
			localCardImgON = (ImageView) view.findViewById(R.id.localCardImgON);
			localCardImgOFF = (ImageView) view.findViewById(R.id.localCardImgOFF);
		}
	}

	public interface onSelectedPlaceListener {
		void onClick(PublicModel model);
	}

	/**
	 * The list is kept by reference, so changes the caller makes to it show here after the list is
	 * notified.
	 */
	public SubstitutionAdapter(ArrayList<Substitution> substitutions, Context mContext) {
		placelist = substitutions;
		context = mContext;
		m_onSelectedPlaceListener = m_onSelectedPlaceListener;
	}

	/**
	 * Returns the same list the adapter reads, not a copy, so edits to it change what the rows
	 * show.
	 */
	public ArrayList<Substitution> getAllData() {
		return placelist;
	}

	@Override
	public int getItemCount() {
		// Each list handed in must be non-null, since the count is read straight from it.
		return placelist.size();
	}

	/**
	 * Only swaps the reference; RecyclerView redraws rows once the caller notifies the adapter,
	 * for example with notifyDataSetChanged.
	 */
	public void setData(ArrayList<Substitution> substitutions) {
		placelist = substitutions;
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, int position) {
		Substitution model = placelist.get(position);
		try {

			// The match is exact and case-sensitive, so "Local" takes the visitor branch. A null
			// type throws, and the outer catch leaves the row as its reused views last showed it.
			if(model.getType().equals("local")){
				// The home side's views are shown again, as a recycled row may have hidden them.
				holder.localPlayerImageON.setVisibility(View.VISIBLE);
				holder.localTemPlayerNameON.setVisibility(View.VISIBLE);
				holder.localPlayerImageOFF.setVisibility(View.VISIBLE);
				holder.localTemPlayerNameOFF.setVisibility(View.VISIBLE);
				holder.localteamTimeON.setVisibility(View.VISIBLE);
				holder.localCardImgON.setVisibility(View.VISIBLE);
				holder.localCardImgOFF.setVisibility(View.VISIBLE);
				try {
					// Each image load has its own try, so a failed load still lets the names and
					// minute be set. With prefix P and on_id 123 the address is P +
					// "123_small_rnd.png".
					Glide.with(context).load(PreferenceHelper.readString(context, "pimg", "") + model.getOn_id() + "_small_rnd.png").into(holder.localPlayerImageON);
				}catch (Exception e){}
				holder.localTemPlayerNameON.setText(model.getOn());
				holder.localTemPlayerNameON.setSelected(true);
				try {
					Glide.with(context).load(PreferenceHelper.readString(context, "pimg", "") + model.getOff_id() + "_small_rnd.png").into(holder.localPlayerImageOFF);
				}catch (Exception e){}
				holder.localTemPlayerNameOFF.setText(model.getOff());
				holder.localTemPlayerNameOFF.setSelected(true);
				// A minute of 67 is shown as "67'".
				holder.localteamTimeON.setText(model.getMinute()+"'");
				// INVISIBLE rather than GONE keeps the hidden half's space, so the shown half
				// stays on its own side of the row.
				holder.visitorPlayerImageON.setVisibility(View.INVISIBLE);
				holder.visitorTeamPlayerNameOn.setVisibility(View.INVISIBLE);
				holder.visitorPlayerImageOFF.setVisibility(View.INVISIBLE);
				holder.visitorTeamPlayerNameOFF.setVisibility(View.INVISIBLE);
				holder.visitorTeamTimeON.setVisibility(View.INVISIBLE);
				holder.visitorTemCardImgON.setVisibility(View.INVISIBLE);
				holder.visitorTemCardImgOFF.setVisibility(View.INVISIBLE);
			}else{

				// The home side's views, including both card images, are hidden and the visitor
				// side's shown, so the row shows only the visitor's substitution.
				holder.localPlayerImageON.setVisibility(View.INVISIBLE);
				holder.localTemPlayerNameON.setVisibility(View.INVISIBLE);
				holder.localPlayerImageOFF.setVisibility(View.INVISIBLE);
				holder.localTemPlayerNameOFF.setVisibility(View.INVISIBLE);
				holder.localteamTimeON.setVisibility(View.INVISIBLE);
				holder.localCardImgON.setVisibility(View.INVISIBLE);
				holder.localCardImgOFF.setVisibility(View.INVISIBLE);
				holder.visitorPlayerImageON.setVisibility(View.VISIBLE);
				holder.visitorTeamPlayerNameOn.setVisibility(View.VISIBLE);
				holder.visitorPlayerImageOFF.setVisibility(View.VISIBLE);
				holder.visitorTeamPlayerNameOFF.setVisibility(View.VISIBLE);
				holder.visitorTeamTimeON.setVisibility(View.VISIBLE);
				holder.visitorTemCardImgON.setVisibility(View.VISIBLE);
				holder.visitorTemCardImgOFF.setVisibility(View.VISIBLE);

				try {
					// Built the same way as the home photos: the stored prefix, then the player
					// id, then "_small_rnd.png".
					Glide.with(context).load(PreferenceHelper.readString(context, "pimg", "") + model.getOn_id() + "_small_rnd.png").into(holder.visitorPlayerImageON);
				}catch (Exception e){}
				holder.visitorTeamPlayerNameOn.setText(model.getOn());
				holder.visitorTeamPlayerNameOn.setSelected(true);
				try {
					Glide.with(context).load(PreferenceHelper.readString(context, "pimg", "") + model.getOff_id() + "_small_rnd.png").into(holder.visitorPlayerImageOFF);
				}catch (Exception e){}
				holder.visitorTeamPlayerNameOFF.setText(model.getOff());
				holder.visitorTeamPlayerNameOFF.setSelected(true);
				holder.visitorTeamTimeON.setText(model.getMinute()+"'");

			}
		} catch (Exception e) {}
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing the parent with false gives the row the parent's layout params without attaching
		// it, since RecyclerView attaches rows itself.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.substitution_cell, parent, false);
		return new MyViewHolder(itemView);
	}

	/**
	 * Convert degrees into Radians
	 */
	public static double toRad(double d) {
		// For example, 180 degrees gives π and 90 gives about 1.5708.
		return d * Math.PI / 180;
	}

}
