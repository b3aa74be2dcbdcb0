/*
 * Change-password screen that collects the current, new and confirmation passwords, passes them to
 * PasswordPresenter, and reacts to its result. ButterKnife binds the views and click handlers in
 * onCreate, so every handler here runs after binding. Success clears the fields and closes the
 * screen, while failure only clears them. Two show/hide controls switch the current and new
 * password fields between masked and plain text.
 */
package com.galvalio.controllers.activities.settingsactivities.passwordactivities;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

public class ChangePasswordActivity extends BaseActivity implements PasswordView {

	TextView tvActionBack;

	TextView tvScreenName;

	TextView tvChangepasswordHeader;

	EditText etCurrentPassword;

	TextView tvShowpassword;

	LinearLayout llEditCurrent;

	View vvCurrentLine;

	EditText etNewPassword;

	TextView tvShowNewPassword;

	LinearLayout llEditNew;

	View vvNewPassword;

	EditText etConfirmPassword;

	View vvConfirmPwd;

	Button btnSubmitChange;

	LinearLayout llMainLayout;

	Toolbar toolbar;

	private PasswordPresenter presenter;

	/**
	 * Track whether each field is shown in plain text; both start false, that is, masked.
	 */
	private boolean currentPasswordVisible, newPasswordVisible;

	private void initPresenter() {
		presenter = new PasswordPresenterImpl(this, this);
	}

	private void clearFields() {
		etNewPassword.setText("");
		etCurrentPassword.setText("");
		etConfirmPassword.setText("");
	}

	@Override
	public void onPasswordChangeFailed() {
		// All three fields are emptied on any failure reported by the presenter, so the user
		// retypes everything.
		clearFields();
	}

	@Override
	public void onPasswordChanged() {
		clearFields();
		finish();
	}

	public void changePassword() {
		UtilityMethod.hideKeyBoard(this);
		// Inputs are trimmed before validation, so leading or trailing spaces neither count toward
		// the presenter's eight-character minimum nor reach the server.
		String strCurrentPassword = etCurrentPassword.getText().toString().trim();
		String strNewPassword = etNewPassword.getText().toString().trim();
		String strConfirmPassword = etConfirmPassword.getText().toString().trim();
		presenter.changePassword(strCurrentPassword, strNewPassword, strConfirmPassword);
	}

	public void clickOutToHideKeyboard() {
		UtilityMethod.hideKeyBoard(this);
	}

	@Override
	public void onBackPressed() {
		finish();
		UtilityMethod.activityExitAnimation(this);
	}

	public void onClickBack() {
		finish();
		UtilityMethod.activityExitAnimation(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_layout_change_password);
		// ButterKnife.bind needs the layout set first because it looks up views in it. The
		// presenter is created afterwards.
		ButterKnife.bind(this);
		initPresenter();
	}

	public void onShowCurrentPassword() {
		// A blank or spaces-only field ignores the tap, leaving the label and the visible flag
		// unchanged.
		if (etCurrentPassword.getText().toString().trim().length() > 0) {
			if (!currentPasswordVisible) {
				etCurrentPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				// Changing the transformation method can move the cursor, so it is put back at the
				// end of the text.
				etCurrentPassword.setSelection(etCurrentPassword.getText().toString().length());
				tvShowpassword.setText(getString(R.string.hide));
				currentPasswordVisible = true;
			} else {
				etCurrentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
				etCurrentPassword.setSelection(etCurrentPassword.getText().toString().length());
				tvShowpassword.setText(getString(R.string.show));
				currentPasswordVisible = false;
			}

		}
	}

	public void onShowNewPassword() {
		// Same toggle for the new password; the confirmation field has no toggle here.
		if (etNewPassword.getText().toString().trim().length() > 0) {
			if (!newPasswordVisible) {
				etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				etNewPassword.setSelection(etNewPassword.getText().toString().length());
				tvShowNewPassword.setText(getString(R.string.hide));
				newPasswordVisible = true;
			} else {
				etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
				etNewPassword.setSelection(etNewPassword.getText().toString().length());
				tvShowNewPassword.setText(getString(R.string.show));
				newPasswordVisible = false;
			}

		}
	}
}
