// Stand-in for the face-streaming SDK's intent builder (obfuscated name kept: the app's
// FacialCaptureActivity names it com.jallelor.sdk.c): c(ctx), a(mode), b(apiKey), a(token),
// a(config), a() -> the Intent that starts CaptureActivity.
package com.jallelor.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jallelor.sdk.presenter.CaptureActivity;

public class c {

    private final Intent intent;

    public c(Context context) {
        intent = new Intent(context, CaptureActivity.class);
    }

    public c a(b mode) {
        intent.putExtra("mode", mode);
        return this;
    }

    public c b(String apiKey) {
        intent.putExtra("api_key", apiKey);
        return this;
    }

    public c a(String token) {
        intent.putExtra("token", token);
        return this;
    }

    public c a(JalleLor.JalleLorConfig config) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_jallelor_config", config);
        intent.putExtra("extra_jallelor_config_bundle", bundle);
        return this;
    }

    public Intent a() {
        return intent;
    }
}
