/*
 * Returning-user login screen that greets the stored user by name and offers three routes: sign
 * up, log in with another account, or continue as the same user through LoginFingerprintActivity.
 * onCreate reads the login type, email, password and a KYC-submitted flag from the intent. It also
 * saves a referral token when the launch URI carries one. onStart and onStop keep a static
 * visibility flag, and onStop also shuts down the market and charting web socket handlers.
 */
package com.galvalio.controllers.activities.authenticationactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.authenticationactivity.loginfingerprint.LoginFingerprintActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupemail.SignupActivity;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import com.galvalio.utilities.websocketmarket.ChartingOrderWebSocketHandler;
import com.galvalio.utilities.websocketmarket.NavMarketWebSocket;

import app.base.BaseActivity;

public class LoginScreen1 extends BaseActivity {

    TextView tvWelcomeMessage;
    Button btnSignUp;
    Button btnLoginWithAnother;
    Button btnLoginWithSame;

    private AppCompatActivity activityContext;
    private SharedPrefsManager prefsManager;
    /**
     * Static, so other code can read it without an instance; true between onStart and onStop.
     */
    public static boolean isActivityVisible; // For Login Screen visiblity



    /**
     * Copied from the launching intent in onCreate and forwarded unchanged to
     * LoginFingerprintActivity on the non-KYC path.
     */
    private String
            loginType,
            email,
            password;

    private boolean isFromKycSubmitted;

    public void loginButtonWithAnother() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen1);
        ButterKnife.bind(this);
        activityContext = this;
        prefsManager = SharedPrefsManager.getInstance(activityContext);
        loginType = getIntent().getStringExtra("LOGIN_TYPE");
        email = getIntent().getStringExtra("EMAIL");
        password = getIntent().getStringExtra("PASSWORD");
        // Defaults to false when the extra is absent, which selects the credential-forwarding
        // branch in setBtnLoginWithSame.
        isFromKycSubmitted = getIntent().getBooleanExtra("LOGIN_FRM_KYC_SUBMITTED", false);

        tvWelcomeMessage.setText(getResources().getString(R.string.hello) + " " + prefsManager.getFirstName() + " " + prefsManager.getLastName());

        Uri data = getIntent().getData();
        // Only hierarchical URIs are queried, since Uri.getQueryParameter throws
        // UnsupportedOperationException on opaque ones.
        if (data != null && data.isHierarchical() && activityContext != null) {
            // The token is saved only when the parameter is present; a key with an empty value
            // yields "" and is still saved.
            if(data.getQueryParameter("referralToken") != null) {
                String param1= data.getQueryParameter("referralToken");
                prefsManager.saveReferralToken(param1);
                Log.e("jdoe","param1 slpash screen : "+param1);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isActivityVisible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("TAG","LoginScreen1 stop called.");
        isActivityVisible = false;

        // Leaving the screen stops the timer and tears down both socket handlers, calling
        // stopWebSocket before destroy on each.
        NavMarketWebSocket.stopTimer();
        ChartingOrderWebSocketHandler.getInstance().stopWebSocket();
        ChartingOrderWebSocketHandler.getInstance().destroy();

        NavMarketWebSocket.getInstance(null).stopWebSocket();
        NavMarketWebSocket.getInstance(null).destroy();
    }

    public void setBtnLoginWithSame() {

        Log.e("jdoe","autologin type"+prefsManager.getAutoLoggedInType());

        // KYC path: the stored balance is reset to 0, no credentials are forwarded, and BALANCE is
        // sent as 0.0. The else path forwards this intent's email, login type and password along
        // with the stored balance.
        if (isFromKycSubmitted) {
            prefsManager.saveTotalBalance(0.0F);

            Intent intent = new Intent(activityContext, LoginFingerprintActivity.class);
            intent.putExtra("ISCOMINGFROMLOGINSIDE", false);
            intent.putExtra("IS_FROM_LOGIN", true);
            intent.putExtra("ISSETTINGSPINFROMLOGIN", false);
            intent.putExtra("BALANCE", 0.0);
            startActivity(intent);
            UtilityMethod.activityEnterAnimation(this);

        } else {
            Intent intent = new Intent(activityContext, LoginFingerprintActivity.class);
            intent.putExtra("EMAIL", email);
            intent.putExtra("LOGIN_TYPE", loginType);
            intent.putExtra("ISCOMINGFROMLOGINSIDE", true);
            intent.putExtra("PASSWORD", password);
            intent.putExtra("BALANCE", prefsManager.getTotalBalance());
            startActivity(intent);
            UtilityMethod.activityEnterAnimation(this);

        }
    }

    public void signUpButton() {
        Intent intent = new Intent(this, SignupActivity.class);
        startActivity(intent);
        // Slides the new screen in from the right, while the other two routes use the default or
        // UtilityMethod transition.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

}
