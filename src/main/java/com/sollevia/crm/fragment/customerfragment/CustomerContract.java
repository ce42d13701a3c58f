/*
 * Defines the MVP contract for the customer screen as two package-private interfaces. The
 * presenter side offers four request methods with no return values. The view side offers callbacks
 * that take the loaded client lists, counts, banner icons and expired-policy info, plus needLogin,
 * so results reach the screen only through those calls.
 */
package com.sollevia.crm.fragment.customerfragment;

import android.content.Context;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.salesClient.BXClientBannerIcon;
import com.sollevia.bxs.model.salesClient.BXCustomerClientVO;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientExpiredPolicyInfo;

import java.util.List;

/**
 * @desc 客户的契约类
 */

public class CustomerContract {
    /**
     * Typed on CustomerView through MvpPresenter, so an implementation works against the view
     * interface, not a concrete screen class.
     */
    interface CustomerPresenter extends MvpPresenter<CustomerView> {
        // 请求界面数据
        void requestData();
        // 请求待支付的数量
        void requestUnpaidCount();
        // 请求客户动态列表数据
        void requestDynamicCustomer();
        // 请求未跟进微信客户数
        void requestNoneCidWechatClientCount();
    }

    /**
     * loadUnpaidCount takes an Integer rather than an int, so a null count can be passed to it.
     */
    interface CustomerView extends MvpView{
        // 获得context
        Context getContext();
        // 设置重点关注信息
        void setMajorInfo(int type, List<BXSalesClient> listSale);
        // 显示生日提醒弹窗
        void showBirthdayRemindDialog();
        // 成交客户数
        void loadTradedClientCount(List<BXSalesClient> listClient);
        // 处理客户列表界面
        void dealWithCustomerListUI(List<BXSalesClient> list);
        // 客户动态列表数据
        void dynamicCustomer(List<BXCustomerClientVO> list);
        // 加载banner图标信息
        void loadListBannerIcon(List<BXClientBannerIcon> bxConfigs);
        // 待支付的数量
        void loadUnpaidCount(Integer count);
        // 加载过期保单信息
        void loadListExpiredPolicy(BXSalesUserClientExpiredPolicyInfo bxClientBirthIcon);
        // 需要登录
        void needLogin();
        // 加载未跟进微信客户数
        void loadNoneCidWechatClientCount(List<BXCustomerClientVO> list);
    }
}
