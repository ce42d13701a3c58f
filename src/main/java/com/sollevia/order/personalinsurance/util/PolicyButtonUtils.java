/*
 * Handles policy button clicks and their analytics by dispatching on the action type. The actions
 * are: open a scheme link, show a phone dialog, copy text and show it, or read a JSON list of jump
 * targets. A list with one target jumps directly, and a list with several opens a bottom sheet.
 * Click events are recorded under a page name chosen from the type of the calling context.
 */
package com.sollevia.order.personalinsurance.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ClipboardUtils;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.CommonUIDisplayUtils;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.carinsurance.CarInsuranceOrderActivity;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderActivity;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderActivity;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderSearchActivity;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolicyButtonUtils {
    /**
     * 保单详情底部按钮点击
     * @param context   上下文
     * @param mBXPolicyButton 保单底部按钮
     */
    public static void clickBXPolicyButton(Context context, BXPolicyButton mBXPolicyButton) {
        Integer actionType = mBXPolicyButton.getActionType();
        if (actionType == 1) {//跳转业务
            String jumpUrl = mBXPolicyButton.getJumpUrl();
            BxsScheme.bxsSchemeJump(context,jumpUrl);
        } else if (actionType == 2) {//拨打电话
            String phone = mBXPolicyButton.getContent();
            if (!TextUtils.isEmpty(phone)) {
                CommonUIDisplayUtils.showServicePhoneDialog(context, phone);
            }
        } else if (actionType == 3) {//复制文案
            String content = mBXPolicyButton.getContent();
            if (!TextUtils.isEmpty(content)) {
                ClipboardUtils.copyText(content);
                CommonUIDisplayUtils.showRemindDialog(context, content);
            }
        } else if (actionType == 4) {//多按钮模式
            String extraData = mBXPolicyButton.getExtraData();
            if (!TextUtils.isEmpty(extraData)) {
                // extraData holds a JSON array that is parsed into BXJumpInfo entries; a null or
                // empty result does nothing.
                List<BXJumpInfo> bxJumpInfoList = JsonConverterProvider.jsonConverter().fromJson(extraData, new TypeReference<List<BXJumpInfo>>() {}.getType());
                if (bxJumpInfoList != null && !bxJumpInfoList.isEmpty()) {
                    // Example: two entries open a sheet listing both titles, while one entry jumps
                    // at once and records its title.
                    if (bxJumpInfoList.size() > 1) {
                        showCommonActionSheetDialog(context, bxJumpInfoList);
                    } else {
                        BXJumpInfo bxJumpInfo = bxJumpInfoList.get(0);
                        BxsScheme.bxsSchemeJump(context, bxJumpInfo.getJumpUrl());
                        BxsStatsUtils.recordClickEvent(getPageName(context), bxJumpInfo.getTitle());
                    }
                }
            }
        }
    }

    /**
     * 保单按钮点击埋点
     */
    public static void insurePolicyButtonClicked(Context context, String policyId, String btnName) {
        // One-entry map that carries the policy id under "pid" and is sent with the fixed element
        // "btn", the button name and 0.
        Map<String, String> data = new HashMap<>(1);
        data.put("pid", policyId);

        BxsStatsUtils.recordClickEvent(getPageName(context), "btn", btnName, 0, data);
    }

    /**
     * 显示Action Sheet对话框
     */
    public static void showCommonActionSheetDialog(Context context, List<BXJumpInfo> bxJumpInfoList) {
        // Titles are copied in list order, so a tapped sheet position is also that entry's index
        // in bxJumpInfoList.
        String[] items = new String[bxJumpInfoList.size()];
        for (int i = 0; i < bxJumpInfoList.size(); i++) {
            items[i] = bxJumpInfoList.get(i).getTitle();
        }
        BottomListSheetDialog actionSheetDialog = BottomListSheetDialog.createBuilder(context)
                .setTitles(items)
                .setOnItemClickListener((position) -> jumpAndRecord(bxJumpInfoList, context, position))
                .build();
        actionSheetDialog.show();
    }

    /**
     * Returns the first chunkSize buttons as one part and all remaining buttons as a second part,
     * as subList views over the input. chunkSize must be positive. Example: 8 buttons with
     * chunkSize 3 give min(10/3, 2) = 2 parts, [0,3) and [3,8); 2 buttons give one part, [0,2); an
     * empty list gives none.
     */
    public static List<List<BXPolicyButton>> splitTwoPartList(List<BXPolicyButton> policyButtons, int chunkSize) {
        int dataSize = policyButtons.size();
        int size = Math.min((dataSize + chunkSize - 1) / chunkSize, 2);
        List<List<BXPolicyButton>> result = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            // The first part ends at chunkSize only when more buttons remain; otherwise it runs to
            // the end of the list, as the second part always does.
            int sublistSize = i == 0 && chunkSize < dataSize ? chunkSize : dataSize;
            List<BXPolicyButton> newPolicyBtnList = policyButtons.subList(i * chunkSize, sublistSize);
            result.add(newPolicyBtnList);
        }
        return result;
    }

    /**
     * Any context that is not one of these four activity types falls back to
     * "OrderRecordActivity".
     */
    private static String getPageName(Context context) {
        if (context instanceof PersonalInsuranceOrderActivity) {
            return "PersonalInsuranceOrderActivity";
        } else if (context instanceof CarInsuranceOrderActivity) {
            return "CarInsuranceOrderActivity";
        }else if (context instanceof GroupInsuranceOrderActivity) {
            return "GroupInsuranceOrderActivity";
        } else if (context instanceof PersonalInsuranceOrderSearchActivity) {
            return "PersonalInsuranceOrderSearchActivity";
        } else {
            return "OrderRecordActivity";
        }
    }

    /**
     * Called from the bottom sheet with the tapped position; opens that entry's link and records
     * its title under the current page name.
     */
    private static void jumpAndRecord(List<BXJumpInfo> bxJumpInfoList, Context context, int position) {
        BXJumpInfo bxJumpInfo = bxJumpInfoList.get(position);
        BxsScheme.bxsSchemeJump(context, bxJumpInfo.getJumpUrl());
        BxsStatsUtils.recordClickEvent(getPageName(context), bxJumpInfo.getTitle());
    }
}
