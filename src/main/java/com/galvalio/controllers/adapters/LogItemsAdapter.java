/*
 * Lists log entries, one row per ResponseObject, showing browser, IP address, time, activity,
 * description and device. LogListAdapter creates one instance per date group and hands it that
 * group's list; row count and positions come straight from that list.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.logs.ResponseObject;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.List;

public class LogItemsAdapter extends RecyclerView.Adapter<LogItemsAdapter.MyViewHolder> {

  /**
   * Created once from the activity in the constructor and reused for every row.
   */
  private LayoutInflater inflater;
  private List<ResponseObject> logs;

  public LogItemsAdapter(AppCompatActivity activity, List<ResponseObject> logs) {
    this.logs = logs;
    inflater = LayoutInflater.from(activity);
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
    // layout params.
    View itemView = inflater.inflate(R.layout.inflate_activity_logs, parent, false);

    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(LogItemsAdapter.MyViewHolder holder, int position) {
    // A NullPointerException from any getter or the date formatter is logged, not rethrown. Views
    // after the failing line are left empty.
    holder.tvBrowserName.setText("");
    // Holders are recycled, so every field is blanked first; if a later line fails, the row shows
    // empty text instead of values left from another entry.
    holder.tvIPAddress.setText("");
    holder.tvLoginTime.setText("");
    holder.tvActivity.setText("");
    holder.tvDescription.setText("");
    holder.tvClientOS.setText("");
    try {

      holder.tvBrowserName.setText(logs.get(position).getBrowser());
      holder.tvIPAddress.setText(logs.get(position).getIpAddress());
      // createdOn is formatted by UtilityMethod.getDateTimeSpendwallet before display; a
      // NullPointerException from it is caught below like the getters.
      holder.tvLoginTime.setText(UtilityMethod.getDateTimeSpendwallet(logs.get(position).getCreatedOn()));
      holder.tvActivity.setText(logs.get(position).getActivity());
      holder.tvDescription.setText(logs.get(position).getDescription());
      holder.tvClientOS.setText(logs.get(position).getDevice());


    } catch (NullPointerException e) {
      Logger.logWarning("Error", e.getMessage());
    }
  }

  @Override
  public int getItemCount() {
    // One row per log entry; an empty list shows no rows.
    return logs.size();
  }

  /**
   * Holds the six text views of a log row; ButterKnife.bind fills them by id when the holder is
   * created.
   */
  class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_browser_name)
    TextView tvBrowserName;
    @BindView(R.id.tv_ip_address)
    TextView tvIPAddress;
    @BindView(R.id.tv_login_time)
    TextView tvLoginTime;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.tv_client_os)
    TextView tvClientOS;

    public MyViewHolder(View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }
  }

}
