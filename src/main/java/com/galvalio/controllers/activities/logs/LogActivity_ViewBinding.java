/*
 * Connects LogActivity's fields to the views in its layout and routes their clicks to its
 * handlers. The constructor looks up each view by id, casts it to the field's type and stores it
 * on the target. Six clickable views also get a debounced click listener and are kept in fields
 * here. unbind reverses all of this by clearing the target's view fields and removing the
 * listeners, and it may be called only once.
 */
package com.galvalio.controllers.activities.logs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class LogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LogActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View backButtonView;

  private View startDateView;

  private View endDateView;

  private View startDateValueView;

  private View endDateValueView;

  private View searchButtonView;

  public LogActivity_ViewBinding(LogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another type, so the layout must contain every bound id with the expected type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvBackButton' and method 'onBackButtonPress'");
    target.tvBackButton = Utils.castView(view, R.id.tv_action_back, "field 'tvBackButton'", TextView.class);
    backButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // step has run on the main thread, so a quick double tap on back calls onBackButtonPress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonPress();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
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
    // Each date value label calls the same handler as its row, so tapping either the row or its
    // text opens the same picker for that label.
    view = Utils.findRequiredView(source, R.id.tv_start_date_value, "field 'tvStart' and method 'onStartDate'");
    target.tvStart = Utils.castView(view, R.id.tv_start_date_value, "field 'tvStart'", TextView.class);
    startDateValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date_value, "field 'tvEnd' and method 'onEnddate'");
    target.tvEnd = Utils.castView(view, R.id.tv_end_date_value, "field 'tvEnd'", TextView.class);
    endDateValueView = view;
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
    LogActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBackButton = null;
    target.nestedScrollView = null;
    target.startDate = null;
    target.endDate = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.searchButton = null;

    // Detaching the listeners stops later clicks from reaching handlers on a target that is no
    // longer bound.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    startDateValueView.setOnClickListener(null);
    startDateValueView = null;
    endDateValueView.setOnClickListener(null);
    endDateValueView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
