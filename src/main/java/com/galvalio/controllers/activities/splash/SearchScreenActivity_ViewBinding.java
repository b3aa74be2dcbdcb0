/*
 * Connects SearchScreenActivity's annotated fields to views in the given layout and sends taps on
 * the back text to clickBack. Each lookup fails if the id is missing or the view has the wrong
 * type. unbind nulls the four fields, removes the back listener and throws if called a second
 * time.
 */
package com.galvalio.controllers.activities.splash;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SearchScreenActivity_ViewBinding implements Unbinder {
  private SearchScreenActivity target;

  private View backButtonView;

  @UiThread
  public SearchScreenActivity_ViewBinding(final SearchScreenActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and stored in tvActionBack. It is also kept in
    // backButtonView so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    backButtonView = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier one is still being
    // handled, so a quick double tap calls clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.etActionSearch = Utils.findRequiredViewAsType(source, R.id.et_action_search, "field 'etActionSearch'", EditText.class);
    target.rlvSearchList = Utils.findRequiredViewAsType(source, R.id.rlv_search_list, "field 'rlvSearchList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBack = null;
    target.tvScreenName = null;
    target.etActionSearch = null;
    target.rlvSearchList = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
