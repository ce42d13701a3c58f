/*
 * Watches the auth code field on every edit. It resets the text colour, sets authCodeValid true
 * only at exactly 4 characters, and calls login automatically at that length.
 */
package com.sollevia.wybx.activity.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.sollevia.wybx.R;

class VerifyPhoneActivity$2 implements TextWatcher
{
    final VerifyPhoneActivity activity;

    VerifyPhoneActivity$2( VerifyPhoneActivity activity )
    {
        this.activity = activity;
    }

    public void afterTextChanged( Editable editable ) { }

    public void beforeTextChanged( CharSequence s, int start, int count, int after )
    {
    }

    public void onTextChanged( CharSequence s, int start, int before, int count )
    {
        if (activity.etInputAuthCode != null)
            activity.etInputAuthCode.setTextColor(activity.getResources().getColor(R.color.base_font_black));
        if (!TextUtils.isEmpty(s))
        {
            activity.authCode = activity.etInputAuthCode.getText().toString();
            // Typing the fourth character logs in at once. A fifth character makes the code
            // invalid without sending a new request.
            if(activity.authCode.length() == 4)
            {
                activity.authCodeValid = true;
                activity.login();
            } else
            {
                activity.authCodeValid = false;
            }
        } else
        {
            activity.authCodeValid = false;
        }
        // This runs even after login() has started, so start stays disabled until the success
        // branch enables it.
        activity.disableStartButton();
    }
}
