/*
 * Shows a short toast for return code 5001 or 5002 from the voice code request. Any other code
 * shows nothing.
 */
package com.sollevia.wybx.activity.ui;

import android.widget.Toast;

class VerifyPhoneActivity$4$1
    implements Runnable
{
    final int code;
    final VerifyPhoneActivity$4 outer;

    public void run()
    {
        if(5001 == code)
            Toast.makeText(outer.activity.context, "\u8BF7\u52FF\u9891\u7E41\u8BF7\u6C42\u9A8C\u8BC1\u7801", Toast.LENGTH_SHORT).show();
        else
        if(5002 == code)
            Toast.makeText(outer.activity.context, "\u53D1\u9001\u9A8C\u8BC1\u7801\u5931\u8D25\uFF0C\u8BF7\u7A0D\u540E\u518D\u8BD5", Toast.LENGTH_SHORT).show();
    }

    VerifyPhoneActivity$4$1( VerifyPhoneActivity$4 outer, int code )
    {
        this.outer = outer;
        this.code = code;
    }
}
