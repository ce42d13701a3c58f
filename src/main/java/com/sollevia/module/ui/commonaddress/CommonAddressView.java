/*
 * Builds a step-by-step address picker: a ViewPager holds one list page per level (province, city,
 * county) and AddressTitles supplies the tab titles. A pick stores its id and name and trims
 * deeper pages. advanceLevel then either loads the next level from the AddressProvider on an io
 * thread and appends its page on the main thread, or, at the last level, enables submit.
 * initAddressData starts everything; for a preset selection, setProvince, addCityFragment and
 * addCountyFragment chain to rebuild the deeper pages. The selecting flag drops new picks while a
 * load runs, and submit passes all three ids and names to the listener.
 */
package com.sollevia.module.ui.commonaddress;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.android.material.tabs.TabLayout;
import com.sollevia.module.R;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.module.db.model.address.City;
import com.sollevia.module.db.model.address.County;
import com.sollevia.module.db.model.address.Province;
import com.sollevia.module.ui.commonaddress.provider.AddressProvider;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonAddressView extends LinearLayout {
    private ViewPager viewPager;
    /**
     * Pages in level order, so index 0 is the province list; the adapter reads this list directly,
     * so every change needs notifyDataSetChanged.
     */
    List<AddressListFragment> fragments;
    private FragmentManager fragmentManager;
    private MyPagerAdapter pagerAdapter;
    private TextView submitView;
    /**
     * Index of the visible page; onPageSelected keeps it in step, so a pick on an earlier page
     * trims the pages after it.
     */
    private int currentLevel;
    /**
     * Counts the levels shown; the level at maxLevel - 1 is the last, and a pick there enables
     * submit instead of loading more.
     */
    private int maxLevel = 3; //0-省份 1-城市 2-区县
    private AddressProvider dataSource;
    private ArrayList<Province> provinces;
    private String cityName, countyName, provinceName;
    /**
     * Null means nothing chosen at that level; onSubmit reports null as -1.
     */
    private Long countyId, cityId, provinceId;
    private AddressSelectListener selectListener;
    private AddressTitles titles;
    /**
     * Set when a pick starts and cleared when the next page is added, a load fails, or the last
     * level is reached, so taps during a load are ignored.
     */
    private boolean selecting;
    private Context context;

    public CommonAddressView(Context context, FragmentManager fragmentManager, int maxLevel, AddressProvider dataSource) {
        super(context);
        this.maxLevel = maxLevel;
        this.dataSource = dataSource;
        titles = new AddressTitles();
        currentLevel = 0;
        selecting = false;
        this.fragmentManager = fragmentManager;
        provinces = new ArrayList<>();
        this.context = context;
        // currentLevel is 0 here, so every id and name starts null; initView must run before
        // setCanSave can touch submitView.
        resetSelection();
        initView();
    }

    /**
     * Used as the filter on the province load: an empty or null list triggers a database recopy
     * and is filtered out, so setProvince never receives an empty list.
     */
    private Boolean hasItems(List items) {
        if (items == null || items.isEmpty()) {
            LogUtils.e("CityDB", "provinces is null");
            recopyCityDatabase();
            return false;
        }
        return true;
    }

    /**
     * Writes the names resolved for a preset selection into the tab titles, on the main thread.
     * A level the user has since picked again keeps the user's choice.
     */
    private void updateAddressNames(Long provinceId, Long cityId, Long countyId, String[] names) {
        // Order matters: position 0 resets the city and district titles, so the province is
        // written first and deeper names land after that reset. names holds province, city and
        // county in that order, as built in initAddressData; an empty name leaves the title
        // unchanged.
        if (Objects.equals(provinceId, this.provinceId)) {
            provinceName = names[0];
            if (!TextUtils.isEmpty(provinceName))
                titles.setTextByPosition(provinceName, 0);
        }
        if (Objects.equals(cityId, this.cityId)) {
            cityName = names[1];
            if (!TextUtils.isEmpty(cityName))
                titles.setTextByPosition(cityName, 1);
        }
        if (Objects.equals(countyId, this.countyId)) {
            countyName = names[2];
            if (!TextUtils.isEmpty(countyName))
                titles.setTextByPosition(countyName, 2);
        }
        // The tabs, bound with setupWithViewPager, re-read getPageTitle when the adapter reports a
        // change.
        pagerAdapter.notifyDataSetChanged();
    }

    private List loadCities(String provinceId, String s) {
        return dataSource.getCity(provinceId);
    }

    /**
     * Releases the guard so the user can tap again after a failed city load; no page is added.
     */
    private void handleCityError(Throwable throwable) {
        selecting = false;
    }

    /**
     * Clears the current level and everything deeper: level 0 clears all three, level 1 city and
     * county, any other level only the county. A pick assigns its new id right after this.
     */
    private void resetSelection() {
        if (currentLevel == 0) {
            provinceId = null;
            provinceName = null;
            cityId = null;
            cityName = null;
        } else if (currentLevel == 1) {
            cityId = null;
            cityName = null;
        }
        countyId = null;
        countyName = null;
    }

    /**
     * Null ids go out as -1 and null names as an empty string, so the listener never receives
     * null.
     */
    private void onSubmit(View view) {
        if (selectListener != null)
            selectListener.onAllSelected(
                    provinceId == null ? -1 : provinceId,
                    cityId == null ? -1 : cityId,
                    countyId == null ? -1 : countyId,
                    provinceName == null ? "" : provinceName,
                    cityName == null ? "" : cityName,
                    countyName == null ? "" : countyName);
    }

    /**
     * With maxLevel 3, a pick at level 0 loads cities, at level 1 loads counties, and at level 2
     * enables submit; with maxLevel 2, a city pick already enables submit and no county page is
     * loaded.
     */
    private void advanceLevel(String id) {
        if (currentLevel >= maxLevel) {
            return;
        }
        if (currentLevel == maxLevel - 1) {
            setCanSave(true);
            viewPager.setCurrentItem(fragments.size() - 1);
            pagerAdapter.notifyDataSetChanged();
            selecting = false;
        } else if (currentLevel == 0) {
            loadCitiesAsync(id, false);
        } else if (currentLevel == 1) {
            loadCountiesAsync(id);
        }
        // The async branches have not moved the pager yet, so this keeps the level of the page
        // just picked; onPageSelected updates it once the new page shows. In the last-level branch
        // it becomes the last page.
        currentLevel = viewPager.getCurrentItem();
    }

    private void loadCitiesAsync(final String id, boolean loadNext) {
        // Observable.just only triggers the chain: the lookup runs on an io thread and the page is
        // built on the main thread, since it touches the pager.
        Observable.just("")
                .map(s -> this.loadCities(id, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressStrings -> addCityFragment(loadNext, addressStrings), this::handleCityError);
    }

    private void handleCountyError(Throwable throwable) {
        selecting = false;
    }

    /**
     * An empty city list adds no page and enables submit, so a province without cities can be sent
     * as is. loadNext is true only when setProvince rebuilds a preset selection; then a preset
     * county id chains the county load.
     */
    private void addCityFragment(boolean loadNext, List addressStrings) {
        if (addressStrings != null && addressStrings.size() > 0) {
            ArrayList<Address> list = new ArrayList<>();
            for (int i = 0; i < addressStrings.size(); i++) {
                // Each element must be a City; its getCity() and getCityName() values become one
                // Address entry.
                list.add(new Address(((City) addressStrings.get(i)).getCity(), ((City) addressStrings.get(i)).getCityName()));
            }

            fragments.add(
                    AddressListFragment.newInstance(list, cityId, new AddressSelectListener() {
                        @Override
                        public void onAddressSelect(String text, String id) {
                            // A second tap while a load runs is dropped; the guard is released
                            // when the next page arrives or the load fails.
                            if (!selecting) {
                                selecting = true;
                                // Picking again after deeper pages exist first drops those pages
                                // and clears their ids.
                                if ((fragments.size() - 1) > currentLevel) {
                                    removeLaterFragments();
                                }
                                // Submit stays off until advanceLevel reaches the last level or a
                                // next level turns out empty.
                                setCanSave(false);
                                // Long.parseLong throws NumberFormatException for a non-numeric
                                // id.
                                cityId = Long.parseLong(id);
                                cityName = text;
                                // The title slot is taken from the visible page's index.
                                titles.setTextByPosition(text, currentLevel);
                                advanceLevel(id);
                            }
                        }

                        @Override
                        public void onAllSelected(Long pid, Long cid, Long aid, String pname, String cname, String aname) {

                        }

                        @Override
                        public void onCancel() {
                            // Trims pages past the visible one; resetSelection also clears this
                            // level's id, and nothing assigns it again here.
                            if ((fragments.size() - 1) > currentLevel) {
                                removeLaterFragments();
                            }
                        }
                    }));
        } else {
            setCanSave(true);
        }
        // Refreshes and shows the last page even when nothing was added, then releases the guard.
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(fragments.size() - 1);
        selecting = false;
        // countyId is checked for null before the -1 comparison unboxes it.
        if (loadNext && countyId != null && countyId != -1) {
            loadCountiesAsync(String.valueOf(cityId));
        }
    }

    private List loadCounties(String cityId, String s) {
        return dataSource.getCounty(cityId);
    }

    private void initView() {
        // Clearing first keeps a repeated call from stacking a second layout inside this view.
        removeAllViews();
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.address_view_common, this);
        viewPager = layout.findViewById(R.id.addressPager);
        TextView cancelView = layout.findViewById(R.id.tv_cancel);
        submitView = layout.findViewById(R.id.tv_submit);
        TabLayout tabLayout = layout.findViewById(R.id.tl_address_tab_control);
        fragments = new ArrayList<>();
        // The adapter reads fragments live, so the list must exist before the adapter is set.
        pagerAdapter = new MyPagerAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentLevel equal to the visible page, including after a swipe back to an
                // earlier level.
                currentLevel = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.setVisibility(VISIBLE);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        // Submit gets its click handler only through setCanSave.
        cancelView.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        if (selectListener != null)
            selectListener.onCancel();
    }

    private void loadCountiesAsync(final String id) {
        Observable.just("")
                .map(s -> this.loadCounties(id, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressStrings -> addCountyFragment(addressStrings), this::handleCountyError);
    }

    /**
     * Static, so it touches no picker state; a failed province load only shows a toast.
     */
    private static void handleProvinceError(Throwable throwable) {
        BxsToastUtils.showShortToastSafe("加载失败，请重试或卸载重装");
    }

    /**
     * Same as the city case but without chaining, since the county is the deepest level loaded; an
     * empty list enables submit.
     */
    private void addCountyFragment(List addressStrings) {
        if (addressStrings != null && addressStrings.size() > 0) {
            ArrayList<Address> list = new ArrayList<>();
            for (int i = 0; i < addressStrings.size(); i++) {
                list.add(new Address(((County) addressStrings.get(i)).getCounty(), ((County) addressStrings.get(i)).getCountyName()));
            }

            fragments.add(
                    AddressListFragment.newInstance(list, countyId, new AddressSelectListener() {
                        @Override
                        public void onAddressSelect(String text, String id) {
                            if (!selecting) {
                                selecting = true;
                                if ((fragments.size() - 1) > currentLevel) {
                                    removeLaterFragments();
                                }
                                setCanSave(false);
                                countyId = Long.parseLong(id);
                                countyName = text;
                                titles.setTextByPosition(text, currentLevel);
                                // At maxLevel 3 this pick is at the last level, so advanceLevel
                                // enables submit and shows the last page.
                                advanceLevel(id);
                            }
                        }

                        @Override
                        public void onAllSelected(Long pid, Long cid, Long aid, String pname, String cname, String aname) {

                        }

                        @Override
                        public void onCancel() {
                            if ((fragments.size() - 1) > currentLevel) {
                                removeLaterFragments();
                            }
                        }
                    }));
        } else {
            setCanSave(true);
        }
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(fragments.size() - 1);
        selecting = false;
    }

    private List loadProvinces(String s) {
        return dataSource.getProvince();
    }

    /**
     * Removes fragments.size() - 1 - currentLevel pages from the end: with three pages and
     * currentLevel 0, two go and only the province page stays.
     */
    private void removeLaterFragments() {
        for (int i = fragments.size() - 1; i > currentLevel; i--) {
            fragments.remove(fragments.size() - 1);
        }
        resetSelection();
        // POSITION_NONE from the adapter makes the pager drop the removed pages on this refresh.
        pagerAdapter.notifyDataSetChanged();
        currentLevel = viewPager.getCurrentItem();
    }

    /**
     * Runs on the io thread of the province load, because hasItems is called in the filter before
     * observeOn.
     */
    private void recopyCityDatabase() {
        try {
            LogUtils.e("CityDB", "performCopyCityDatabaseAgain");
            File file = BaseApplication.getInstance().getDatabasePath("bxs_city.db");
            String dbPath = file.getPath();
            LogUtils.e("CityDB", "CommonAddressView dbPath: " + dbPath);
            if (FileUtils.isFileExists(dbPath)) {
                // The DAO's deleteDatabaseAndRelease runs before the file itself is deleted.
                AddressDaoImpl.getInstance(getContext()).deleteDatabaseAndRelease();
                boolean deleteResult = FileUtils.delete(dbPath);
                LogUtils.e("CityDB", "CommonAddressView isFileExists delete result:  " + deleteResult);
            }
            BxsToastUtils.showShortToastSafe("加载失败，请重试或卸载重装");

            // Writes the bundled raw resource to the database path with append off; the current
            // load still emits nothing, so only a later load can use the copy.
            boolean writeFileResult = FileIOUtils.writeFileFromIS(dbPath, getResources().openRawResource(R.raw.wybx), false);
            LogUtils.e("CityDB", "CommonAddressView isFileExists writeFileResult:  " + writeFileResult);

        } catch (Exception e) {
            // Any failure here is only logged, so the picker stays empty.
            LogUtils.e("CityDB", "Exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * A provinceId of null or -1 means no preset, and only the province list loads. Otherwise all
     * three ids are stored, submit is enabled at once, names resolve in the background, and
     * setProvince later rebuilds the city and county pages.
     */
    public void initAddressData(Long provinceId, Long cityId, Long countyId) {
        if (provinceId != null && provinceId != -1) {
            this.provinceId = provinceId;
            this.cityId = cityId;
            this.countyId = countyId;
            setCanSave(true);
            // Names and the province list load in parallel with no fixed order; updateAddressNames
            // skips any level the user has changed meanwhile.
            Observable.just("")
                    .map(s -> new String[]{dataSource.getProvinceNameById(provinceId),
                            dataSource.getCityNameById(provinceId, cityId),
                            dataSource.getCountyNameById(cityId, countyId)})
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandlingSubscriber<String[]>() {
                        @Override
                        public void onSucceed(String[] names) {
                            updateAddressNames(provinceId, cityId, countyId, names);
                        }
                    });
        }
        // Runs whether or not a preset exists; hasItems drops empty results.
        Observable.just("")
                .map(s -> this.loadProvinces(s))
                .filter(addressStrings -> hasItems(addressStrings))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setProvince, CommonAddressView::handleProvinceError);
    }

    public void setCanSave(boolean b) {
        if (b) {
            submitView.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            submitView.setTextColor(getResources().getColor(R.color.bxs_color_hint));
        }
        // Switching off removes the click handler, so a tap on submit does nothing until a
        // selection is complete again.
        submitView.setOnClickListener(b ? this::onSubmit : null);
    }

    public void setOnAddressSelectListener(AddressSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setProvince(List<Province> province) {
        // A null or empty list leaves the current pages as they are.
        if (province == null || province.size() == 0) return;

        provinces.clear();
        provinces.addAll(province);
        ArrayList<Address> list = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            list.add(new Address(provinces.get(i).getProvince(), provinces.get(i).getProvinceName()));
        }

        // All pages are replaced, so deeper pages from an earlier load are dropped.
        fragments.clear();
        fragments.add(
                AddressListFragment.newInstance(list, provinceId, new AddressSelectListener() {
                    @Override
                    public void onAddressSelect(String text, String id) {
                        if (!selecting) {
                            selecting = true;
                            if ((fragments.size() - 1) > currentLevel) {
                                removeLaterFragments();
                            }
                            setCanSave(false);
                            provinceId = Long.parseLong(id);
                            provinceName = text;
                            titles.setTextByPosition(text, currentLevel);
                            advanceLevel(id);
                        }
                    }

                    @Override
                    public void onAllSelected(Long pid, Long cid, Long aid, String pname, String cname, String aname) {

                    }

                    @Override
                    public void onCancel() {
                        if ((fragments.size() - 1) > currentLevel) {
                            removeLaterFragments();
                        }
                    }
                }));
        pagerAdapter.notifyDataSetChanged();
        // A preset city starts the chained rebuild; loadNext lets the city step go on to counties,
        // e.g. preset ids 5, 50, 500 end with three pages and the county page shown.
        if (cityId != null && cityId != -1) {
            loadCitiesAsync(String.valueOf(provinceId), true);
        }
    }

    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // Returns the stored instance rather than a new fragment.
            return fragments.get(i);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes every notifyDataSetChanged re-create all pages, so removed pages
            // vanish and titles refresh.
            return POSITION_NONE;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from AddressTitles, empty for indexes past 2.
            return titles.getStrByIndex(position);
        }
    }
}
