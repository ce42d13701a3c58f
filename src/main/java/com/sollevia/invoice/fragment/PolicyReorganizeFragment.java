/*
 * Shows a policy list that pages through getExpirePolicyCollate with only the inherited pageIndex.
 * Overriding loadPolicyPage lets it reuse all the loading, paging and refresh logic of
 * SimplePolicyChildFragment. handleFragmentMessage handles two message codes: one opens the
 * renewal reminder dialog and the other follows a scheme link.
 */
package com.sollevia.invoice.fragment;

import android.os.Bundle;
import android.os.Message;

import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.policy.PolicyService;
import com.sollevia.module.scheme.BxsScheme;

import rx.Observable;

public class PolicyReorganizeFragment extends SimplePolicyChildFragment {

    /**
     * 创建本 fragment 的实例
     *
     * @param itemLayoutId 列表项的布局资源 id
     * @return 新的 fragment 实例
     */
    public static PolicyReorganizeFragment newInstance(int itemLayoutId) {
        PolicyReorganizeFragment fragment = new PolicyReorganizeFragment();

        Bundle args = new Bundle();
        // Only the item layout id is stored, so the insurance type and policy status read in
        // initializeVariable stay 0; this class's loadPolicyPage never uses them.
        args.putInt(KEY_ITEM_LAYOUT_ID, itemLayoutId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected boolean handleFragmentMessage(Message message) {
        switch (message.what) {
            case 8194: {
                // 续保提醒
                new RenewalRemindHelper(getContext()).showRemindDialog(tag, (String) message.obj, message.arg2);
                break;
            }
            case 8195: {
                // 跳转链接
                BxsScheme.bxsSchemeJump(attachedContext, (String) message.obj);
                break;
            }
        }
        // Every message is reported as handled, including codes matched by neither case.
        return true;
    }

    @Override
    protected Observable<BXPageResult> loadPolicyPage() {
        return new PolicyService().getExpirePolicyCollate(pageIndex);
    }
}
