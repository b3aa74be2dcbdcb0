package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.R;

import java.util.List;

/**
 * Shows one feature string per row. The text colour depends on the tier drawable passed in.
 */
public class FeatureListAdapter extends RecyclerView.Adapter<FeatureListAdapter.FeatureViewHolder> {

  private LayoutInflater inflater;
  private List<String> items;
  private Context context;
  /**
   * Compared against drawable ids, so only one of the ic_ tier drawables can get special styling.
   */
  private int tierImage;
  // data is passed into the constructor
  public FeatureListAdapter(Context context, List<String> items,int tierImage) {
    this.inflater = LayoutInflater.from(context);
    this.items = items;
    this.context = context;
    this.tierImage = tierImage;
  }

  // binds the data to the TextView in each row; the white tier uses dark text
  @Override
  public void onBindViewHolder(FeatureViewHolder holder, int position) {
    switch (tierImage) {
      // Only ic_white changes the colour. Every other tier keeps the text colour from the row
      // layout.
      case R.drawable.ic_white:
        holder.featureText.setTextColor(context.getResources().getColor(R.color.colorBlack));
        break;
    }
    holder.featureText.setText(items.get(position));
  }


  // total number of rows
  @Override
  public int getItemCount() {
    // items must not be null. Its size is the row count.
    return items.size();
  }

  @NonNull
  @Override
  public FeatureListAdapter.FeatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself.
    View view = inflater.inflate(R.layout.list_item, parent, false);
    return new FeatureViewHolder(view);
  }


  // stores and recycles views as they are scrolled off screen
  class FeatureViewHolder extends RecyclerView.ViewHolder {

    TextView featureText;

    public FeatureViewHolder(View itemView) {
      super(itemView);
      featureText = itemView.findViewById(R.id.tv);
    }
  }

}
