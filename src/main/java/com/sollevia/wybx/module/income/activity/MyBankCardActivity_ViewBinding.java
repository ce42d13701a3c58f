/*
 * Binds four views of the bank card screen (the add-card card, the add-card and change-password
 * rows, and the change-password label) into the activity's fields, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches a given root.
 */
package com.sollevia.wybx.module.income.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
    private MyBankCardActivity activity;

    public MyBankCardActivity_ViewBinding(MyBankCardActivity myBankCardActivity) {
        this(myBankCardActivity, myBankCardActivity.getWindow().getDecorView());
    }

    public MyBankCardActivity_ViewBinding(MyBankCardActivity myBankCardActivity, View view) {
        this.activity = myBankCardActivity;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without any of these four ids fails here and not at first use.
        myBankCardActivity.cvAddCard = Utils.findRequiredViewAsType(view, R.id.cv_add_card, "field 'cvAddCard'", CardView.class);
        myBankCardActivity.rlChangePassword = Utils.findRequiredViewAsType(view, R.id.rl_change_passward, "field 'rlChangePassword'", RelativeLayout.class);
        myBankCardActivity.rlAddCard = Utils.findRequiredViewAsType(view, R.id.rl_add_card, "field 'rlAddCard'", RelativeLayout.class);
        myBankCardActivity.tvChangePwd = Utils.findRequiredViewAsType(view, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
    }

    @Override
    public void unbind() {
        MyBankCardActivity myBankCardActivity = this.activity;
        // A second unbind finds the reference already cleared and throws instead of silently doing
        // nothing.
        if (myBankCardActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the activity reference and every field drops this object's and the
            // activity's hold on the views.
            this.activity = null;
            myBankCardActivity.cvAddCard = null;
            myBankCardActivity.rlChangePassword = null;
            myBankCardActivity.rlAddCard = null;
            myBankCardActivity.tvChangePwd = null;
        }
    }
}
