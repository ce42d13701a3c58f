package com.sollevia.module.utils.stats.server;

import com.alibaba.fastjson.JSON;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Click and exposure events of the ME tab (PersonalCenterFragment). Each click sends one event at
 * once; its event number is the method name after "clickWo", in lower case.
 */
public class WoStatsUtils {

    private static final String PAGE_NAME = "PersonalCenterFragment";

    private static void click(String block) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(block).send();
    }

    private static void click(String block, Object id) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(block).add("id", id).send();
    }

    /**
     * 点击我的-补税
     */
    public static void clickWOBs() {
        click("bs");
    }

    /**
     * 点击我的-会员到期
     */
    public static void clickWoVipDq() {
        click("vipdq");
    }

    public static void clickWoGryj() {
        click("gryj");
    }

    public static void clickWoMore() {
        click("more");
    }

    /**
     * 点击我的-客服
     */
    public static void clickWoKf() {
        click("kf");
    }

    /**
     * 点击我的-海报工具
     */
    public static void clickWoHb() {
        click("hb");
    }

    public static void clickWoJsz() {
        click("jsz");
    }

    public static void clickWoKtxye() {
        click("ktxye");
    }

    /**
     * 点击我的-累计收入
     */
    public static void clickWoLjsr() {
        click("ljsr");
    }

    /**
     * 点击我的-设置
     */
    public static void clickWoSz() {
        click("sz");
    }

    public static void clickWoSrxs() {
        click("srxs");
    }

    /**
     * 点击我的-提现
     */
    public static void clickWoTx() {
        click("tx");
    }

    public static void clickWoToolMore(String toolsId) {
        click("toolmore", toolsId);
    }

    public static void clickWoOrderServerIcon(Long toolsId) {
        click("orderservericon", toolsId);
    }

    public static void clickWoCustomModule(Long toolsId) {
        click("custommodule", toolsId);
    }

    /**
     * index is 1-based, the place of the advert in its list.
     */
    public static void clickWoAd(Long bannerId, int index) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum("ad").add("id", bannerId).add("index", index).send();
    }

    /**
     * 点击我的-订单服务
     */
    public static void clickWoDdfw(String policyUuid) {
        click("ddfw", policyUuid);
    }

    /**
     * One map per banner, in list order, holding its id.
     */
    public static List<Map<String, String>> getExposureBannerList(List<BXBanner> banners) {
        List<Map<String, String>> list = new ArrayList<>();
        if (banners != null) {
            for (BXBanner banner : banners) {
                Map<String, String> map = new HashMap<>(1);
                map.put("id", banner == null || banner.getId() == null ? "" : String.valueOf(banner.getId()));
                list.add(map);
            }
        }
        return list;
    }

    /**
     * The items of one section seen on the page; nothing is sent for an empty list.
     */
    public static void sectionExposure(String section, List<Map<String, String>> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(section).add("list", JSON.toJSONString(list)).send();
    }
}
