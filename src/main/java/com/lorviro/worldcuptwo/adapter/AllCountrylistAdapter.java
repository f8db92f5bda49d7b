/*
 * Shows a scrolling list of PublicModel rows, each with its league country name and a flag image.
 * RecyclerView calls onCreateViewHolder to inflate all_country_list rows and then onBindViewHolder
 * to fill each row. Binding stores the row's model as the title view's tag. A row click reads that
 * tag back and passes it to the listener given to the constructor. The flag URL is the "flg"
 * preference prefix, then the lowercased country name, then ".png", and Glide loads it into the
 * row's image.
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

public class AllCountrylistAdapter extends RecyclerView.Adapter<AllCountrylistAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied. setData only swaps this reference and does not notify the
     * adapter, so the caller must trigger a refresh.
     */
    public ArrayList<PublicModel> placelist;
    public Context context;
    public onSelectedPlaceListener m_onSelectedPlaceListener;

    public interface onSelectedPlaceListener {
        public void onClick(PublicModel view);
    }

    public ArrayList<PublicModel> getAllData() {
        return placelist;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView newsImage;

        public MyViewHolder(View view) {

            super(view);
            title = (TextView) view.findViewById(R.id.title);
            newsImage = (ImageView) view.findViewById(R.id.news_img);

        }
    }

    public AllCountrylistAdapter(ArrayList<PublicModel> countries, Context cntxt, onSelectedPlaceListener onSelectedPlaceListener) {
        this.placelist = countries;
        this.context = cntxt;
        this.m_onSelectedPlaceListener = onSelectedPlaceListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_country_list, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Degrees to radians, e.g. 180 becomes Math.PI and 90 becomes Math.PI / 2.
     */
    public static double toRad(double angle) {
        return angle * Math.PI / 180;
    }

    @Override
    public int getItemCount() {

        return placelist.size();
    }

    public void setData(ArrayList<PublicModel> countries) {
        this.placelist = countries;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PublicModel country = placelist.get(position);
        // Any exception while binding is swallowed, so a failing row keeps whatever was set before
        // the failure.
        try {
            // The tag holds the model bound right now, so a recycled holder's click reports its
            // current item, not the one captured at first bind.
            holder.title.setTag(country);
            holder.title.setText(country.getLeagueCountry());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublicModel selected = (PublicModel) holder.title.getTag();
                    // The listener is used without a null check, so the constructor must receive a
                    // non-null one.
                    getSelectedPlaceListener(AllCountrylistAdapter.this).onClick(selected);
                }
            });
            String flagBase= PreferenceHelper.readString(context,"flg","");
            // For country "Brazil" this gives the prefix followed by "brazil.png". A null country
            // name throws here, and the catch leaves the image unloaded.
            String flagUrl=flagBase+country.getLeagueCountry().toLowerCase()+".png";
            Glide.with(context).load(flagUrl).into(holder.newsImage);
        } catch (Exception e) {

        }
    }

    public static onSelectedPlaceListener getSelectedPlaceListener(AllCountrylistAdapter allCountrylistAdapter) {
        return allCountrylistAdapter.m_onSelectedPlaceListener;

    }
}
