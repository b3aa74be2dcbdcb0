/*
 * Host operations for swapping in a fragment and setting the title, subtitle, message, hint and
 * icon. Each text can be given as a string or as a resource id.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit;

import androidx.fragment.app.Fragment;

public interface EarnNavigator {
    void showFragment(Fragment fragment);

    void setTitle(String title);

    void setTitleRes(int title);

    void setSubtitle(String subtitle);

    void setSubtitleRes(int subtitle);

    void setMessage(String message);

    void setMessageRes(int message);

    void setHint(String hint);

    void setHintRes(int hint);

    void setIconRes(int id);
}
