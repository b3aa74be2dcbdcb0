/*
 * Hosts SignatureCaptureFragment in the fragment container of the signature layout, sliding it in
 * with custom enter, exit and pop animations.
 */
package com.galvalio.controllers.activities.directdeposit;

import android.os.Bundle;

import com.galvalio.R;

import app.base.BaseActivity;

public class SignatureDetails extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null)
            savedInstanceState.clear();
        setContentView(R.layout.activity_signature_details);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right);
        // replace removes whatever fragment the container holds, so each onCreate shows a fresh
        // SignatureCaptureFragment.
        fragmentTransaction.replace(R.id.fragment_container, new SignatureCaptureFragment());
        fragmentTransaction.commit();
    }
}
