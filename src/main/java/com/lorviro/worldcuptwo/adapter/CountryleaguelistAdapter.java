/*
 * Lists PublicModel entries by league name, each with a flag image chosen from the league's
 * country. Rows reuse the all_country_list layout. Binding stores the model as the title view's
 * tag, and a row click reads that tag back and passes it to the constructor's listener. The flag
 * URL is the "flg" preference prefix plus the lowercased country plus ".png", and Glide loads it.
 * A fallback drawable shows while the flag loads and when the load fails.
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
import com.bumptech.glide.request.RequestOptions;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.ArrayList;

public class CountryleaguelistAdapter extends RecyclerView.Adapter<CountryleaguelistAdapter.MyViewHolder> {
    /**
     * Held by reference. setData swaps it without notifying, so a refresh must follow from the
     * caller.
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

    public CountryleaguelistAdapter(ArrayList<PublicModel> leagues, Context cntxt, onSelectedPlaceListener onSelectedPlaceListener) {
        this.placelist = leagues;
        this.context = cntxt;
        this.m_onSelectedPlaceListener = onSelectedPlaceListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_country_list, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Degrees to radians, e.g. 90 becomes Math.PI / 2.
     */
    public static double toRad(double angle) {
        return angle * Math.PI / 180;
    }

    @Override
    public int getItemCount() {

        return placelist.size();
    }

    public void setData(ArrayList<PublicModel> leagues) {
        this.placelist = leagues;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PublicModel league = placelist.get(position);
        // Exceptions are swallowed, so a failed bind leaves whatever was already set on the row.
        try {
            // The tag is read back on click, so the listener gets the item bound now even after
            // the holder is recycled.
            holder.title.setTag(league);
            holder.title.setText(league.getLeagueName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublicModel selected = (PublicModel) holder.title.getTag();
                    // No null check is made, so the constructor must receive a listener.
                    getSelectedPlaceListener(CountryleaguelistAdapter.this).onClick(selected);
                }
            });

            // R.drawable.top is the placeholder shown while loading and the image used when the
            // load fails, e.g. when no flag file matches the country.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.top);
            requestOptions.error(R.drawable.top);
            String flagBase= PreferenceHelper.readString(context,"flg","");
            // For league country "Spain" this yields the prefix followed by "spain.png". A null
            // country throws and skips the image, but the title is already set.
            String flagUrl=flagBase+league.getLeagueCountry().toLowerCase()+".png";
            // setDefaultRequestOptions sets these options as defaults on the request manager that
            // Glide returns for this context before the load is built.
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(flagUrl).into(holder.newsImage);

        } catch (Exception e) {

        }
    }

    public static onSelectedPlaceListener getSelectedPlaceListener(CountryleaguelistAdapter allCountrylistAdapter) {
        return allCountrylistAdapter.m_onSelectedPlaceListener;

    }
}
