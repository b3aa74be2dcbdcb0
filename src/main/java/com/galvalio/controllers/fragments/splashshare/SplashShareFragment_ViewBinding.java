/*
 * Wires SplashShareFragment to its layout: the constructor looks up each required view by id,
 * stores it in the fragment's fields, and attaches debounced click listeners that call the
 * fragment's handlers. The six clickable views are also kept here, so unbind can detach their
 * listeners after clearing the fragment's fields. ButterKnife.bind creates this object in
 * onCreateView, and the fragment calls unbind in onDestroyView.
 */
package com.galvalio.controllers.fragments.splashshare;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SplashShareFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private SplashShareFragment target;

  /**
   * Own references to the clickable views, needed because the fragment's fields are nulled before
   * the listeners are removed.
   */
  private View closeView;

  private View sendTextView;

  private View shareView;

  private View whatsappView;

  private View emailView;

  private View copyView;

  public SplashShareFragment_ViewBinding(final SplashShareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field from the description
    // string when the id is missing from the layout or the view has another type.
    target.rlTerms = Utils.findRequiredViewAsType(source, R.id.rl_terms, "field 'rlTerms'", RelativeLayout.class);
    // The close button is found once as a plain View for the listener, then cast to ImageButton
    // for the field; the same two-step pattern repeats for each clickable view.
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvCloseTerms' and method 'onClickClose'");
    target.tvCloseTerms = Utils.castView(view, R.id.tvClose, "field 'tvCloseTerms'", ImageButton.class);
    closeView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only onClickClose receives the clicked view; the other handlers take no arguments.
        target.onClickClose(v);
      }
    });
    target.tvTermstop = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTermstop'", TextView.class);
    target.tvTermsbelow = Utils.findRequiredViewAsType(source, R.id.tv_terms1, "field 'tvTermsbelow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_text, "field 'btnSendText' and method 'onSendText'");
    target.btnSendText = Utils.castView(view, R.id.btn_send_text, "field 'btnSendText'", Button.class);
    sendTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendText();
      }
    });
    target.tvShareMessage = Utils.findRequiredViewAsType(source, R.id.tv_share_message, "field 'tvShareMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onShare'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_whatsapp, "field 'tvWhatsapp' and method 'onWhatsappShare'");
    target.tvWhatsapp = Utils.castView(view, R.id.tv_whatsapp, "field 'tvWhatsapp'", TextView.class);
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhatsappShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onEmailShare'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmailShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopyLink' and method 'onCopy'");
    target.tvCopyLink = Utils.castView(view, R.id.tv_copy, "field 'tvCopyLink'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopy();
      }
    });
  }

  @Override
  public void unbind() {
    SplashShareFragment target = this.target;
    // Binding can be cleared only once; the target is nulled first, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTerms = null;
    target.tvCloseTerms = null;
    target.tvTermstop = null;
    target.tvTermsbelow = null;
    target.btnSendText = null;
    target.tvShareMessage = null;
    target.tvShare = null;
    target.tvWhatsapp = null;
    target.tvEmail = null;
    target.tvCopyLink = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    closeView.setOnClickListener(null);
    closeView = null;
    sendTextView.setOnClickListener(null);
    sendTextView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
