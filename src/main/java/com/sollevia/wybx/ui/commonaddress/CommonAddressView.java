/*
 * Lays out a pager of AddressListFragment pages, one for each level: provinces, cities and
 * counties. Tab titles come from AddressBean. initAddressData looks up names for any preset ids
 * and loads the provinces. setProvince builds the first page and, when a city id is preset, chains
 * getCityList and then getCountyList to rebuild the later pages. A tap on a page drops the pages
 * after it, records the id and name, and calls toogleCityList. That method queries the next level
 * on an IO thread and appends a new page on the main thread, or enables saving when there is no
 * deeper level. selectLock blocks further taps until that append finishes. The OK text, when
 * enabled, reports all ids and names to the outer listener.
 */
package com.sollevia.wybx.ui.commonaddress;

import android.content.Context;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.module.db.model.address.City;
import com.sollevia.wybx.model.County;
import com.sollevia.module.db.model.address.Province;
import com.sollevia.wybx.utils.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 *对地址的封装控件，可调用，可封装一个fragment进入
 */
public class CommonAddressView extends LinearLayout {

    private ViewPager addressPager;
    private TextView tvOk;
    private MyPagerAdapter pagerAdapter;

    /**
     * Tab titles for each level. Levels after the current choice go back to placeholder text.
     */
    private AddressBean addressBean = new AddressBean();
    private FragmentManager fragmentManager;
    private OnAddressSelecteListener onAddressSelecteListener;
    private TabLayout addressTabControl;

    /**
     * Selected ids and names for each level, where null means not chosen. initAddressInfo clears
     * the ones at and below currentPosition.
     */
    private Long provinceId ;
    private Long cityId ;
    private Long countyId ;

    private String province ;
    private String city ;
    private String county ;

    private ArrayList<City> cityList ;
    private ArrayList<County> countyList ;
    private ArrayList<Province> provinceList ;
    /**
     * Pages in level order. The pager adapter reads this list directly, so each change has to be
     * followed by notifyDataSetChanged.
     */
    List<AddressListFragment> fragmentList ;
    /**
     * Index of the page the user acts on. It is updated by onPageSelected and after each load.
     */
    private int currentPosition = 0 ;
    /**
     * 解决地址现实点击两次选择的平率高的问题
     */
    private boolean selectLock = false;


    private ViewPager.OnPageChangeListener onPageChangeListener;

    /**
     * fragmentManager must be set before init, which builds the pager adapter with it.
     * initAddressInfo runs with currentPosition 0, so it starts every id and name as null.
     */
    public CommonAddressView(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
        cityList = new ArrayList<City>();
        countyList = new ArrayList<County>();
        provinceList = new ArrayList<Province>();
        initAddressInfo();
        init();
    }

    /**
     * 清除当前位置之后的fragment
     */
    private void clearFragment() {
        // Removes pages from the end until only pages 0 to currentPosition remain. For example, 3
        // pages with currentPosition 0 leaves 1 page.
        for (int i = fragmentList.size() - 1;i > currentPosition;i--) {
            fragmentList.remove(fragmentList.size() - 1);
        }
        // Clears the ids and names at and below the tapped level. The caller sets the tapped level
        // again right after.
        initAddressInfo();
        pagerAdapter.notifyDataSetChanged();
        // Read again because the pager may move its current item when pages are removed.
        currentPosition = addressPager.getCurrentItem();
    }

    /**
     * 获取相应的城市列表
     * @param provinceId
     * @param getCountyList 是否需要获得
     */
    private void getCityList(final String provinceId, final boolean getCountyList) {
        // just("") only starts the chain. The database query runs on an IO thread, and the result
        // is handled on the main thread.
        Observable.just("")
                .map(new Func1<String, List<City>>() {
                    @Override
                    public List<City> call(String s) {
                        return DBUtil.getCity(provinceId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<City>>() {
                    @Override
                    public void call(List<City> result) {
                        // An empty result means the province has no cities, so the choice is
                        // complete and saving is enabled.
                        if (result != null && result.size() > 0) {
                            ArrayList<Address> addressList = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                addressList.add(new Address(result.get(i).getCity(), result.get(i).getCityName()));
                            }
                            // cityId preselects a city. It is non-null only while a preset
                            // selection is being restored, because initAddressInfo clears it when
                            // a province is tapped.
                            fragmentList.add(AddressListFragment.newInstance(addressList, cityId, new OnAddressSelecteListener() {
                                @Override
                                public void onAddressSelect(String AddressName, String cityId) {
                                    // Ignores taps while a previous tap's load is still running.
                                    if (selectLock) {
                                        return;
                                    }
                                    selectLock = true;
                                    //当需要清空之前的fragment的时候，清空
                                    if (fragmentList.size() - 1 > currentPosition){
                                        clearFragment();
                                    }
                                    setCanSave(false);
                                    CommonAddressView.this.cityId = Long.parseLong(cityId);
                                    city = AddressName;
                                    // currentPosition is this page's index, so this sets the city
                                    // title and resets the county title.
                                    addressBean.setTextByPosition(AddressName, currentPosition);
                                    toogleCityList(cityId);

                                }

                                @Override
                                public void onAllSelecte(Long provinceId, Long cityId, Long countyId, String provinceName, String cityName, String countyName) {
                                }
                            }));

                        }else {
                            setCanSave(true);
                        }
                        // Shows the newest page and releases the lock taken by the tap that
                        // started this load.
                        pagerAdapter.notifyDataSetChanged();
                        addressPager.setCurrentItem(fragmentList.size() - 1);
                        selectLock = false;
                        // Used only during a restore: it continues to counties when a county id is
                        // preset. The id passed on is the cityId field.
                        if (getCountyList && countyId != null && (countyId != -1)){
                            getCountyList(String.valueOf(cityId));
                        }
                    }
                });
    }

    /**
     * 获取相应的县的列表
     */
    private void getCountyList(final String cityId) {
        Observable.just("")
                .map(new Func1<String, List<County>>() {
                    @Override
                    public List<County> call(String s) {
                        // Same flow as getCityList, one level deeper. It queries counties on an IO
                        // thread and appends their page on the main thread.
                        return DBUtil.getCounty(cityId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<County>>() {
                    @Override
                    public void call(List<County> result) {
                        if (result != null && result.size() > 0) {
                            ArrayList<Address> addressList = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                addressList.add(new Address(result.get(i).getCounty(), result.get(i).getCountyName()));
                            }
                            fragmentList.add(AddressListFragment.newInstance(addressList, countyId, new OnAddressSelecteListener() {
                                @Override
                                public void onAddressSelect(String AddressName, String addressId) {
                                    if (selectLock) {
                                        return;
                                    }
                                    selectLock = true;
                                    //当需要清空之前的fragment的时候，清空
                                    if (fragmentList.size() - 1 > currentPosition){
                                        clearFragment();
                                    }
                                    setCanSave(false);
                                    // A county tap ends the chain. toogleCityList on the county
                                    // page enables saving.
                                    countyId = Long.parseLong(addressId);
                                    county = AddressName;
                                    addressBean.setTextByPosition(AddressName, currentPosition);
                                    toogleCityList(addressId);
                                }

                                @Override
                                public void onAllSelecte(Long provinceId, Long cityId, Long countyId, String provinceName, String cityName, String countyName) {
                                }
                            }));

                        }else {
                            // A city with no counties is already a complete choice.
                            setCanSave(true);
                        }
                        pagerAdapter.notifyDataSetChanged();
                        addressPager.setCurrentItem(fragmentList.size() - 1);
                        selectLock = false;
                    }
                });
    }


    private void init() {
        this.removeAllViews();
        // Inflates common_address directly into this layout.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.common_address, this);
        addressPager = (ViewPager) inflate.findViewById(R.id.addressPager);
        tvOk = (TextView) inflate.findViewById(R.id.tv_ok);
        addressTabControl = (TabLayout) inflate.findViewById(R.id.tl_address_tab_control);
        fragmentList = new ArrayList<>();

        //注册地址管理器
        addressPager.setAdapter(pagerAdapter = new MyPagerAdapter(fragmentManager));
        addressPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition on the visible page. setCurrentItem in the load callbacks
                // also triggers this.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        addressTabControl.setVisibility(VISIBLE);
        addressTabControl.setTabMode(TabLayout.MODE_SCROLLABLE);
        addressTabControl.setupWithViewPager(addressPager);



    }

    /**
     * 初始化地址的基本属性信息
     */
    private void initAddressInfo() {
        // Clears the level at currentPosition and every deeper level. Positions 2 and above clear
        // only the county.
        if (currentPosition == 0) {
            provinceId = null;
            province = null ;
            cityId = null;
            city = null ;
            countyId = null;
            county = null ;
        }else if (currentPosition == 1) {
            cityId = null;
            city = null ;
            countyId = null;
            county = null ;
        }else {
            countyId = null;
            county = null ;
        }
    }

    /**
     * 切换城市列表
     * @param addressId 当前选择的地址的id
     */
    private void toogleCityList(String addressId) {
        // Chooses the next step from the page just tapped: page 0 loads cities, page 1 loads
        // counties, and page 2 finishes. The loads are asynchronous, so the pager still shows the
        // tapped page when the last line reads it.
        if (currentPosition == 0){
            getCityList(addressId, false);
        }else if (currentPosition == 1){
            getCountyList(addressId);
        }else if(currentPosition == 2){
            // No further load runs here, so this branch enables saving and releases the lock
            // itself.
            setCanSave(true);
            addressPager.setCurrentItem(fragmentList.size() - 1);
            pagerAdapter.notifyDataSetChanged();
            selectLock = false;
        }
        currentPosition = addressPager.getCurrentItem();
    }

    /**
     * 初始地址数据
     * @param provinceId
     * @param cityId
     * @param countyId
     */
    public void initAddressData(final Long provinceId, final Long cityId, final Long countyId) {
        // A null or -1 province id means there is no preset, and only the provinces are loaded.
        if (provinceId != null && (provinceId != -1)) {

            this.provinceId = provinceId;
            this.cityId = cityId;
            this.countyId = countyId;
            // A preset selection can be confirmed straight away.
            setCanSave(true);
            // Looks up the stored names off the main thread and applies them on it, unless the
            // user has since chosen another id. A tab title is only replaced when its name is found.
            Observable.just("")
                    .map(new Func1<String, String[]>() {
                        @Override
                        public String[] call(String s) {
                            return new String[]{DBUtil.getProvinceNameById(provinceId),
                                    DBUtil.getCityNameById(provinceId, cityId),
                                    DBUtil.getCountyNameById(cityId, countyId)};
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String[]>() {
                        @Override
                        public void call(String[] names) {
                            if (Objects.equals(provinceId, CommonAddressView.this.provinceId)) {
                                CommonAddressView.this.province = names[0];
                                if (!TextUtils.isEmpty(province)) {
                                    addressBean.setTextByPosition(province, 0);
                                }
                            }
                            if (Objects.equals(cityId, CommonAddressView.this.cityId)) {
                                CommonAddressView.this.city = names[1];
                                if (!TextUtils.isEmpty(city)) {
                                    addressBean.setTextByPosition(city, 1);
                                }
                            }
                            if (Objects.equals(countyId, CommonAddressView.this.countyId)) {
                                CommonAddressView.this.county = names[2];
                                if (!TextUtils.isEmpty(county)) {
                                    addressBean.setTextByPosition(county, 2);
                                }
                            }
                            pagerAdapter.notifyDataSetChanged();
                        }
                    });
        }

        // Provinces are always loaded. setProvince then rebuilds the later pages if a city id is
        // preset.
        Observable.just("")
                .map(new Func1<String, List<Province>>() {
                    @Override
                    public List<Province> call(String s) {
                        return DBUtil.getProvince();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Province>>() {
                    @Override
                    public void call(List<Province> result) {
                        setProvince(result);
                    }
                });


    }

    /**
     * 控制是否可点击狀態
     * @param canSave
     */
    public void setCanSave(boolean canSave) {
        // The click handler reads the fields when tapped, so it reports the current selection.
        // Null names become empty strings, while ids stay null when unset. Disabling removes the
        // click handler entirely.
        if (canSave) {
            tvOk.setTextColor(getResources().getColor(R.color.main_blue));
            tvOk.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (onAddressSelecteListener != null) {
                        onAddressSelecteListener.onAllSelecte(provinceId, cityId, countyId
                                , province ==null ? "" : province,
                                city ==null ? "" : city,
                                county ==null ? "" : county);
                    }
                }
            });
        }else {
            tvOk.setTextColor(getResources().getColor(R.color.text_c2c2c2));
            tvOk.setOnClickListener(null);
        }
    }

    public void setOnAddressSelectListener(OnAddressSelecteListener onAddressSelecteListener){
        this.onAddressSelecteListener = onAddressSelecteListener;
    }

    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from addressBean, so a title change shows after the next
            // notifyDataSetChanged.
            return addressBean.getStrByIndex(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged rebuild every page, so removed pages
            // go away and titles refresh.
            return POSITION_NONE;
        }

    }

    /**
     * 设置省份
     *
     * @param provinceList
     */
    public void setProvince(List<Province> provinceList) {
        // Null or empty results leave the existing pages as they are.
        if (provinceList == null || provinceList.size() == 0) {
            return;
        }
        CommonAddressView.this.provinceList.clear();
        CommonAddressView.this.provinceList.addAll(provinceList);
        ArrayList<Address> addressList = new ArrayList<>();
        for (int i = 0; i < this.provinceList.size(); i++) {
            addressList.add(new Address(this.provinceList.get(i).getProvince(), this.provinceList.get(i).getProvinceName()));
        }
        // Clearing first keeps the province page at index 0 however many times this runs.
        fragmentList.clear();
        // Preselects the stored provinceId, or nothing when it is null.
        fragmentList.add(AddressListFragment.newInstance(addressList, provinceId, new OnAddressSelecteListener() {
            @Override
            public void onAddressSelect(String AddressName, String addressId) {
                if (selectLock) {
                    return;
                }
                selectLock = true;
                //当需要清空之前的fragment的时候，清空
                if (fragmentList.size() - 1 > currentPosition){
                    clearFragment();
                }
                setCanSave(false);
                CommonAddressView.this.provinceId = Long.parseLong(addressId);
                CommonAddressView.this.province = AddressName;
                addressBean.setTextByPosition(AddressName, currentPosition);
                toogleCityList(addressId);
            }

            @Override
            public void onAllSelecte(Long provinceId, Long cityId, Long countyId, String provinceName, String cityName, String countyName) {
            }
        }));
        pagerAdapter.notifyDataSetChanged();
        // A preset city id starts the restore chain: cities first, then counties as getCityList
        // continues it.
        if (cityId != null && (cityId != -1)){
            getCityList(String.valueOf(provinceId), true);
        }

    }

}
