/*
 * Shows a list of ResponseObject orders in a RecyclerView, one row per order, and can also show a
 * loading row. onCreateViewHolder inflates either the order row, whose views ButterKnife binds, or
 * the loading row. onBindViewHolder fills an order row through bindOrderDetails (type, size,
 * price, side colour, trading pair) and bindOrderRow (status, date, time, cancel button). The
 * adapter works on the caller's own list, and clear empties it one item at a time, notifying each
 * removal.
 */
package com.galvalio.controllers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.orderhistory.ResponseObject;
import com.galvalio.utilities.util.OnItemClickListenerOrder;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import java.text.DecimalFormat;
import java.util.List;

public class OpenOrdersListAdapter extends RecyclerView.Adapter
{
  private AppCompatActivity activity;
  /**
   * When true, every bound row shows its cancel button; when false the button is hidden, though
   * its click listener is still set.
   */
  private boolean cancellable;
  private OnItemClickListenerOrder.OnItemClickCallback clickCallback;
  /**
   * While true, every position reports the loading view type and onBindViewHolder binds nothing.
   */
  private boolean loading = false;
  private List<ResponseObject> orders;
  
  public OpenOrdersListAdapter(AppCompatActivity activity, List<ResponseObject> orders, MarketCurrency[] currencies, OnItemClickListenerOrder.OnItemClickCallback clickCallback, boolean cancellable)
  {
    this.activity = activity;
    SharedPrefsManager.getInstance(activity);
    // The list reference is kept, not copied, so clear and removeOrder also change the caller's
    // list.
    this.orders = orders;
    LayoutInflater.from(activity);
    this.clickCallback = clickCallback;
    this.cancellable = cancellable;
  }
  
  /**
   * "NEW" is shown as "PLACED"; any other status has its underscores turned into spaces, so
   * "PARTIALLY_FILLED" becomes "PARTIALLY FILLED". The status must be non-null because equals is
   * called on it.
   */
  private void bindOrderRow(RecyclerView.ViewHolder viewHolder, int position)
  {
    ResponseObject order = this.orders.get(position);
    if (order.getOrderStatusEn().equals("NEW"))
    {
      ((MyViewHolder)viewHolder).tvLabelAskPrice.setText("PLACED");
    }
    else
    {
      TextView statusView = ((MyViewHolder)viewHolder).tvLabelAskPrice;
      String status = this.orders.get(position).getOrderStatusEn();
      statusView.setText(status.replace("_", " "));
    }
    // The formatted timestamp is split on commas: the first part goes to txtDate and the second to
    // txtTime. The string must therefore contain a comma, or the index 1 lookup throws.
    String dateTime = UtilityMethod.getDateandTimeSpliteString(this.orders.get(position).getModifiedTs());
    MyViewHolder holder = (MyViewHolder)viewHolder;
    holder.txtDate.setText(dateTime.split(",")[0]);
    holder.txtTime.setText(dateTime.split(",")[1]);
    if (this.cancellable) {
      holder.btnCancel.setVisibility(View.VISIBLE);
    } else {
      holder.btnCancel.setVisibility(View.GONE);
    }
    // The listener is built with the position at bind time, the callback and the "CANCEL" action
    // string.
    holder.btnCancel.setOnClickListener(new OnItemClickListenerOrder(position, this.clickCallback, "CANCEL"));
  }
  
  /**
   * Text colour follows the side: "BUY" makes size and price green, and any other side makes them
   * red.
   */
  private void bindOrderDetails(RecyclerView.ViewHolder viewHolder, int position)
  {
    MyViewHolder holder = (MyViewHolder)viewHolder;
    ResponseObject order = this.orders.get(position);
    holder.tvLabelType.setText(order.getOrderTypeEn());
    holder.tvLabelAskSize.setText(String.valueOf(this.orders.get(position).getQuantityAmt()));
    new DecimalFormat("#,###,###");
    // With a null price, the price text is cleared.
    if (this.orders.get(position).getPriceRt() != null) {
      holder.tvLabelBidprice.setText(String.valueOf(this.orders.get(position).getPriceRt()));
    } else {
      holder.tvLabelBidprice.setText("");
    }
    if (this.orders.get(position).getOrderSideEn().equals("BUY"))
    {
      holder.tvLabelAskSize.setTextColor(ContextCompat.getColor(this.activity, R.color.colorGreenIncrease));
      holder.tvLabelBidprice.setTextColor(ContextCompat.getColor(this.activity, R.color.colorGreenIncrease));
    }
    else
    {
      holder.tvLabelAskSize.setTextColor(ContextCompat.getColor(this.activity, R.color.colorRedDecrease));
      holder.tvLabelBidprice.setTextColor(ContextCompat.getColor(this.activity, R.color.colorRedDecrease));
    }
    // A symbol such as "BTC/USD" is shown as "BTC/" in tvMarketSymbol1 and "USD" in
    // tvMarketSymbol2. A symbol without a slash throws at index 1.
    if (this.orders.get(position).getSymbolCd() != null)
    {
      holder.llBottom.setVisibility(View.VISIBLE);
      holder.llMarketSymbol.setVisibility(View.VISIBLE);
      TextView baseSymbolView = holder.tvMarketSymbol1;
      String baseSymbol = this.orders.get(position).getSymbolCd().split("/")[0];
      baseSymbolView.setText(String.format("%s/", new Object[] { baseSymbol }));
      holder.tvMarketSymbol2.setText(this.orders.get(position).getSymbolCd().split("/")[1]);
    }
    else
    {
      // Without a symbol, the pair block is hidden and both texts are emptied, so a recycled row
      // does not show an earlier order's pair.
      holder.llMarketSymbol.setVisibility(View.GONE);
      holder.tvMarketSymbol1.setText("");
      holder.tvMarketSymbol2.setText("");
    }
  }
  
  /**
   * Removes the head of the list until the list is empty. Each pass goes through removeOrder,
   * which finds index 0 and sends notifyItemRemoved(0), so three orders give three removals at
   * position 0.
   */
  public void clear()
  {
    while (getItemCount() > 0) {
      removeOrder(getItem(0));
    }
  }
  
  ResponseObject getItem(int position)
  {
    return this.orders.get(position);
  }
  
  @Override
  public int getItemCount()
  {
    return this.orders.size();
  }
  
  /**
   * The type depends only on the loading flag, so all positions share one type at any moment.
   */
  @Override
  public int getItemViewType(int position)
  {
    int viewType;
    if (!this.loading) {
      viewType = 0;
    } else {
      viewType = 1;
    }
    return viewType;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    // Rows are filled only when not loading and the order has an id; otherwise the holder keeps
    // whatever it showed before.
    if ((!this.loading) && (this.orders.get(position).getId() != null))
    {
      bindOrderDetails(viewHolder, position);
      bindOrderRow(viewHolder, position);
    }
  }
  
  // View type 0 is an order row, 1 is the loading row.
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    RecyclerView.ViewHolder holder;
    if (viewType != 0)
    {
      // Any view type other than 0 or 1 returns a null holder.
      if (viewType != 1) {
        holder = null;
      } else {
        holder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
      }
    }
    else {
      holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_layout_open_orders, parent, false));
    }
    return holder;
  }
  
  public void onDestroyView() {}
  
  public void onPause() {}
  
  /**
   * Finds the order with equals-based indexOf. An order not in the list is ignored; otherwise it
   * is removed and the view is told of that index.
   */
  private void removeOrder(ResponseObject order)
  {
    int index = this.orders.indexOf(order);
    if (index > -1)
    {
      this.orders.remove(index);
      notifyItemRemoved(index);
    }
  }

  /**
   * ButterKnife.bind in the constructor fills these fields through
   * OpenOrdersListAdapter$MyViewHolder_ViewBinding, so they must stay non-private and match that
   * class.
   */
  class MyViewHolder extends RecyclerView.ViewHolder {

    Button btnCancel;

    ConstraintLayout containerParent;

    View emptyView;

    LinearLayout llBottom;

    RelativeLayout llMarketSymbol;

    TextView marketSymbol;

    ConstraintLayout tvHeaderRvOpenHeaders;

    TextView tvLabelAskPrice;
    TextView tvLabelAskSize;
    TextView tvLabelBidprice;
    TextView tvLabelType;

    TextView tvMarketSymbol1;

    TextView tvMarketSymbol2;

    TextView txtDate;

    TextView txtTime;

    public MyViewHolder(View view)
    {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Declares no view fields, so the bind call has nothing to assign.
   */
  class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(View view)
    {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
