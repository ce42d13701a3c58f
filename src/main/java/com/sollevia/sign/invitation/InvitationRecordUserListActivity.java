/*
 * Routed activity that reads a template id from its launch intent and passes it to
 * InvitationRecordUserListFragment, shown in the shared invitation layout's fragmentContainer.
 */
package com.sollevia.sign.invitation;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.sign.invitation.fragment.InvitationRecordUserListFragment;
import com.sollevia.sign.R;

@Route(path = "/SignIn/invitationRecordUserList")
public class InvitationRecordUserListActivity extends BaseActivity{

    private long templateId;

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Falls back to 0 when the intent carries no key_template_id extra.
        templateId = getIntent().getLongExtra("key_template_id", 0);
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
        if (savedInstanceState == null){
            // The fragment gets whatever templateId holds at this point, which stays 0 unless
            // initVariable has already run; it is added only on a fresh start to avoid a duplicate
            // after recreation.
            addFragment(R.id.fragmentContainer,
                    InvitationRecordUserListFragment.newInstance(templateId));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_invitation_layout;
    }
}
