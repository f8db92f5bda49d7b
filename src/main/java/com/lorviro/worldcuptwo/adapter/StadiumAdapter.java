/*
 * Lists stadiums in rows of stadium_row with a title, a match text and a picture. Glide loads the
 * picture from the model's URL and shows R.drawable.top as a placeholder while it loads. setData
 * replaces the list reference, and the listener is kept from the constructor.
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
import com.lorviro.worldcuptwo.model.Category;
import com.lorviro.worldcuptwo.model.Stadium;

import java.util.ArrayList;

public class StadiumAdapter extends RecyclerView.Adapter<StadiumAdapter.MyViewHolder> {

    public ArrayList<Stadium> placelist;

    public Context context;
    public onSelectedPlaceListener m_onSelectedPlaceListener;

    public StadiumAdapter(ArrayList<Stadium> placelist, Context context, onSelectedPlaceListener m_onSelectedPlaceListener) {
        this.placelist = placelist;
        this.context = context;
        this.m_onSelectedPlaceListener = m_onSelectedPlaceListener;
    }

    public interface onSelectedPlaceListener {
        void onClick(Category name);
    }

    /**
     * Converts degrees to radians; 90 gives PI / 2.
     */
    public static double toRad(double Value) {
        return Value * Math.PI / 180;
    }


    @Override
    public int getItemCount() {
        return placelist.size();
    }

    public void setData(ArrayList<Stadium> placelist) {
        this.placelist = placelist;
    }

    /**
     * Caches the row's two texts and image once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtdetails, match;
        public ImageView stadiumImage;

        public MyViewHolder(View view) {
            super(view);
            txtdetails = (TextView) view.findViewById(R.id.txtdetails);
            match = (TextView) view.findViewById(R.id.match);
            stadiumImage = (ImageView) view.findViewById(R.id.image);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Reads the Stadium at this position; RecyclerView passes a position below getItemCount.
        final Stadium search = placelist.get(position);

        // Texts are set before the try, so an exception from them is not caught here.
        holder.txtdetails.setText(search.getTitle());
        holder.match.setText(search.getMatch());
        try {
            // The options are installed as defaults on the request manager from
            // Glide.with(context) before this load, so the placeholder applies to it.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.top);
            Glide.with(context).setDefaultRequestOptions(options).load(search.getUrl()).into(holder.stadiumImage);
        } catch (Exception e) {

        }


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stadium_row, parent, false);
        return new MyViewHolder(itemView);
    }

}
