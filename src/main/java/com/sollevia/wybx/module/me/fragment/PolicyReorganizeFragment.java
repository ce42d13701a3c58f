/*
 * Fragment for the policy-collate list that reuses SimplePolicyChildFragment, supplying only its
 * own data call and two handler messages. Rows post messages: one opens a remind dialog, the other
 * follows a scheme link.
 */
package com.sollevia.wybx.module.me.fragment;

import android.os.Bundle;
import android.os.Message;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.module.scheme.BxsScheme;

/**
 * 我的 - 保单整理Fragment
 */
public class PolicyReorganizeFragment extends SimplePolicyChildFragment {

    /**
     * The item layout id travels in the arguments under "key_item_layout_id", for the parent class
     * to read.
     */
    public static PolicyReorganizeFragment newInstance(int itemLayoutId) {
        PolicyReorganizeFragment fragment = new PolicyReorganizeFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("key_item_layout_id", itemLayoutId);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 8194 passes obj as a string and arg2 to a fresh RenewalRemindHelper's remind dialog; 8195
     * treats obj as a scheme string. Every message is reported as handled.
     */
    @Override protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 8194:
                RenewalRemindHelper renewalRemindHelper = new RenewalRemindHelper(getContext());
                renewalRemindHelper.showRemindDialog(statsPageName, (String) msg.obj, msg.arg2);
                break;
            case 8195:
                BxsScheme.bxsSchemeJump(context, (String) msg.obj);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Each call fetches the page given by the inherited pageNum.
     */
    @Override protected rx.Observable<BXPageResult> createExpirePolicyCall() {
        return new PolicyService().getExpirePolicyCollate(pageNum);
    }
}
