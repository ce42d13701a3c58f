/*
 * Lays out renewal search results as module views drawn from the PolicyRenewalModules registry.
 * For each row, getModuleType picks a layout key from the row's policyType and the category given
 * to setCategory. bindView hands the module view the price-display flag, the handler from the
 * constructor, the position and the data. The flag is read once from the sales user manager at
 * construction and stays false when there is no user.
 */
package com.sollevia.invoice.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.constant.ErrorCodes;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.invoice.view.PolicyRenewalSearchBaseModuleView;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.view.modules.ModuleView;
import com.sollevia.view.moduleadapter.ModuleRvAdapter;

public class PolicyRenewalSearchAdapter extends ModuleRvAdapter {

    private boolean showPrivacy;
    private Handler moduleHandler;
    /**
     * Starts at 0 until setCategory is called. It is read on each type lookup, so a change only
     * affects rows resolved after it.
     */
    private int category;

    public PolicyRenewalSearchAdapter(Context context, Handler handler) {
        super(context, PolicyRenewalModules.moduleRegistry);
        this.moduleHandler = handler;
        this.showPrivacy = false;
        BXSalesUser salesUser = BaseApplication.getInstance().getApplicationComponent().bxSalesUserManager().getBXSalesUser();
        if (null != salesUser) {
            showPrivacy = salesUser.getIsProPriceShow();
        }
    }

    @Override
    protected void bindView(ModuleView moduleView, Object data, int position) {
        // Every data item must be a BXPolicyExpireRemind; the casts here and in getModuleType
        // throw for any other type.
        bindModule(moduleView, (BXPolicyExpireRemind) data, position);
    }

    @Override
    protected String getModuleType(Object data) {
        return resolveModuleType((BXPolicyExpireRemind) data);
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Three policy-type groups are mapped: CODE_5, CODE_1 and CODE_2 to individual, CODE_3 to
     * group, and CODE_4 to automobile. Within each group, category CODE_11 picks the
     * waiting-renewal layout and CODE_12 the already-renewed one. Any other category, and any
     * other policy type, falls back to the policy type as a string. For example, a policyType of
     * 300 becomes "300" when it matches none of the codes.
     */
    protected String resolveModuleType(BXPolicyExpireRemind policy) {
        String moduleType;
        if (ErrorCodes.CODE_5.equals(policy.getPolicyType()) || ErrorCodes.CODE_1.equals(policy.getPolicyType()) || ErrorCodes.CODE_2.equals(policy.getPolicyType())) {
            if (ErrorCodes.CODE_11.equals(category)) {
                moduleType = PolicyRenewalModules.MODULE_WAIT_INDIVIDUAL;
            } else if (ErrorCodes.CODE_12.equals(category)) {
                moduleType = PolicyRenewalModules.MODULE_ALREADY_INDIVIDUAL;
            } else {
                moduleType = String.valueOf(policy.getPolicyType());
            }
        } else if (ErrorCodes.CODE_3.equals(policy.getPolicyType())) {
            if (ErrorCodes.CODE_11.equals(category)) {
                moduleType = PolicyRenewalModules.MODULE_WAIT_GROUP;
            } else if (ErrorCodes.CODE_12.equals(category)) {
                moduleType = PolicyRenewalModules.MODULE_ALREADY_GROUP;
            } else {
                moduleType = String.valueOf(policy.getPolicyType());
            }
        } else if (ErrorCodes.CODE_4.equals(policy.getPolicyType())) {
            if (ErrorCodes.CODE_11.equals(category)) {
                moduleType = PolicyRenewalModules.MODULE_WAIT_AUTOMOBILE;
            } else if (ErrorCodes.CODE_12.equals(category)) {
                moduleType = PolicyRenewalModules.MODULE_ALREADY_AUTOMOBILE;
            } else {
                moduleType = String.valueOf(policy.getPolicyType());
            }
        } else {
            moduleType = String.valueOf(policy.getPolicyType());
        }
        return moduleType;
    }

    protected void bindModule(ModuleView<BXPolicyExpireRemind> moduleView, BXPolicyExpireRemind module,int position) {
        if (moduleView instanceof PolicyRenewalSearchBaseModuleView) {
            ((PolicyRenewalSearchBaseModuleView) moduleView).setShowPrivacy(showPrivacy);
        }

        // The handler and position are set before attachData, so both are in place when the view
        // receives its data.
        moduleView.setModuleHandler(moduleHandler);
        moduleView.setPosition(position);
        moduleView.attachData(module);
    }
}
