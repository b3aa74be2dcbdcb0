/*
 * Supplies rows for a search list. onCreateViewHolder inflates the search item layout, and each
 * holder binds its coin name, unit name and coin layout views by id when it is constructed.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.utilities.util.OnItemClickListener;

public class SearchScreenListAdapter extends RecyclerView.Adapter<SearchScreenListAdapter.MyViewHolder> {



    /**
     * Created once from the activity and reused for every new row view.
     */
    private LayoutInflater inflater;

    public SearchScreenListAdapter(AppCompatActivity context, OnItemClickListener.OnItemClickCallback callback) {

        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 10;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView can add and recycle the row itself.
        View view = inflater.inflate(R.layout.inflate_layout_search_item, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvCoinName;
        TextView tvUnitName;
        LinearLayout llCoinLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding inside the constructor sets the fields before any bind call can read them.
            ButterKnife.bind(this, itemView);
        }
    }


}
