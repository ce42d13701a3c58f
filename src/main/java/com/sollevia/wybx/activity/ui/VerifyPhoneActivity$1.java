/*
 * Watches the phone field on every edit. It shows the delete icon when the field has text and sets
 * phoneValid true only at exactly 11 characters. It always clears the code field and disables the
 * start button.
 */
package com.sollevia.wybx.activity.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class VerifyPhoneActivity$1 implements TextWatcher
{
    final VerifyPhoneActivity activity;

    VerifyPhoneActivity$1( VerifyPhoneActivity activity )
    {
        this.activity = activity;
    }

    public void afterTextChanged( Editable editable ) { }

    public void beforeTextChanged( CharSequence s, int start, int count, int after )
    {
    }

    public void onTextChanged( CharSequence s, int start, int before, int count )
    {
        boolean empty = TextUtils.isEmpty(s);
        boolean valid = false;
        if (!empty)
        {
            activity.imgDelete.setVisibility(View.VISIBLE);
            activity.phoneNumber = activity.etInputPhoneNumber.getText().toString();
            // For example, 11 characters makes the number valid, while 10 or 12 characters makes
            // it invalid.
            if(activity.phoneNumber.length() == 11)
                valid = true;
            else
                valid = false;
            activity.phoneValid = valid;
        } else
        {
            activity.imgDelete.setVisibility(View.GONE);
            activity.phoneValid = false;
        }
        // Clearing the code also runs the code watcher, which sets authCodeValid false. This means
        // an entered code cannot carry over to a changed number.
        activity.etInputAuthCode.setText("");
        activity.disableStartButton();
    }
}
