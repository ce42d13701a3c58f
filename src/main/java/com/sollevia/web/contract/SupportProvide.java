package com.sollevia.web.contract;

import android.webkit.WebBackForwardList;

import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.upgrade.UpgradeHelper;
import com.sollevia.wybx.stat.model.PageInfo;
import com.sollevia.wybx.stat.model.Trace;

/**
 * Supplies host-side context to web code: trace info for the previous and source pages, helper
 * instances, and the WebView back/forward list.
 */
public interface SupportProvide {

    /**
     * 提供上一个界面的trace信息
     *
     * @return PageInfo信息
     */
    PageInfo provideParentInfo();

    /**
     * 提供 source页面trace信息
     *
     * @return trace信息
     */
    Trace provideSourceInfo();

    /**
     * 提供 pro price辅助类
     *
     * @return ProPriceHelper实例
     */
    ProPriceHelper provideProPriceHelper();

    /**
     * 提供 upgrade辅助类
     *
     * @return UpgradeHelper实例
     */
    UpgradeHelper provideUpgradeHelper();

    /**
     * 为WebView提供回退列表
     *
     * @return 回退列表
     */
    WebBackForwardList provideWebBackForwardList();
}
