/*
 * Shows a fixed list of three tier tiles, each inflated from the same layout. Binding sets
 * nothing, so every tile shows whatever the layout itself defines; ButterKnife looks up the
 * holder's views, but nothing writes to them.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;

public class TiersSelectionListAdapter extends RecyclerView.Adapter<TiersSelectionListAdapter.MyViewHolder> {

    private LayoutInflater inflater;

    public TiersSelectionListAdapter(AppCompatActivity context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public TiersSelectionListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.inflate_layout_tier_tile, parent, false);
        return new TiersSelectionListAdapter.MyViewHolder(view);
    }

    /**
     * Left empty, so the icon, name and detail keep their layout values at every position.
     */
    @Override
    public void onBindViewHolder(TiersSelectionListAdapter.MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at three and does not depend on any data.
        return 3;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivTierIcon;

        TextView tvLevelName;

        TextView tvLevelDetail;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
