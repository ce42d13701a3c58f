/*
 * ViewPager adapter that shows one page fragment for each LeftCategoryBean, choosing the fragment
 * class by the category type. fragmentCache3 tracks the fragments that are currently instantiated,
 * keyed by position: entries are added in instantiateItem and removed in destroyItem. The
 * push-money and company-change broadcasts therefore reach only pages that are currently alive.
 * addAll replaces or extends the data list and then always notifies the pager.
 */
package com.sollevia.trade.main.adapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.wybx.base.BasicFragment;
import com.sollevia.wybx.base.CommonFragmentPagerAdapter;
import com.sollevia.trade.main.fragment.TradeAllProductFragment;
import com.sollevia.trade.main.fragment.TradeBaseFragment;
import com.sollevia.trade.main.fragment.TradeBrokerFragment;
import com.sollevia.trade.main.fragment.TradeCarFragment;
import com.sollevia.trade.main.fragment.TradeCommonFragment;
import com.sollevia.trade.main.fragment.TradeGroupFragment;
import com.sollevia.trade.main.fragment.TradeHotRecommendFragment;
import com.sollevia.trade.main.fragment.TradeLongTermFragment;
import com.sollevia.trade.main.fragment.TradeNewFragment;
import com.sollevia.trade.main.fragment.TradeSelectiveFragment;
import com.sollevia.trade.model.LeftCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class TradeMainRightAdapter extends CommonFragmentPagerAdapter<LeftCategoryBean, TradeBaseFragment> {

    /**
     * Holds whatever super.instantiateItem returns for each position, which may be a fragment the
     * FragmentManager already had rather than one generated just now.
     */
    private SparseArray<TradeBaseFragment> fragmentCache3 = new SparseArray<>();

    public TradeMainRightAdapter(FragmentManager fm) {
        super(fm, new ArrayList<>());
    }

    /**
     * With clear true and a null or empty list, the pager is emptied. With clear false and a null
     * list, the data is unchanged but the pager is still notified.
     */
    public void addAll(List<LeftCategoryBean> dataList, boolean clear) {
        if (clear) {
            getDataList().clear();
        }
        if (dataList != null && dataList.size() > 0) {
            getDataList().addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Dropping the entry keeps broadcasts from reaching a page that has been torn down.
        fragmentCache3.remove(position);
    }

    @Override
    public TradeBaseFragment generateFragment(LeftCategoryBean data, int position) {
        TradeBaseFragment tradeBaseFragment;
        switch (data.getType()) {
            case 0:                                                //全部
                tradeBaseFragment = TradeAllProductFragment.getInstance(data, position);
                break;
            case 1:
                tradeBaseFragment = TradeHotRecommendFragment.getInstance(data, position);
                break;
            case 2:                                                //长期寿险
                tradeBaseFragment = TradeLongTermFragment.getInstance(data, position);
                break;
            case 3:                                                //团险
                tradeBaseFragment = TradeGroupFragment.getInstance(data, position);
                break;
            case 4:                                                //车险
                tradeBaseFragment = TradeCarFragment.getInstance(data, position);
                break;
            case 5:
                tradeBaseFragment = TradeNewFragment.getInstance(data, position);
                break;
            case 98:
                tradeBaseFragment = TradeBrokerFragment.getInstance(data, position);
                break;
            case 99:
                tradeBaseFragment = TradeSelectiveFragment.getInstance(data, position);
                break;
            default:
                tradeBaseFragment = TradeCommonFragment.getInstance(data, position);
                break;
        }
        return tradeBaseFragment;
    }

    @Override
    public String generatePageId(LeftCategoryBean data) {
        // Categories with type -1 are told apart by classification id and all others by type.
        // Example: type 4 gives "type_4", while type -1 with classificationId 12 gives "12".
        return -1 != data.getType() ? "type_" + String.valueOf(data.getType()) : String.valueOf(data.getClassificationId());
    }

    @Override
    public String generatePageTitle(LeftCategoryBean data) {
        // No page titles are provided.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds the fragment from the category at this position, so the data list must already
        // hold that index.
        return generateFragment(getDataList().get(position), position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Every page fragment is expected to be a TradeBaseFragment; the cast throws otherwise.
        TradeBaseFragment f = (TradeBaseFragment) super.instantiateItem(container, position);
        fragmentCache3.put(position, f);
        return f;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
        // An exception thrown while restoring saved pager state is printed and discarded, so the
        // pager keeps running without that state.
        try {
            super.restoreState(arg0, arg1);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Only fragments currently in the cache are told about the change; pages created later are
     * not.
     */
    public void notifyPushMoneyChange(boolean isShow) {
        for (int i = 0; i < fragmentCache3.size(); i++) {
            fragmentCache3.valueAt(i).notifyPushMoneyChange(isShow);
        }
    }

    public void onChangeCompany(BXCompany bxCompany) {
        for (int i = 0; i < fragmentCache3.size(); i++) {
            // Null entries are skipped; the call itself is made on the cached TradeBaseFragment at
            // the same index.
            BasicFragment oFragment = fragmentCache3.valueAt(i);
            if (oFragment != null) {
                fragmentCache3.valueAt(i).onChangeCompany(bxCompany);
            }
        }
    }
}
