// Stand-in for the face-streaming SDK's privacy-policy screen: shows the policy page given in the
// "url" argument with an Agree button; agreeing records the "version" argument in the SDK's store
// and tells the listener.
package com.jallelor.sdk.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jallelor.sdk.config.CameraConfig;

public class PrivacyPolicyFragment extends Fragment {

    public interface PrivacyPolicyListener {
        void onPolicyAgreed(PrivacyPolicyFragment fragment);
    }

    private PrivacyPolicyListener listener;
    private CameraConfig preferences;

    public void setListener(PrivacyPolicyListener listener) {
        this.listener = listener;
    }

    public void setPreferences(CameraConfig preferences) {
        this.preferences = preferences;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        WebView policy = new WebView(getActivity());
        policy.loadUrl(getArguments().getString("url"));
        layout.addView(policy, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button agree = new Button(getActivity());
        agree.setText("Agree");
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferences.putString("privacy_policy_version", getArguments().getString("version"));
                if (listener != null) listener.onPolicyAgreed(PrivacyPolicyFragment.this);
            }
        });
        layout.addView(agree);
        return layout;
    }
}
