/*
 * Builds exposure-tracking payloads, each a list of string maps with "id", "type", "index" or
 * "tabId" keys, from banners, icon lists, recommendation tabs, recommendation products and stats
 * params. It also shows a three-item choice dialog when the score is too low. Each builder returns
 * null when its input is null. Indexes are either passed in by the caller or counted from 1.
 */
package com.sollevia.wybx.module.exhibition;

import android.content.Context;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.homepage.BXHomepageProductRecommendWrapper;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.module.exhibition.fragment.StatsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExposureReporter {
    //活动banner的曝光上报
    public static List<Map<String, String>> getExposureBanner(BXBanner bxBanner, int position) {
        if (bxBanner == null) return null;
        List<Map<String, String>> exposure = new ArrayList<>();
        Map<String, String> exposurePage = new HashMap<>(8);
        exposurePage.put("id", String.valueOf(bxBanner.getId()));
        exposurePage.put("type", String.valueOf(bxBanner.getHitType()));
        exposurePage.put("index", String.valueOf(position));
        exposure.add(exposurePage);
        return exposure;
    }

    //图标区的曝光上报
    public static List<Map<String, String>> getExposureIconJson(List<BXIconInfo> iconInfoList) {
        // A null list gives null, but an empty list gives an empty list. Null elements are
        // skipped, so the result can be shorter than the input.
        if (iconInfoList == null) return null;
        List<Map<String, String>> exposure = new ArrayList<>();
        for (BXIconInfo bixonIconInfo : iconInfoList) {
            if (bixonIconInfo == null) continue;
            Map<String, String> exposurePage = new HashMap<>(4);
            exposurePage.put("id", String.valueOf(bixonIconInfo.getIconId()));
            exposurePage.put("type", String.valueOf(bixonIconInfo.getHitType()));
            exposure.add(exposurePage);
        }
        return exposure;
    }

    //每日推荐tab的曝光上报
    public static List<Map<String, String>> getExposureRecommendTab(List<BXHomepageProductRecommendWrapper> productRecommendWrappers) {
        // Unlike the icon builder, an empty list also returns null here.
        if (productRecommendWrappers == null || productRecommendWrappers.size() == 0) return null;
        List<Map<String, String>> exposure = new ArrayList<>();
        for (int i = 0; i < productRecommendWrappers.size(); i++) {
            Map<String, String> exposurePage = new HashMap<>(4);
            exposurePage.put("id", String.valueOf(productRecommendWrappers.get(i).getTabId()));
            // The index is 1-based, so three tabs are reported with indexes "1", "2" and "3".
            exposurePage.put("index", String.valueOf(i + 1));
            exposure.add(exposurePage);
        }

        return exposure;
    }


    //每日推荐的曝光上报
    public static List<Map<String, String>> getExposureRecommendList(BXHomepageProductRecommendWrapper productRecommendWrapper) {
        if (productRecommendWrapper == null || productRecommendWrapper.getProductList() == null
                || productRecommendWrapper.getProductList().size() == 0) return null;
        List<Map<String, String>> exposure = new ArrayList<>();
        for (int i = 0; i < productRecommendWrapper.getProductList().size(); i++) {
            Map<String, String> exposurePage = new HashMap<>(8);
            // Every product map repeats the wrapper's tab id, which ties the product to its tab.
            exposurePage.put("tabId", String.valueOf(productRecommendWrapper.getTabId()));
            exposurePage.put("id", String.valueOf(productRecommendWrapper.getProductList().get(i).getId()));
            // The index counts from 1 within this tab's product list.
            exposurePage.put("index", String.valueOf(i + 1));
            exposure.add(exposurePage);
        }
        return exposure;

    }
    //统计参数的曝光上报
    public static List<Map<String, String>> getExposureXfJson(StatsParams statsJson){
        if (statsJson==null)return null;
        List<Map<String, String>> exposure = new ArrayList<>();
        Map<String, String> exposurePage = new HashMap<>(4);
        exposurePage.put("id", String.valueOf(statsJson.getTypeId()));
        exposurePage.put("type", String.valueOf(statsJson.getHitType()));
        exposure.add(exposurePage);

        return exposure;
    }
    /**
     * A null message returns without showing a dialog. The list order sets the item positions 0, 1
     * and 2 that handleAlertChoice checks.
     */
    public static void noEnoughScoreAlert(final Context context, String pageTag, String message) {
        if (message == null) return;
        List<String> dataList = new ArrayList<>();
        dataList.add("签到领宝石");
        dataList.add("去充值");
        dataList.add("取消");
        new CommonDialog.CommonDialogBuilder(context).setTitle(message)
                .convertToListType()
                .setListData(dataList)
                .setOnItemClickListener(position -> handleAlertChoice(context,position))
                .create().show();
    }

    /**
     * Position 0 opens the scheme URL and position 1 goes to the recharge route. Any other
     * position, including the third item, takes no action here.
     */
    private static void handleAlertChoice(Context context,int position) {
        if (position == 0) {
            // 进入签到页
            String url = "http://app.insurer.example/activityArea/sign";
            BxsScheme.bxsSchemeJump(context, url);
        } else if (position == 1) {
            WybxRouter.Recharge.postcard(false)
                    .navigation(context);
        }
    }
}
