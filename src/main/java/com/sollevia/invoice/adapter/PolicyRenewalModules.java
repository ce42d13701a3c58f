/*
 * Defines the renewal search module types, a registry tying each type to a layout, and covertData.
 * covertData flattens a parcel of personal, group and car reminder lists into one display list.
 * Non-empty groups are appended in that fixed order, each opened by a divider row and a title row,
 * with dividers between its items. The added rows carry their module type as an integer
 * policyType. PolicyRenewalSearchAdapter.resolveModuleType turns that back into a registry key
 * through String.valueOf when it matches none of its policy-type codes.
 */
package com.sollevia.invoice.adapter;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.common.BXPolicyExpireRemindParcel;
import com.sollevia.view.moduleadapter.ModuleTypeRegistry;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.invoice.R;

public class PolicyRenewalModules {

    /**
     * 个险-待续保
     */
    public static final String MODULE_WAIT_INDIVIDUAL = "1";
    /**
     * 团险-待续保
     */
    public static final String MODULE_WAIT_GROUP = "2";
    /**
     * 车险-待续保
     */
    public static final String MODULE_WAIT_AUTOMOBILE = "3";
    /**
     * 个险-已续保
     */
    public static final String MODULE_ALREADY_INDIVIDUAL = "4";
    /**
     * 团险-已续保
     */
    public static final String MODULE_ALREADY_GROUP = "5";
    /**
     * 车险-已续保
     */
    public static final String MODULE_ALREADY_AUTOMOBILE = "6";
    /**
     * 标题
     */
    public static final String MODULE_TITLE = "200";
    /**
     * 分隔线
     */
    public static final String MODULE_DIVIDER = "300";

    /**
     * 模块类型与布局的映射
     */
    public static final ModuleTypeRegistry moduleRegistry = new ModuleTypeRegistry.Builder()
            .register(MODULE_WAIT_INDIVIDUAL, R.layout.module_policy_renewal_search_wait_individual)
            .register(MODULE_WAIT_GROUP, R.layout.module_policy_renewal_search_wait_group)
            .register(MODULE_WAIT_AUTOMOBILE, R.layout.module_policy_renewal_search_wait_automobile)
            .register(MODULE_ALREADY_INDIVIDUAL, R.layout.module_policy_renewal_search_already_individual)
            .register(MODULE_ALREADY_GROUP, R.layout.module_policy_renewal_search_already_group)
            .register(MODULE_ALREADY_AUTOMOBILE, R.layout.module_policy_renewal_search_already_automobile)
            .register(MODULE_TITLE, R.layout.module_policy_renewal_search_title)
            .register(MODULE_DIVIDER, R.layout.module_policy_renewal_search_divider)
            .build();

    /**
     * 续保数据转换 添加标题
     */
    public static List<BXPolicyExpireRemind> covertData(BXPolicyExpireRemindParcel policyList) {
        List<BXPolicyExpireRemind> dataList = new ArrayList<>();//列表数据

        // A null parcel gives an empty, non-null list, so callers need no null check on the
        // result.
        if (policyList == null) {
            return dataList;
        }

        //个人险
        List<BXPolicyExpireRemind> personList = policyList.getPersonalInsuranceList();
        // Null and empty groups are skipped whole, leaving no stray divider or title.
        if (null != personList && !personList.isEmpty()) {
            appendGroup(dataList, personList, "个险");
        }
        //团险
        List<BXPolicyExpireRemind> groupList = policyList.getGroupInsuranceList();
        if (null != groupList && !groupList.isEmpty()) {
            appendGroup(dataList, groupList, "团险");
        }
        //车险
        List<BXPolicyExpireRemind> carList = policyList.getCarInsuranceList();
        if (null != carList && !carList.isEmpty()) {
            appendGroup(dataList, carList, "车险");
        }

        return dataList;
    }

    /**
     * For a group of three items a, b and c, this appends divider, title, a, divider, b, divider,
     * c. That makes seven rows, with no divider after the last item.
     */
    private static void appendGroup(List<BXPolicyExpireRemind> dataList, List<BXPolicyExpireRemind> itemList, String title) {
        //添加分隔线
        BXPolicyExpireRemind divider = new BXPolicyExpireRemind();
        // Only the type is set on a divider; Integer.valueOf parses "300" to 300 on each call.
        divider.setPolicyType(Integer.valueOf(MODULE_DIVIDER));
        dataList.add(divider);

        //添加title
        BXPolicyExpireRemind titleData = new BXPolicyExpireRemind();
        titleData.setPolicyName(title);
        titleData.setPolicyType(Integer.valueOf(MODULE_TITLE));
        dataList.add(titleData);

        //添加数据
        int size = itemList.size();
        for (int index = 0; index < size; index++) {
            dataList.add(itemList.get(index));
            // Skipping the last index keeps a divider off the end of the group, so it does not
            // double up with the next group's leading divider.
            if (index < size - 1) {
                //添加分隔线
                divider = new BXPolicyExpireRemind();
                divider.setPolicyType(Integer.valueOf(MODULE_DIVIDER));
                dataList.add(divider);
            }
        }
    }
}
