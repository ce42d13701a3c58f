/*
 * Shows one learning category as a pull-to-refresh list with a banner header, a grid of up to four
 * entry modules and a section list, plus an optional sub-tab bar and a back-to-top button. On view
 * creation it reads its arguments and builds the list headers. It then maps any category cached in
 * a per-category preference, so the screen can fill before the network answers. loadCategory
 * fetches the detail, stores it in that preference and maps it on the io scheduler, and the result
 * is rebound unless its JSON matches the category passed as the previous one. Clicks from the
 * adapters come back as handler messages and become activity jumps and stats events.
 */
package com.sollevia.bigcontent.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.f2prateek.rx.preferences.Preference;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.activity.FMListActivity;
import com.sollevia.bigcontent.study.activity.StudyAudioDetailActivity;
import com.sollevia.bigcontent.study.activity.VideoDetailActivity;
import com.sollevia.wybx.module.study.activity.WeeklyHotVideoActivity;
import com.sollevia.bigcontent.study.activity.articlelist.MvpArticleListActivity;
import com.sollevia.bigcontent.study.activity.seriesdetail.MvpSeriesDetailActivity;
import com.sollevia.bigcontent.study.adapter.LearningSectionModuleAdapter;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bigcontent.study.views.StudySubTabView;
import com.sollevia.bigcontent.study.views.modules.base.Modules;
import com.sollevia.bigcontent.study.views.modules.series.StudyBannerModuleView;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningCategory;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.model.learning.newVersion.BXLearningIndividuationModule;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.stats.server.XueXiStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分类详情页
 */

public class StudyCategoryFragment extends BaseFragment implements PtrHandler {
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R2.id.ptr_study_content)
    PtrFrameLayout ptrStudyContent;
    @BindView(R2.id.lv_study_module)
    ListView lvStudyModule;
    @BindView(R2.id.rv_sub_tab)
    StudySubTabView subTabView;
    @BindView(R2.id.iv_back_top)
    ImageView ivBackTop;
    /**
     * Last visible row, captured while the list is not being dragged or flung; the back-to-top
     * button appears once the first visible row passes it.
     */
    private int lastVisiblePosition = 0;
    private boolean isScrolling;
    private StudyBannerModuleView bannerView;

    /**
     * Held per instance, so the chosen sub-tab belongs to this category and survives view
     * recreation.
     */
    private int selectedSubTabPos; //选中的二级分类

    //分类id
    private int categoryId;
    private String categoryName;
    //position
    private int position;

    /**
     * Secondary tabs from the arguments; null or empty hides the sub-tab bar.
     */
    private List<BXBigContentSecondTab> subTabs;

    /**
     * Used only to compare two categories by their serialized text.
     */
    private JsonConverter jsonConverter;
    //存数据使用
    private Preference<BXLLearningCategory> categoryPreference;
    private LearningSectionModuleAdapter listAdapter;
    private RecyclerView rvModuleEntry;

    private LinearLayout moduleEntryLayout;
    private View moduleEntryDivide;
    private CommonRvAdapter moduleAdapter;

    /**
     * Category from the last non-null bind; pull-to-refresh passes it as the previous category, so
     * an unchanged response is not rebound.
     */
    private BXLLearningCategory category;
    /**
     * Last mapped data, from the cache or the network; when it is already set at initData, loading
     * starts straight from its category instead of reading the cache.
     */
    private Modules.CategoryData categoryData;
    private LayoutInflater inflater;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; data
     * arrives through the arguments written by newInstance.
     */
    public StudyCategoryFragment() {
    }

    /**
     * A null categoryId is stored as -1. subTabs is cast to Serializable, so the list passed in
     * must be a serializable implementation or null.
     */
    public static StudyCategoryFragment newInstance(Integer categoryId, String categoryName, int position, List<BXBigContentSecondTab> subTabs) {
        StudyCategoryFragment fragment = new StudyCategoryFragment();
        Bundle args = new Bundle();
        args.putInt("extra_key_category_id", categoryId != null ? categoryId : -1);
        args.putString("extra_key_category_name", categoryName);
        args.putInt("extra_key_position", position);
        args.putSerializable("extra_key_sub_tab_list", (Serializable) subTabs);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dispatches clicks that the banner and list adapter post through the fragment handler:
     * msg.what picks the target and msg.obj carries the item, checked by type so a wrong payload
     * is skipped. Codes 0 and 13 open a news item, and 5, 3 and 4 open a section's series, video
     * or audio detail. Codes 10 to 12 and 6 to 8 open article, weekly video or FM lists for a grid
     * module, differing only in the stats call. The message is always handed on to the superclass
     * afterwards.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 0:
            case 13:
                if (msg.obj instanceof BXLLearningNewsInfo) {
                    BXLLearningNewsInfo newsInfoBO = (BXLLearningNewsInfo) msg.obj;
                    Integer ltype = newsInfoBO.getLtype();
                    // ltype 为 5 时按广告信息跳转
                    if (ltype != null && ltype == 5) {
                        StudyNewsUtils.jumpTo(getActivity(), newsInfoBO.getAdvType(), newsInfoBO.getAdvUrl(), newsInfoBO.getAdvNewsType(), newsInfoBO.getAdvContentId(), newsInfoBO.getAdvContentType(), false);
                    } else {
                        // Other items jump with jump type 2, using the item's own detail url,
                        // ltype, content id and content type.
                        StudyNewsUtils.jumpTo(getActivity(), 2, newsInfoBO.getNewsDetailUrl(), newsInfoBO.getLtype(), newsInfoBO.getContentId(), newsInfoBO.getContentType(), false);
                    }
                    // Banner clicks send arg1 as is, while list clicks add one to it and send arg2
                    // as text; a list item with arg1 0 is reported as position 1.
                    if (msg.what == 13) {
                        XueXiStatsUtils.clickXxBanner(String.valueOf(newsInfoBO.getNewsId()), msg.arg1);
                    } else {
                        XueXiStatsUtils.clickXxList(String.valueOf(newsInfoBO.getNewsId()), msg.arg1 + 1, String.valueOf(msg.arg2));
                    }
                }
                break;
            case 5:
                if (msg.obj instanceof BXLLearningSection) {
                    BXLLearningSection section = (BXLLearningSection) msg.obj;
                    startActivity(MvpSeriesDetailActivity.makeSeriesDetailIntent(getActivity(), section.getContentId()));
                }
                break;
            case 3:
                if (msg.obj instanceof BXLLearningSection) {
                    BXLLearningSection videoSection = (BXLLearningSection) msg.obj;
                    Intent intent = VideoDetailActivity.getJumpIntent(getActivity(), videoSection.getContentId(), videoSection.getContentType());
                    startActivity(intent);
                }
                break;
            case 4:
                if (msg.obj instanceof BXLLearningSection) {
                    BXLLearningSection mediaSection = (BXLLearningSection) msg.obj;
                    Intent intent = StudyAudioDetailActivity.getJumpIntent(getActivity(), mediaSection.getContentId(), mediaSection.getContentType());
                    startActivity(intent);
                }
                break;
            case 10:
                if (msg.obj instanceof Modules.GridModule) {
                    Modules.GridModule gridModule = (Modules.GridModule) msg.obj;
                    Integer sectionId = gridModule.getSectionId();
                    Intent intent = MvpArticleListActivity.makeArticleListIntent(getActivity(), sectionId, gridModule.getName());
                    startActivity(intent);
                    XueXiStatsUtils.clickXxCkgd(String.valueOf(sectionId));
                }
                break;
            case 11:
                if (msg.obj instanceof Modules.GridModule) {
                    Modules.GridModule gridModule = (Modules.GridModule) msg.obj;
                    Intent intent = WeeklyHotVideoActivity.getJumpIntent(getActivity(), gridModule.getSectionId(), gridModule.getName());
                    startActivity(intent);
                    XueXiStatsUtils.clickXxCkgd(String.valueOf(gridModule.getSectionId()));
                }
                break;
            case 12:
                if (msg.obj instanceof Modules.GridModule) {
                    Modules.GridModule gridModule = (Modules.GridModule) msg.obj;
                    Intent intent = FMListActivity.getJumpIntent(getActivity(), gridModule.getSectionId(), gridModule.getName());
                    startActivity(intent);
                    XueXiStatsUtils.clickXxCkgd(String.valueOf(gridModule.getSectionId()));
                }
                break;
            case 6:
                if (msg.obj instanceof Modules.GridModule) {
                    Modules.GridModule gridModule = (Modules.GridModule) msg.obj;
                    Integer sectionId = gridModule.getSectionId();
                    startActivity(MvpArticleListActivity.makeArticleListIntent(getActivity(), sectionId, gridModule.getName()));
                    XueXiStatsUtils.clickXxXbkMore(String.valueOf(sectionId));
                }
                break;
            case 7:
                if (msg.obj instanceof Modules.GridModule) {
                    Modules.GridModule gridModule = (Modules.GridModule) msg.obj;
                    Intent intent = WeeklyHotVideoActivity.getJumpIntent(getActivity(), gridModule.getSectionId(), gridModule.getName());
                    startActivity(intent);
                    XueXiStatsUtils.clickXxXbkMore(String.valueOf(gridModule.getSectionId()));
                }
                break;
            case 8:
                if (msg.obj instanceof Modules.GridModule) {
                    Modules.GridModule gridModule = (Modules.GridModule) msg.obj;
                    Intent intent = FMListActivity.getJumpIntent(getActivity(), gridModule.getSectionId(), gridModule.getName());
                    startActivity(intent);
                    XueXiStatsUtils.clickXxXbkMore(String.valueOf(gridModule.getSectionId()));
                }
                break;
            default:
                // Unknown codes still fall through to the superclass call below.
                showShortToast("not support event click");
                break;
        }
        return super.handleFragmentMessage(msg);
    }


    /**
     * Copies at most the first four modules into a new list and leaves the input untouched; for
     * six modules it returns items 0 to 3. Callers check for null and empty before calling.
     */
    private List<BXLearningIndividuationModule> limitModules(List<BXLearningIndividuationModule> moduleList) {
        final int MAX_NUM = 4;
        List<BXLearningIndividuationModule> moduleBeans = new ArrayList<>();
        for (int i = 0; i < moduleList.size(); i++) {
            if (i < MAX_NUM) {
                moduleBeans.add(moduleList.get(i));
            }
        }
        return moduleBeans;
    }

    /**
     * Does nothing while the adapter holds no items. The adapter position is reported to stats
     * one-based, and the module's own jump type, url, news type and ids drive the navigation.
     */
    private void onModuleClick(View view, int position) {
        if (moduleAdapter.getAllList() == null || moduleAdapter.getAllList().size() == 0) {
            return;
        }
        BXLearningIndividuationModule moduleBean = (BXLearningIndividuationModule) moduleAdapter.getAllList().get(position);
        XueXiStatsUtils.clickXxIcon(String.valueOf(moduleBean.getContentId()), position + 1);
        Integer newsType = moduleBean.getNewsType();
        String jumpUrl = moduleBean.getJumpUrl();
        Integer contentId = moduleBean.getContentId();
        Integer contentType = moduleBean.getContentType();
        Integer jumpType = moduleBean.getJumpType();
        StudyNewsUtils.jumpTo(attachedContext, jumpType, jumpUrl, newsType, contentId, contentType, false);
    }

    /**
     * Only records the selection and a stats event; nothing is reloaded here. A null item still
     * updates selectedSubTabPos but skips the stats call.
     */
    private void onSubTabClick(View view, int position, Object item) {
        selectedSubTabPos = position;
        BXBigContentSecondTab bxBigContentSecondTab = (BXBigContentSecondTab) item;
        if (bxBigContentSecondTab != null) {
            BxsStatsUtils.recordClickEvent(TAG, "ejlm", String.valueOf(bxBigContentSecondTab.getSecondTabId()), position + 1);
        }
    }

    /**
     * Order matters: views must be bound before initView touches them. initArguments must set
     * categoryId, the inflater and the preference before initView and initData use them.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        initArguments();
        initView(view);
        initData();
        initSubTab();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_study_category, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public int getPosition() {
        return position;
    }

    /**
     * Reads the keys written by newInstance; a missing key reads as 0 or null. The preference is
     * looked up per categoryId, so each category caches its own data.
     */
    private void initArguments() {
        inflater = LayoutInflater.from(getActivity());
        position = getArguments().getInt("extra_key_position");
        categoryId = getArguments().getInt("extra_key_category_id");
        categoryName = getArguments().getString("extra_key_category_name");
        subTabs = (List<BXBigContentSecondTab>) getArguments().getSerializable("extra_key_sub_tab_list");
        jsonConverter = JsonConverterProvider.jsonConverter();
        categoryPreference = GlobalPreferencesManager.getInstance().getBXLCategoryDataPreference(categoryId);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initPullToRefresh();
        initListView();
        initBackTopButton();
    }

    private void initBackTopButton() {
        // Starts hidden; the list scroll listener toggles it.
        ivBackTop.setOnClickListener(this::scrollToTop);
        ivBackTop.setVisibility(View.GONE);
    }

    /**
     * Builds the two list headers, banner first and then the module grid, and wires both adapters
     * to the fragment handler so their clicks reach handleFragmentMessage. The headers are filled
     * here only when categoryData is already set; otherwise bindCategoryData fills them later.
     */
    private void initListView() {
        listAdapter = new LearningSectionModuleAdapter(getHandler());

        // Inflated without a parent, so the root's layout_ attributes in the XML are not applied.
        bannerView = (StudyBannerModuleView) inflater.inflate(R.layout.widget_study_series_main_banner, null);
        bannerView.setModuleHandler(getHandler());

        moduleEntryLayout = (LinearLayout) inflater.inflate(R.layout.widget_study_category_module_entry, null);
        rvModuleEntry = moduleEntryLayout.findViewById(R.id.rv_module_entry);
        moduleEntryDivide = moduleEntryLayout.findViewById(R.id.view_module_entry_divide);

        // Hidden until module data arrives; a later bind shows it when there is at least one
        // module.
        setModuleVisible(false);
        // Four columns, the same count limitModules keeps, so the modules fill one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rvModuleEntry.setLayoutManager(gridLayoutManager);

        //设置item对象
        moduleAdapter = new CommonRvAdapter<BXLearningIndividuationModule>(getActivity(), R.layout.item_study_category_module_entry);
        rvModuleEntry.setAdapter(moduleAdapter);

        if (categoryData != null) {
            List<BXLearningIndividuationModule> moduleList = categoryData.moduleList;
            if (moduleList != null && moduleList.size() > 0) {
                setModuleVisible(true);
                List<BXLearningIndividuationModule> individuationModules = limitModules(moduleList);
                moduleAdapter.addAllAndNotifyChanged(individuationModules, true);
            }
        }

        moduleAdapter.setOnItemClickListener(this::onModuleClick);

        // Headers are added before setAdapter, which older platform releases require for ListView
        // headers.
        lvStudyModule.addHeaderView(bannerView);
        lvStudyModule.addHeaderView(moduleEntryLayout);

        if (categoryData != null) {
            if (categoryData.headerSection != null) {
                bannerView.setVisibility(View.VISIBLE);
                bannerView.bindData(categoryData.headerSection.getNewsInfoList(), categoryId);
            } else {
                bannerView.setVisibility(View.GONE);
            }

            listAdapter.refresh(categoryData.sections);
        }

        lvStudyModule.setAdapter(listAdapter);

        // Positions here count the two header views as rows. If rows 0 to 7 fitted on screen
        // before scrolling, the button appears once row 8 is the first visible row.
        lvStudyModule.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The idle state leaves isScrolling set, so lastVisiblePosition keeps the value
                // taken before the first drag or fling.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        isScrolling = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        isScrolling = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (!isScrolling) {
                    lastVisiblePosition = lvStudyModule.getLastVisiblePosition();
                }
                ivBackTop.setVisibility(firstVisibleItem > lastVisiblePosition ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Hides the divider, the header layout and the grid together so the header takes no space.
     */
    private void setModuleVisible(boolean visible) {
        moduleEntryDivide.setVisibility(visible ? View.VISIBLE : View.GONE);
        moduleEntryLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        rvModuleEntry.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The header is both the drawn view and a UI handler so it can follow pull progress. The
     * fragment itself decides whether a pull may start and what loads on release; the header
     * closes over 1000 ms.
     */
    private void initPullToRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrStudyContent.setDurationToCloseHeader(1000);
        ptrStudyContent.setHeaderView(header);
        ptrStudyContent.addPtrUIHandler(header);
        ptrStudyContent.setPtrHandler(this);
    }

    /**
     * Runs after initData. With no sub-tabs the bar is hidden and an error is logged.
     */
    private void initSubTab() {
        if (subTabs != null && subTabs.size() > 0) {
            subTabView.setVisibility(View.VISIBLE);
            subTabView.init(subTabs);
            // Restores this fragment's own selection.
            subTabView.updateSelectPos(selectedSubTabPos);
            subTabView.setOnSubTabClickListener(this::onSubTabClick);
        } else {
            subTabView.setVisibility(View.GONE);
            LogUtils.e(TAG, "NO SUB TAB!!!!!!");
        }
    }

    /**
     * There are two entry paths. With categoryData already present, it reloads from the network
     * using its category as the previous one. Otherwise it maps the cached preference value and
     * continues in handleCategoryData. With no preference, nothing loads here.
     */
    @Override
    public void initData() {
        super.initData();

        if (categoryData != null) {
            loadCategory(categoryData.category);
        } else {
            if (categoryPreference != null) {
                // just() evaluates categoryPreference.get() right away on the calling thread; only
                // the mapping runs on the io scheduler. A mapping error is treated like an empty
                // cache, so the network load still starts.
                Observable.just(categoryPreference.get())
                        .observeOn(Schedulers.io())
                        .map(Modules::toBXLCategoryData)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleCategoryData, e -> handleCategoryData(null));
            }
        }
    }

    private static void ignoreError(Throwable e) {
        //Ignore
    }

    /**
     * Passes the bound category as the previous one, so a pull returning identical JSON only ends
     * the refresh. Before any bind it is null and the result is always bound.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadCategory(category);
    }

    /**
     * Refuses a pull while the banner reports a touch, so swiping the banner does not start a
     * refresh; otherwise it allows one only when the list is at its top.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        boolean bannerIsTouching = bannerView != null && bannerView.isTouching();
        return !bannerIsTouching && PtrDefaultHandler.checkContentCanBePulledDown(frame, lvStudyModule, header);
    }

    /**
     * Boxes the stored id, which is -1 when newInstance got a null id.
     */
    public Integer getCurrentCategoryId() {
        return categoryId;
    }

    private void scrollToTop(View view) {

        lvStudyModule.smoothScrollToPositionFromTop(0, 0);
    }

    /**
     * Retry passes null as the previous category, so any successful result rebinds the page.
     */
    private void onRetryClick(View view) {
        setLoading();
        loadCategory(null);
    }

    /**
     * Page timing for analytics is keyed by TAG and ended in onPause, so the two calls stay
     * paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    /**
     * Receives the mapped cache, or null when mapping failed. Cached data is bound at once, and
     * category then holds the cached category, which becomes the comparison base for the network
     * load. A response equal to the cache therefore leaves the views alone.
     */
    private void handleCategoryData(Modules.CategoryData categoryData) {
        BXLLearningCategory oldCategory = null;
        if (categoryData != null) {
            bindCategoryData(categoryData);
            Preference<Boolean> isFirstClickStudyTab = GlobalPreferencesManager.getInstance().isFirstClickStudyTab();
            // When the flag is true, it is set to false and an automatic pull-to-refresh is
            // posted 200 ms later instead of loading directly.
            if (Boolean.TRUE.equals(isFirstClickStudyTab.get())) {
                //第一次点击学习tab，需要刷新一次
                isFirstClickStudyTab.set(false);
                // The automatic refresh reaches onRefreshBegin, which loads with the cached
                // category as the previous one, so this return skips only the direct load below.
                getHandler().postDelayed(this::refreshAuto, 200);
                return;
            } else {
                //使用已有的category信息
                oldCategory = category;
            }
        } else {
            // No usable cache: show the loading state and load with a null previous category, so
            // the result is always bound.
            setLoading();
        }
        loadCategory(oldCategory);
    }

    /**
     * Stores the data even when null, then pushes it into the banner, the module grid and the
     * section list; category is updated only for non-null data.
     */
    private void bindCategoryData(Modules.CategoryData categoryData) {
        this.categoryData = categoryData;
        if (categoryData == null) {
            return;
        }

        category = categoryData.category;

        if (categoryData.headerSection != null) {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.bindData(categoryData.headerSection.getNewsInfoList(), categoryId);
        } else {
            bannerView.setVisibility(View.GONE);
        }

        if (categoryData.moduleList != null && categoryData.moduleList.size() > 0) {
            List<BXLearningIndividuationModule> individuationModules = limitModules(categoryData.moduleList);
            moduleAdapter.addAllAndNotifyChanged(individuationModules, true);
            setModuleVisible(true);
        } else {
            setModuleVisible(false);
        }

        listAdapter.refresh(categoryData.sections);
    }

    private void refreshAuto() {
        ptrStudyContent.autoRefresh(true);
    }

    /**
     * Fetches the detail for this categoryId and the current company id. The cache write and
     * mapping run on the io scheduler, and results return on the main thread. oldCategory is the
     * comparison base for saveAndMapCategory and, on error, decides whether the full error screen
     * replaces existing content.
     */
    private void loadCategory(BXLLearningCategory oldCategory) {
        manageRpcCall(new LearningArticleService()
                        .getCategoryDetail(categoryId, StudyNewsUtils.getCompanyId())
                        .observeOn(Schedulers.io())
                        .map(category -> saveAndMapCategory(oldCategory, category))//保存category
                        .observeOn(AndroidSchedulers.mainThread())
                , new ErrorHandlingSubscriber<Modules.CategoryData>(BaseApplication.getInstance()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setError(oldCategory);
                    }

                    @Override
                    public void onSucceed(Modules.CategoryData categoryData) {
                        // A null mapping result shows the empty state. An unchanged category ends
                        // the refresh but keeps the current views.
                        if (categoryData != null) {
                            setSucceed();
                            if (categoryData.showAll) {
                                bindCategoryData(categoryData);
                            }
                        } else {
                            setEmpty();
                        }
                    }
                });
    }

    /**
     * Compares before overwriting, then stores the new category whenever a preference exists, even
     * if unchanged. showAll carries the comparison to onSucceed; with a null origin it is true and
     * the page is rebound.
     */
    private Modules.CategoryData saveAndMapCategory(BXLLearningCategory origin, BXLLearningCategory current) {
        boolean changed = isCategoryChanged(origin, current);
        if (categoryPreference != null) {
            categoryPreference.set(current);
        }
        Modules.CategoryData categoryData = Modules.toBXLCategoryData(current);
        if (categoryData != null) {
            categoryData.showAll = changed;
        }
        return categoryData;
    }

    /**
     * Compares by JSON text, so any difference in serialized fields counts as a change, and a null
     * origin always counts as changed.
     */
    private boolean isCategoryChanged(BXLLearningCategory origin, BXLLearningCategory current) {
        return origin == null || !TextUtils.equals(jsonConverter.toJson(origin), jsonConverter.toJson(current));
    }

    /**
     * Shows empty-layout type 1, used while a load runs with nothing to show.
     */
    public void setLoading() {
        emptyLayout.setErrorType(1);
    }

    /**
     * Always ends the pull animation and hides back-to-top. The full-page error with retry appears
     * only without a previous category, so a failed refresh over shown content leaves that content
     * in place.
     */
    public void setError(BXLLearningCategory oldCategory) {
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
        if (oldCategory == null) {
            emptyLayout.setOnRefreshListener(this::onRetryClick);
            emptyLayout.setErrorType(0);
        }
        ivBackTop.setVisibility(View.GONE);
    }

    /**
     * Type 2 covers the page even when older content was showing.
     */
    public void setEmpty() {
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
        emptyLayout.setErrorType(2);
        ivBackTop.setVisibility(View.GONE);
    }

    /**
     * Ends any running pull and sets type 3, which onSucceed does before deciding whether to
     * rebind.
     */
    public void setSucceed() {
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
        emptyLayout.setErrorType(3);
    }
}
