/*
 * Supplies entrance icon lists by type. A cached list for the type is rendered at once, then
 * AppConfigApi is always asked for a fresh list, which is rendered and cached. A listener can
 * therefore be called twice per request: once from the cache and once from the network, or with
 * null on error. The cache is a SparseArray keyed by type, held by one lazily created shared
 * instance for the life of the process. Two private builders produce fixed icon lists with random
 * ids.
 */
package com.sollevia.module.utils;

import android.util.SparseArray;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.CommonIconRequestData;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BXIconInfoManager {
    private static BXIconInfoManager sInstance;

    /**
     * The last successful list for each type. It is kept only in memory, so it is empty after a
     * restart.
     */
    private SparseArray<List<BXIconInfo>> cacheArray = new SparseArray<>();

    public static BXIconInfoManager getInstance() {
        if (sInstance == null) {
            sInstance = new BXIconInfoManager();
        }
        return sInstance;
    }

    /**
     * Implementations must accept null, which is delivered when the network request fails.
     */
    public interface OnRenderEntranceIconInfoListener {
        void renderEntranceIconList(List<BXIconInfo> bxIconInfoList);
    }

    /**
     * Builds nine icons: four distinct entries, then five copies that share the "five" identifier
     * but each get their own random id. The Random is seeded with the current time, so ids differ
     * on every call, and red-dot click records keyed by id in BXIconInfoUtils do not carry over
     * between calls.
     */
    private List<BXIconInfo> toTestBXIconInfoList() {
        List<BXIconInfo> iconInfoList = new ArrayList<>();
        Random random = new Random(System.currentTimeMillis());

        BXIconInfo jhsInfo = new BXIconInfo();
        jhsInfo.setIconId(random.nextLong());
        jhsInfo.setIdentifier("jhs");
        jhsInfo.setIconUrl("http://media.example/learning/image/2018/11/22/212727968.png");
        jhsInfo.setTitle("计划书");
        jhsInfo.setJumpUrl("bxs://planbook/home");
        jhsInfo.setRedDotTag("New");
        iconInfoList.add(jhsInfo);

        BXIconInfo zyjInfo = new BXIconInfo();
        zyjInfo.setIconId(random.nextLong());
        zyjInfo.setIdentifier("zyj");
        zyjInfo.setIconUrl("http://media.example/learning/image/2018/11/22/212730567.png");
        zyjInfo.setTitle("精英课堂");
        zyjInfo.setJumpUrl("bxs://course/home");
        zyjInfo.setNumRedDot(25);
        iconInfoList.add(zyjInfo);

        BXIconInfo cxInfo = new BXIconInfo();
        cxInfo.setIconId(random.nextLong());
        cxInfo.setIdentifier("cx");
        cxInfo.setIconUrl("http://media.example/learning/image/2018/11/22/212733635.png");
        cxInfo.setTitle("长险");
        cxInfo.setJumpUrl("bxs://product/longTermMall");
        iconInfoList.add(cxInfo);

        BXIconInfo txInfo = new BXIconInfo();
        txInfo.setIconId(random.nextLong());
        txInfo.setIdentifier("tx");
        txInfo.setIconUrl("http://media.example/learning/image/2018/11/22/212736468.png");
        txInfo.setTitle("团险");
        txInfo.setJumpUrl("bxs://insurance/home?tab=group");
        iconInfoList.add(txInfo);

        for (int i = 0; i < 5; i++) {
            BXIconInfo fiveInfo = new BXIconInfo();
            fiveInfo.setIconId(random.nextLong());
            fiveInfo.setIdentifier("five");
            fiveInfo.setIconUrl("http://media.example/learning/image/2018/11/22/212738822.png");
            fiveInfo.setTitle("教你赚钱");
            fiveInfo.setJumpUrl("bxs://news/moneyCourse");
            fiveInfo.setRedDotTag("最新");
            iconInfoList.add(fiveInfo);
        }
        return iconInfoList;
    }

    /**
     * Builds the same four entries as the test list plus a single "five" entry, five icons in all,
     * again with fresh random ids on each call.
     */
    private List<BXIconInfo> toLocalBXIconInfoList() {
        List<BXIconInfo> iconInfoList = new ArrayList<>();
        Random random = new Random(System.currentTimeMillis());

        BXIconInfo jhsInfo = new BXIconInfo();
        jhsInfo.setIconId(random.nextLong());
        jhsInfo.setIdentifier("jhs");
        jhsInfo.setIconUrl("http://media.example/learning/image/2018/11/22/212727968.png");
        jhsInfo.setTitle("计划书");
        jhsInfo.setJumpUrl("bxs://planbook/home");
        jhsInfo.setRedDotTag("New");
        iconInfoList.add(jhsInfo);

        BXIconInfo zyjInfo = new BXIconInfo();
        zyjInfo.setIconId(random.nextLong());
        zyjInfo.setIdentifier("zyj");
        zyjInfo.setIconUrl("http://media.example/learning/image/2018/11/22/212730567.png");
        zyjInfo.setTitle("精英课堂");
        zyjInfo.setJumpUrl("bxs://course/home");
        zyjInfo.setNumRedDot(25);
        iconInfoList.add(zyjInfo);

        BXIconInfo cxInfo = new BXIconInfo();
        cxInfo.setIconId(random.nextLong());
        cxInfo.setIdentifier("cx");
        cxInfo.setIconUrl("http://media.example/learning/image/2018/11/22/212733635.png");
        cxInfo.setTitle("长险");
        cxInfo.setJumpUrl("bxs://product/longTermMall");
        iconInfoList.add(cxInfo);

        BXIconInfo txInfo = new BXIconInfo();
        txInfo.setIconId(random.nextLong());
        txInfo.setIdentifier("tx");
        txInfo.setIconUrl("http://media.example/learning/image/2018/11/22/212736468.png");
        txInfo.setTitle("团险");
        txInfo.setJumpUrl("bxs://insurance/home?tab=group");
        iconInfoList.add(txInfo);

        BXIconInfo fiveInfo = new BXIconInfo();
        fiveInfo.setIconId(random.nextLong());
        fiveInfo.setIdentifier("five");
        fiveInfo.setIconUrl("http://media.example/learning/image/2018/11/22/212738822.png");
        fiveInfo.setTitle("教你赚钱");
        fiveInfo.setJumpUrl("bxs://news/moneyCourse");
        fiveInfo.setRedDotTag("最新");
        iconInfoList.add(fiveInfo);

        return iconInfoList;
    }

    public void getBXIconInfoList(final int type, final OnRenderEntranceIconInfoListener listener) {
        // A cache hit is delivered synchronously, before the request is even built, so the caller
        // can draw something immediately.
        List<BXIconInfo> cacheList = cacheArray.get(type);
        if (cacheList != null) {
            listener.renderEntranceIconList(cacheList);
        }
        CommonIconRequestData requestData = new CommonIconRequestData();
        requestData.setType(type);

        // The request is sent even after a cache hit, so cached data is always refreshed.
        new AppConfigApi().getCommonIconInfoList(requestData).subscribe(new ErrorHandlingSubscriber<List<BXIconInfo>>() {
            @Override
            public void onSucceed(List<BXIconInfo> iconInfoList) {
                if (listener != null) {
                    listener.renderEntranceIconList(iconInfoList);
                    // The cache is updated only after the listener renders, and only when a
                    // listener exists.
                    cacheArray.put(type, iconInfoList);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    // Null is passed even if a cached list was already rendered, and the cached
                    // entry is left as it was.
                    listener.renderEntranceIconList(null);
                }
            }
        });
    }
}
