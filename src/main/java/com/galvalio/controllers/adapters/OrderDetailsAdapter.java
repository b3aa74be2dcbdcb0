/*
 * Lists TakerExecution records in a RecyclerView, one row each. onCreateViewHolder inflates the
 * same row layout for every position, using the inflater made once in the constructor.
 * MyViewHolder binds its six text views through ButterKnife. onBindViewHolder copies one
 * execution's time, last and cumulative quantity, last and average price, and status into them as
 * text.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.orderhistory.TakerExecution;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.MyViewHolder>
{
  private LayoutInflater inflater;
  
  private List<TakerExecution> items;
  
  public OrderDetailsAdapter(AppCompatActivity activity, List<TakerExecution> items)
  {
    this.inflater = LayoutInflater.from(activity);
    this.items = items;
  }
  
  @Override
  public int getItemCount()
  {
    return this.items.size();
  }
  
  @Override
  public void onBindViewHolder(MyViewHolder holder, int position)
  {
    // Unlike the open-order rows, the formatted timestamp is shown whole here rather than split
    // into date and time.
    holder.tvDate.setText(UtilityMethod.getDateandTimeSpliteString(this.items.get(position).getTransactTimeTs()));
    holder.tvVolume.setText(String.valueOf(this.items.get(position).getLastQuantityAmt()));
    holder.tvCummulativeVolume.setText(String.valueOf(this.items.get(position).getCumulativeQuantityAmt()));
    holder.tvPriceValue.setText(String.valueOf(this.items.get(position).getLastPriceRt()));
    holder.tvAvgPrice.setText(String.valueOf(this.items.get(position).getAveragePriceRt()));
    holder.tvStatus.setText(this.items.get(position).getOrderStatusEn());
  }
  
  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = this.inflater.inflate(R.layout.inflate_order_details, parent, false);
    return new MyViewHolder(view);
  }

  /**
   * Fields are filled by OrderDetailsAdapter$MyViewHolder_ViewBinding when the constructor calls
   * ButterKnife.bind.
   */
  class MyViewHolder extends RecyclerView.ViewHolder {

    TextView tvAvgPrice;

    TextView tvCummulativeVolume;

    TextView tvDate;

    TextView tvPriceValue;

    TextView tvStatus;
    TextView tvVolume;

    public MyViewHolder(View view)
    {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
