/*
 * Routed activity that hosts InvitationRecordFragment in the fragmentContainer of the same layout
 * the other invitation activities use; its initData, initView and onClick hooks do nothing.
 */
package com.sollevia.sign.invitation;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.sign.invitation.fragment.InvitationRecordFragment;
import com.sollevia.sign.R;

@Route(path = "/SignIn/invitationRecord")
public class InvitationRecordActivity extends BaseActivity{

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on a fresh start, since restored instance state already brings the fragment
        // back and adding again would stack a second copy.
        if (savedInstanceState == null){
            addFragment(R.id.fragmentContainer, InvitationRecordFragment.newInstance());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_invitation_layout;
    }
}
