/*
 * Shows one system notification as a dialog-style activity. The message body and notification id
 * come from intent extras. The dismiss button sends that id, with the stored access token, through
 * the presenter. The presenter's onSuccess callback then closes the activity.
 */
package com.galvalio.controllers.activities.systemnotification;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.splash.SystemNotificationPresenter;
import com.galvalio.controllers.activities.splash.SystemNotificationPresenterImpl;
import com.galvalio.controllers.activities.splash.SystemNotificationView;
import com.galvalio.utilities.util.SharedPrefsManager;

import app.base.BaseActivity;

public class SystemNotificationDialogActiity extends BaseActivity implements SystemNotificationView {

    TextView tvNotificationMsg;

    Button btnDismiss;

    private AppCompatActivity context;
    private SystemNotificationPresenter notificationPresenter;
    private SharedPrefsManager prefsManager;
    String notificationId;

    /**
     * Clicking does not close the screen here; the activity stays open until the presenter reports
     * success through onSuccess. If the intent lacked the id extra, notificationId is still null
     * at this point.
     */
    public void OnDismissClick() {
        notificationPresenter.requestSystemNotification(prefsManager.getAccessToken(), notificationId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this call has to come
        // before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_system_notification_dialog_actiity);
        // Binding looks views up in the inflated layout, so it must follow setContentView. It
        // fills tvNotificationMsg and btnDismiss and wires the dismiss click.
        ButterKnife.bind(this);
        // Tapping outside the dialog does not close it.
        setFinishOnTouchOutside(false);
        context = this;
        prefsManager = SharedPrefsManager.getInstance(context);
        notificationPresenter = new SystemNotificationPresenterImpl(this);

        if (getIntent() != null) {
            // Both the body and the id are taken only when the id extra exists; otherwise the text
            // view keeps its layout text.
            if (getIntent().hasExtra("systemNotificationId")) {
                tvNotificationMsg.setText(getIntent().getStringExtra("body"));
                notificationId = getIntent().getStringExtra("systemNotificationId");
            }
        }
    }

    @Override
    public void onSuccess() {
        finish();
    }
}
