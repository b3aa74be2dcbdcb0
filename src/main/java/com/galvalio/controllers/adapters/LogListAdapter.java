/*
 * Shows log entries grouped by date: each row is one map entry, with its key as the date label and
 * a nested list driven by a new LogItemsAdapter over that entry's list. Row order is the map's
 * iteration order. When the last position is bound, the hosting activity is told through
 * OnLastItemBoundListener.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.logs.ResponseObject;

import java.util.List;
import java.util.Map;

public class LogListAdapter extends RecyclerView.Adapter<LogListAdapter.MyViewHolder> {

  private LayoutInflater inflater;
  private Map<String, List<ResponseObject>> logsByDate;
  private AppCompatActivity activity;
  private OnLastItemBoundListener listener;

  public LogListAdapter(AppCompatActivity activity, Map<String, List<ResponseObject>> logsByDate) {
    this.activity = activity;
    // The activity must implement OnLastItemBoundListener; otherwise this cast throws
    // ClassCastException when the adapter is constructed.
    listener = (OnLastItemBoundListener) activity;
    this.logsByDate = logsByDate;
    inflater = LayoutInflater.from(activity);
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.inflate_activity_log_item, parent, false);

    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    // A Map cannot be indexed, so the entry for position is found by walking the entries and
    // counting; position 2 takes the third entry, and the walk gets longer as position grows.
    int index = 0;
    for (Map.Entry<String, List<ResponseObject>> entry : logsByDate.entrySet()) {
      if (position == index) {
        holder.tvDate.setText(entry.getKey());

        // A new adapter and layout manager are set on every bind, so a recycled row's nested list
        // shows only the current group's entries.
        LogItemsAdapter adapter = new LogItemsAdapter(activity, entry.getValue());

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        holder.rlvItem.setLayoutManager(layoutManager);
        holder.rlvItem.setAdapter(adapter);
        break;
      }
      index++;
    }
    // Runs on every bind of the last position, including rebinding after scrolling away and back,
    // so the listener can be called more than once.
    if (position == logsByDate.size() - 1) {
      listener.onLastItemBound();
    }
  }

  @Override
  public int getItemCount() {
    // One row per date key, not per log entry.
    return logsByDate.size();
  }

  // Implemented by the hosting activity; called once the last date group is bound.
  public interface OnLastItemBoundListener {
    void onLastItemBound();
  }

  /**
   * Holds the date label and nested list of a group row; ButterKnife.bind fills both by id.
   */
  class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rlv_log_items)
    RecyclerView rlvItem;

    public MyViewHolder(View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }
  }

}
