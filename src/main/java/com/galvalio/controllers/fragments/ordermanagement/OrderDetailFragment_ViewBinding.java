/*
 * ButterKnife binding for OrderDetailFragment. The constructor looks up seven views, stores them
 * in the fragment's fields and attaches click listeners to six of them, each of which forwards to
 * a fragment method. The six clickable views are also kept here so that unbind can detach their
 * listeners after clearing the fragment's fields. The start date row and its value label both call
 * onStartDate, and both end date views call onEnddate.
 */
package com.galvalio.controllers.fragments.ordermanagement;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  private OrderDetailFragment target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View backButtonView;

  private View startDateView;

  private View endDateView;

  private View startValueView;

  private View endValueView;

  private View searchButtonView;

  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout, and the quoted description
    // names the field in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvBackButton' and method 'onBackButtonPress'");
    target.tvBackButton = Utils.castView(view, R.id.tv_action_back, "field 'tvBackButton'", TextView.class);
    backButtonView = view;
    // DebouncingOnClickListener drops clicks that follow another click too closely, so a quick
    // double tap runs onBackButtonPress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_date, "field 'startDate' and method 'onStartDate'");
    target.startDate = Utils.castView(view, R.id.rl_start_date, "field 'startDate'", RelativeLayout.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_date, "field 'endDate' and method 'onEnddate'");
    target.endDate = Utils.castView(view, R.id.rl_end_date, "field 'endDate'", RelativeLayout.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnddate();
      }
    });
    // The value label repeats the row's listener, so a tap on either part of the start date area
    // opens the same picker.
    view = Utils.findRequiredView(source, R.id.tv_start_date_value, "field 'tvStart' and method 'onStartDate'");
    target.tvStart = Utils.castView(view, R.id.tv_start_date_value, "field 'tvStart'", TextView.class);
    startValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date_value, "field 'tvEnd' and method 'onEnddate'");
    target.tvEnd = Utils.castView(view, R.id.tv_end_date_value, "field 'tvEnd'", TextView.class);
    endValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnddate();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchbutton, "field 'searchButton' and method 'onSearchClick'");
    target.searchButton = Utils.castView(view, R.id.searchbutton, "field 'searchButton'", ImageButton.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailFragment target = this.target;
    // A second unbind throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBackButton = null;
    target.startDate = null;
    target.endDate = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.searchButton = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    startValueView.setOnClickListener(null);
    startValueView = null;
    endValueView.setOnClickListener(null);
    endValueView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
