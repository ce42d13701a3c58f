/*
 * Drives the customer classification screen. It keeps four customer types, each with a title
 * string, and shows the fragment for the selected type through the viewer. onInit must run first,
 * because it stores the context, picks the starting type and builds the popup list; an item click
 * there switches the type, shows its tab and records a stats event. Fragments are created the
 * first time a type is shown and cached in fragmentMap, so switching back reuses the same
 * instance, and doRefreshView shows the current type again.
 */
package com.sollevia.wybx.module.customer.activity;

import android.content.Context;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.customer.fragment.CustomerClassificationEListFragment;
import com.sollevia.wybx.module.customer.fragment.CustomerClassificationListFragment;
import com.sollevia.wybx.module.customer.interf.ICustomerClassificationActivity;
import com.sollevia.wybx.ui.listpopwindow.CommonCenterListPop;
import com.sollevia.wybx.utils.stats.CustomerStatsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerClassificationPresenter implements ICustomerClassificationActivity.IPresenter {
    ICustomerClassificationActivity.IViewer viewer;
    private Map<Integer, Fragment> fragmentMap;

    private Context context;
    private CommonCenterListPop listPop;
    /**
     * Titles are read once from the application context when the presenter is built, keyed by type
     * 1 to 4.
     */
    private final Map<Integer, String> titleMap;
    /**
     * Sets the order of the popup entries: list position i maps to typeList.get(i), so position 0
     * is type 1 and position 3 is type 4.
     */
    private final List<Integer> typeList;
    private int currentType;

    public CustomerClassificationPresenter(ICustomerClassificationActivity.IViewer viewer) {
        this.viewer = viewer;
        titleMap = new HashMap<>();
        titleMap.put(1, BxsApplication.getContext().getString(R.string.customer_plan_clients));
        titleMap.put(2, BxsApplication.getContext().getString(R.string.customer_activity_clients));
        titleMap.put(3, BxsApplication.getContext().getString(R.string.customer_gift_clients));
        titleMap.put(4, BxsApplication.getContext().getString(R.string.customer_sale_clients));
        typeList = new ArrayList<>();
        typeList.add(1);
        typeList.add(2);
        typeList.add(3);
        typeList.add(4);
        fragmentMap = new HashMap<>();
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // Ignores positions past the last type; with four types, a position of 4 or more does
            // nothing.
            if (position <= typeList.size() - 1) {
                currentType = typeList.get(position);
                showTab(currentType);
                trackCustomerClick(currentType);
            }
        }
    };

    private void trackCustomerClick(int type) {
        switch (type) {
            case 1:
                CustomerStatsUtils.clickCustomerPlan(context);
                break;
            case 2:
                CustomerStatsUtils.clickCustomerActivity(context);
                break;
            case 3:
                CustomerStatsUtils.clickCustomerGift(context);
                break;
            case 4:
                CustomerStatsUtils.clickCustomerSales(context);
                break;
            default:
                break;
        }
    }

    private void showTab(int currentType) {
        // A type the interface reports as unavailable leaves the shown fragment and title
        // unchanged.
        if (ICustomerClassificationActivity.checkPageAvailable(currentType)) {
            if (fragmentMap == null) {
                fragmentMap = new HashMap<>();
            }
            if (fragmentMap.get(currentType) == null) {
                BaseFragment fragment;
                // Type 2 uses its own list fragment. Types 1, 3 and 4, and any other available
                // type, use the generic list fragment built with that type; for example, type 3
                // gives CustomerClassificationListFragment.getInstance(3).
                switch (currentType) {
                    case 2:
                        fragment = CustomerClassificationEListFragment.getInstance();
                        break;
                    default:
                        fragment = CustomerClassificationListFragment.getInstance(currentType);
                        break;
                }
                fragmentMap.put(currentType, fragment);
            }
            viewer.onRefreshFragment(fragmentMap.get(currentType));
            viewer.onRefreshTitle(titleMap.get(currentType));
        }
    }

    @Override
    public void doRefreshView() {
        if (viewer != null) {
            showTab(currentType);
        }
    }

    @Override
    public void onClickAction(int action) {
        // Action 17 asks the viewer to go back and 18 opens the type popup. listPop is only set by
        // onInit, so before that the viewer receives null.
        switch (action) {
            case 17:
                viewer.onBackArrow();
                break;
            case 18:
                viewer.showPop(listPop);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInit(Context context, Integer currentType) {
        // A null context returns at once, leaving the context, the popup and the current type
        // unchanged and showing nothing.
        if (context == null) {
            return;
        }
        this.context = context;
        // A null type falls back to 1, the first entry in typeList.
        this.currentType = currentType != null ? currentType : 1;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            titles.add(titleMap.get(typeList.get(i)));
        }
        listPop = new CommonCenterListPop<>(context, titles, itemClickListener);
        showTab(this.currentType);
    }
}
