/*
 * Binds the logo, toolbar, welcome text and continue button of KycDetailsSubmitted by id, and
 * routes button clicks to onContinue through a debouncing listener. unbind clears those fields and
 * the listener.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.detailssubittedsuccessfully;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class KycDetailsSubmitted_ViewBinding implements Unbinder {
    private KycDetailsSubmitted target;
    private View btnContinueView;

    public KycDetailsSubmitted_ViewBinding(final KycDetailsSubmitted target, View source) {
        this.target = target;
        target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field \'ivAppLogo\'", ImageView.class);
        target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field \'tbToolbarLogin\'", Toolbar.class);
        target.tvWelcomeText1 = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text_1, "field \'tvWelcomeText1\'", TextView.class);
        // findRequiredView throws if the id is missing from the layout, and the description string
        // is used in that error message.
        View view = Utils.findRequiredView(source, R.id.btn_continue, "field \'btnContinue\' and method \'onContinue\'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field \'btnContinue\'", Button.class);
        // Kept so unbind can detach the click listener.
        this.btnContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onContinue();
            }
        });
    }

    @Override
    public void unbind() {
        KycDetailsSubmitted boundTarget = this.target;
        // Calling unbind twice throws, because the target is nulled on the first call.
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            boundTarget.ivAppLogo = null;
            boundTarget.tbToolbarLogin = null;
            boundTarget.tvWelcomeText1 = null;
            boundTarget.btnContinue = null;
            this.btnContinueView.setOnClickListener(null);
            this.btnContinueView = null;
        }
    }
}
