/*
 * Shows one study category as a pull-to-refresh list with a banner header, a grid of up to four
 * entry icons, a module list and optional sub tabs. onViewCreated reads the arguments and builds
 * the views, then initData binds any category data already held in memory or cached, and asks
 * loadCategory for fresh data. loadCategory saves each response to a per-category preference,
 * converts it to Modules.CategoryData, and rebinds the views only when its JSON differs from the
 * category currently shown. The refresh header and the empty layout are updated for success, empty
 * or error. Clicks from the adapter and the banner arrive as handler messages, and clicks on the
 * icons and sub tabs arrive through listeners; all of them open detail screens or record stats.
 */
package com.sollevia.wybx.module.study.fragment;

import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.storage.preference.core.Preference;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningCategory;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.model.learning.newVersion.BXLearningIndividuationModule;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.util.log.LogUtils;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.stats.server.XueXiStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.activity.AudioDetailActivity;
import com.sollevia.wybx.module.study.activity.FMListActivity;
import com.sollevia.wybx.module.study.activity.VideoDetailActivity;
import com.sollevia.wybx.module.study.activity.WeeklyHotVideoActivity;
import com.sollevia.wybx.module.study.adapter.ModuleAdapter;
import com.sollevia.wybx.module.study.mvp.articlelist.MvpArticleListActivity;
import com.sollevia.wybx.module.study.mvp.seriesdetail.MvpSeriesDetailActivity;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;
import com.sollevia.wybx.module.study.view.StudySubTabView;
import com.sollevia.wybx.module.study.view.modules.base.Modules;
import com.sollevia.wybx.module.study.view.modules.impl.StudyBannerModuleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 学习-》标签专栏的子列表界面
 */

public class StudyCategoryFragment extends BaseFragment implements PtrHandler {

    /**
     * Held per instance, so the selected sub tab belongs to this category and survives recreation
     * of the view.
     */
    private int selectedSubTab = 0;

    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.ptr_study_content)
    PtrFrameLayout ptrStudyContent;
    @BindView(R.id.lv_study_module)
    ListView lvStudyModule;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.rv_sub_tab)
    StudySubTabView subTabView;
    /**
     * Used only by isCategoryChanged, to serialize categories so they can be compared.
     */
    private JsonConverter jsonConverter;
    private ModuleAdapter adapter;
    /**
     * The index given to newInstance, stored from the arguments and returned unchanged by
     * getPosition.
     */
    private int position;
    private StudyBannerModuleView bannerView;
    private LayoutInflater layoutInflater;
    /**
     * The last data bound to the views. It stays on the fragment instance, so initListView and
     * initData can show it again at once when the view is rebuilt.
     */
    private Modules.CategoryData categoryData;
    /**
     * The baseline for change detection. bindCategoryData sets it, and onRefreshBegin and initData
     * pass it to loadCategory, so an identical response skips rebinding.
     */
    private BXLLearningCategory category;
    /**
     * Becomes true at the first touch scroll or fling. The IDLE state leaves it unchanged, so
     * after that scrollThreshold stops following the list.
     */
    private boolean userScrolling;
    private int categoryId;
    private String categoryName;
    /**
     * Cache of the last response, keyed by categoryId. Each successful load writes it, and
     * initData reads it before the network answers.
     */
    private Preference<BXLLearningCategory> categoryPreference;
    private RecyclerView moduleEntryRecycler;
    private CommonRvAdapter moduleEntryAdapter;
    private LinearLayout moduleEntryLayout;
    private View moduleEntryDivider;
    private List<BXBigContentSecondTab> subTabs;
    /**
     * The last visible position of the list before the user first scrolls. The back-to-top button
     * shows once the first visible item passes it.
     */
    private int scrollThreshold = 0;

    /**
     * Copies at most the first four modules, in order, to fill the four-column grid. For example,
     * six modules keep indices 0 to 3, three modules keep all three, and an empty list gives an
     * empty list.
     */
    private List<BXLearningIndividuationModule> limitModules(List<BXLearningIndividuationModule> modules) {
        List<BXLearningIndividuationModule> data = new ArrayList<>();
        for (int i = 0; i < modules.size(); i++) {
            if (i < 4) {
                data.add(modules.get(i));
            }
        }
        return data;
    }

    /**
     * The argument is the category now on screen, or null. It only decides whether the response
     * counts as changed and, on failure, whether the error panel appears. The field of the same
     * name changes later, through bindCategoryData.
     */
    private void loadCategory(final BXLLearningCategory category) {
        // The company id is sent with categoryId. Work after observeOn(Schedulers.io()), meaning
        // the change check, the cache write and the conversion, runs off the main thread, and the
        // subscriber gets its result on the main thread.
        manageRpcCall(new LearningArticleService().getCategoryDetail(categoryId, StudyJumpUtils.getCompanyId())
                .observeOn(Schedulers.io())
                .map(new Func1<BXLLearningCategory, Modules.CategoryData>() {
                    @Override
                    public Modules.CategoryData call(BXLLearningCategory bxlLearningCategory) {
                        // A null previous category makes this true. For example, the first load
                        // with an empty cache passes null and always binds, while a pull to
                        // refresh that returns the same JSON gives false.
                        boolean changed = isCategoryChanged(category, bxlLearningCategory);
                        // The response is cached even when it has not changed, so the next start
                        // can show it from the preference.
                        if (categoryPreference != null) {
                            categoryPreference.set(bxlLearningCategory);
                        }

                        // The conversion can return null, which onSucceed treats as empty. The
                        // changed flag is stored on the converted object because only that object
                        // reaches the subscriber.
                        Modules.CategoryData categoryData = Modules.toBXLCategoryData(bxlLearningCategory);
                        if (categoryData != null) {
                            categoryData.categoryChanged = changed;
                        }

                        return categoryData;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()), new ErrorHandlingSubscriber<Modules.CategoryData>(BxsApplication.getInstance()) {
            @Override
            public void onError(Throwable e) {
                // This passes the loadCategory argument, not the field. If it is null, nothing was
                // on screen and the error panel with retry appears; otherwise the current content
                // stays and only the refresh header closes.
                super.onError(e);
                setError(category);
            }

            @Override
            public void onSucceed(Modules.CategoryData category) {
                // Here the parameter is the converted data, which shadows the category argument of
                // loadCategory.
                if (category != null) {
                    // Success always closes the header and sets the empty layout to the success
                    // state, but the views are rebound only when the data changed.
                    setSucceed();
                    if (category.categoryChanged) {
                        bindCategoryData(category);
                    }
                } else {
                    setEmpty();
                }
            }
        }
        );
    }

    /**
     * Shows or hides the entry section as one unit. The divider and the recycler sit inside
     * moduleEntryLayout, which is itself a list header.
     */
    private void setModuleEntryVisible(boolean isVisible) {

        if (isVisible) {
                moduleEntryDivider.setVisibility(View.VISIBLE);
                moduleEntryLayout.setVisibility(View.VISIBLE);
                moduleEntryRecycler.setVisibility(View.VISIBLE);
        } else {
                moduleEntryDivider.setVisibility(View.GONE);
                moduleEntryLayout.setVisibility(View.GONE);
                moduleEntryRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * A null argument clears categoryData but leaves the views and the category baseline as they
     * were.
     */
    private void bindCategoryData(Modules.CategoryData categoryData) {
        this.categoryData = categoryData;
        if (categoryData != null) {
            category = categoryData.category;
            boolean isVisible = false;
            if (categoryData.banner != null) {
                bannerView.setVisibility(View.VISIBLE);
                bannerView.bindData(categoryData.banner.getNewsInfoList(), categoryId);
            } else {
                bannerView.setVisibility(View.GONE);
            }
            // With a null or empty entry list the adapter keeps its old items; hiding the whole
            // section is what takes them off the screen.
            if (categoryData.entryModules != null && categoryData.entryModules.size() > 0) {
                isVisible = true;

                moduleEntryAdapter.addAllAndNotifyChanged(limitModules(categoryData.entryModules), true);

            }
            setModuleEntryVisible(isVisible);
            adapter.refresh(categoryData.moduleList);
        }
    }

    /**
     * Compares the two serialized JSON strings with TextUtils.equals, so a difference in any
     * serialized field counts as a change.
     */
    private boolean isCategoryChanged(BXLLearningCategory lastCategory, BXLLearningCategory newCategory) {
        return lastCategory == null || !TextUtils.equals(jsonConverter.toJson(lastCategory),
                jsonConverter.toJson(newCategory));
    }

    /**
     * Must run before initView and initData, because it sets layoutInflater, categoryId and
     * categoryPreference, which they use. The keys match the ones newInstance writes.
     */
    private void initArguments() {
        layoutInflater = LayoutInflater.from(getActivity());
        position = getArguments().getInt("extra_key_position");
        categoryId = getArguments().getInt("extra_key_category_id");
        categoryName = getArguments().getString("extra_key_category_name");
        // Unchecked cast of the sub tab list. It is null when no list was passed, and initSubTabs
        // handles that by hiding the tab view.
        subTabs = (List<BXBigContentSecondTab>) getArguments().getSerializable("extra_key_sub_tab_list");
        jsonConverter = JsonConverterProvider.jsonConverter();
        // Each categoryId gets its own cached entry. A fragment created with a null id uses the
        // key for -1.
        categoryPreference = GlobalPreferencesManager.getInstance().getBXLCategoryDataPreference(categoryId);
    }

    private void initBackTop() {
        // Scrolls back to the first row, which is the banner header, with its top at offset 0. The
        // button then stays hidden until onScroll shows it.
        ivBackTop.setOnClickListener(v -> lvStudyModule.smoothScrollToPositionFromTop(0, 0));
        ivBackTop.setVisibility(View.GONE);

    }

    /**
     * The adapter and the banner share the fragment handler, so their clicks reach
     * handleFragmentMessage. If categoryData survives from an earlier view, it is bound here
     * straight away, without waiting for initData.
     */
    private void initListView() {
        adapter = new ModuleAdapter(getHandler());
        bannerView = (StudyBannerModuleView) layoutInflater.inflate(R.layout.widget_study_main_banner, null);
        bannerView.setModuleHandler(getHandler());
        moduleEntryLayout = (LinearLayout) layoutInflater.inflate(R.layout.widget_study_category_module_entry, null);
        moduleEntryRecycler = (RecyclerView) moduleEntryLayout.findViewById(R.id.rv_module_entry);
        moduleEntryDivider = moduleEntryLayout.findViewById(R.id.view_module_entry_divide);

        // The entry section starts hidden and appears only once data with at least one module is
        // bound.
        setModuleEntryVisible(false);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        moduleEntryRecycler.setLayoutManager(layoutManager);
        moduleEntryAdapter = new CommonRvAdapter<BXLearningIndividuationModule>(getActivity(), R.layout.item_module_entry);
        moduleEntryRecycler.setAdapter(moduleEntryAdapter);

        if (categoryData != null) {
            List<BXLearningIndividuationModule> modules = categoryData.entryModules;
            if (modules != null && modules.size() > 0) {

                setModuleEntryVisible(true);
                moduleEntryAdapter.addAllAndNotifyChanged(limitModules(modules), true);

            }
        }

        // Here position shadows the field, and the stat gets it counted from 1, so the third icon
        // sends 3. The jump then uses the module's jump type, URL, news type, content id and
        // content type.
        moduleEntryAdapter.setOnItemClickListener((view, position) -> {
            if (moduleEntryAdapter.getAllList() != null && moduleEntryAdapter.getAllList().size() != 0) {
                BXLearningIndividuationModule module =
                        (BXLearningIndividuationModule) moduleEntryAdapter.getAllList().get(position);
                XueXiStatsUtils.clickXxIcon(String.valueOf(module.getContentId()), position + 1);
                Integer newsType = module.getNewsType();
                String jumpUrl = module.getJumpUrl();
                Integer contentId = module.getContentId();
                Integer contentType = module.getContentType();
                Integer jumpType = module.getJumpType();

                StudyJumpUtils.jumpTo(context, jumpType, jumpUrl, newsType, contentId, contentType, false);
            }
        });

        // Both headers are added before setAdapter, banner first. List positions 0 and 1 are
        // therefore the headers, and the adapter rows start at position 2.
        lvStudyModule.addHeaderView(bannerView);//配置banner
        lvStudyModule.addHeaderView(moduleEntryLayout);

        // Rebinds the banner and the module list the same way bindCategoryData does; the entry
        // icons were handled above.
        if (categoryData != null) {
            if (categoryData.banner != null) {
                bannerView.setVisibility(View.VISIBLE);
                bannerView.bindData(categoryData.banner.getNewsInfoList(), categoryId);
            } else {
                bannerView.setVisibility(View.GONE);
            }
            adapter.refresh(categoryData.moduleList);
        }

        lvStudyModule.setAdapter(adapter);
        // Until the user scrolls, each onScroll call stores the last visible position as the
        // threshold. For example, if positions 0 to 7 fit on the first screen, the threshold is 7:
        // the button shows when the first visible item becomes 8 and hides again at 7 or below.
        lvStudyModule.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (!userScrolling) {
                    scrollThreshold = lvStudyModule.getLastVisiblePosition();
                }

                if (firstVisibleItem > scrollThreshold) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // A touch scroll and a fling both freeze the threshold.
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        userScrolling = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        userScrolling = true;
                        break;
                }
            }
        });
    }

    /**
     * Packs the creation values into the arguments, so they survive when the fragment is
     * recreated. A null categoryId is stored as -1. The sub tab list must be null or a
     * Serializable list such as ArrayList, or the cast throws.
     */
    public static StudyCategoryFragment newInstance(Integer categoryId, String categoryName, int position, List<BXBigContentSecondTab> subTabs) {
        StudyCategoryFragment fragment = new StudyCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_key_category_id", categoryId != null ? categoryId : -1);
        bundle.putString("extra_key_category_name", categoryName);
        bundle.putInt("extra_key_position", position);
        bundle.putSerializable("extra_key_sub_tab_list", (Serializable) subTabs);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The header is registered both as the header view and as a UI handler, so it can follow the
     * pull. The fragment, as PtrHandler, decides when a pull may start and reloads the data on
     * release.
     */
    private void initPullToRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, (int) SizeUtils.dp2px(10), 0, (int) SizeUtils.dp2px(10));
        ptrStudyContent.setDurationToCloseHeader(1000);
        ptrStudyContent.setHeaderView(header);
        ptrStudyContent.addPtrUIHandler(header);
        ptrStudyContent.setPtrHandler(this);
    }

    /**
     * Shows the tabs only when the arguments held at least one sub tab, and restores
     * selectedSubTab before the click listener is attached. A click only stores the selection and
     * records a stat with the position counted from 1; it does not reload any content.
     */
    private void initSubTabs() {
        if (subTabs != null && subTabs.size() > 0) {
            subTabView.setVisibility(View.VISIBLE);
            subTabView.init(subTabs);
            subTabView.updateSelectPos(selectedSubTab);
            subTabView.setOnSubTabClickListener((view, position, item) -> {
                // Stored so the next initSubTabs of this fragment restores this position.
                selectedSubTab = position;
                BXBigContentSecondTab tab = (BXBigContentSecondTab) item;
                if (tab != null) { //学习页点击埋点
                    BxsStatsUtils.recordClickEvent(pageName, "ejlm", String.valueOf(tab.getSecondTabId()),
                            position+1);
                }

            });
        } else {
            subTabView.setVisibility(View.GONE);
            LogUtils.e(pageName, "NO SUB TAB!!!!!!");
        }
    }

    // Message codes come from the module adapter and the banner view, which post to this fragment's handler
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Each case checks the type of msg.obj first and skips a mismatch without effect. An
        // unknown code shows a message, and every path ends by returning the result of super.
        switch (msg.what) {
            case 0:
            // Both codes open the article; code 13 records a banner stat and code 0 records a list
            // stat.
            case 13:
                if (msg.obj instanceof BXLLearningNewsInfo) {
                    BXLLearningNewsInfo article = (BXLLearningNewsInfo) msg.obj;
                    Integer ltype = article.getLtype();
                    // Articles with ltype 5 take their jump target from the adv fields. All others
                    // jump with type 2 to the article's detail URL.
                    if (ltype != null && ltype.intValue() == 5) {
                        StudyJumpUtils.jumpTo(getActivity(), article.getAdvType(), article.getAdvUrl(), article
                                        .getAdvNewsType(), article.getAdvContentId(),
                                article.getAdvContentType(), false);
                    } else {
                        StudyJumpUtils.jumpTo(getActivity(), 2, article.getNewsDetailUrl(), article.getLtype(), article
                                .getContentId(), article.getContentType(), false);
                    }

                    // The banner stat gets arg1 as it is. The list stat gets 1 plus arg1, and arg2
                    // as a string; for example, arg1 = 2 and arg2 = 37 send origin 3 and id "37".
                    if (msg.what == 13) {
                        XueXiStatsUtils.clickXxBanner(String.valueOf(article.getNewsId()), msg.arg1);
                    } else {
                        int actionOrigin = 1 + msg.arg1;
                        String id = String.valueOf(msg.arg2);
                        XueXiStatsUtils.clickXxList(String.valueOf(article.getNewsId()), actionOrigin, id);
                    }
                }
                break;
            // Codes 3, 4 and 5 open the video, audio or series detail screen, using the section's
            // content id.
            case 3:
                if (msg.obj instanceof BXLLearningSection) {
                    BXLLearningSection section = (BXLLearningSection) msg.obj;
                    startActivity(VideoDetailActivity.getJumpIntent(getActivity(), section.getContentId(),
                            section.getContentType()));
                }
                break;
            case 4:
                if (msg.obj instanceof BXLLearningSection) {
                    BXLLearningSection audio = (BXLLearningSection) msg.obj;
                    startActivity(AudioDetailActivity.getJumpIntent(getActivity(), audio.getContentId(),
                            audio.getContentType()));
                }
                break;
            case 5:
                if (msg.obj instanceof BXLLearningSection) {
                    BXLLearningSection playList = (BXLLearningSection) msg.obj;
                    startActivity(MvpSeriesDetailActivity.makeSeriesDetailIntent(getActivity(), playList.getContentId()));
                }
                break;
            case 6:
            // Codes 6 and 10 open the same article list. The lower code records clickXxXbkMore and
            // the higher one clickXxCkgd. The pairs 7/11 (weekly hot video) and 8/12 (FM list)
            // follow the same pattern.
            case 10:
                if (msg.obj instanceof Modules.GridModule) {
                    Modules.GridModule gridModule = (Modules.GridModule) msg.obj;
                    startActivity(MvpArticleListActivity.makeArticleListIntent(getActivity(),
                            gridModule.getSectionId(), gridModule.getName()));
                    if (msg.what == 6) {
                        XueXiStatsUtils.clickXxXbkMore(String.valueOf(gridModule.getSectionId()));
                    } else {
                        XueXiStatsUtils.clickXxCkgd(String.valueOf(gridModule.getSectionId()));
                    }
                }
                break;
            case 7:
            case 11:
                if (msg.obj instanceof Modules.GridModule) {
                    Modules.GridModule gridModule = (Modules.GridModule) msg.obj;
                    startActivity(WeeklyHotVideoActivity.getJumpIntent(getActivity(), gridModule.getSectionId(),
                            gridModule.getName()));
                    if (msg.what == 7) {
                        XueXiStatsUtils.clickXxXbkMore(String.valueOf(gridModule.getSectionId()));
                    } else {
                        XueXiStatsUtils.clickXxCkgd(String.valueOf(gridModule.getSectionId()));
                    }
                }
                break;
            case 8:
            case 12:
                if (msg.obj instanceof Modules.GridModule) {
                    Modules.GridModule gridModule = (Modules.GridModule) msg.obj;
                    startActivity(FMListActivity.getJumpIntent(getActivity(), gridModule.getSectionId(),
                            gridModule.getName()));
                    if (msg.what == 8) {
                        XueXiStatsUtils.clickXxXbkMore(String.valueOf(gridModule.getSectionId()));
                    } else {
                        XueXiStatsUtils.clickXxCkgd(String.valueOf(gridModule.getSectionId()));
                    }
                }
                break;
            default:
                showMessage("not support event click");
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may start only while the banner is not being touched and the list is at its top,
        // as PtrDefaultHandler judges it. While bannerView is still null, the banner check is
        // skipped.
        return (bannerView == null || !bannerView.isTouching()) && PtrDefaultHandler.checkContentCanBePulledDown(frame,
                lvStudyModule, header);
    }

    /**
     * 获取当前页的分类ID
     */
    public Integer getCurrentCategoryId() {
        // Auto-unboxed from the int field. It gives -1 when the fragment was created without an
        // id.
        return categoryId;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void initData() {
        // Takes one of three paths. If categoryData is held in memory, it reloads with that
        // category as the baseline. Otherwise, if the cache holds data, it binds that data and
        // then refreshes. If the cache is empty, it shows the loading state and loads with a null
        // baseline. With neither categoryData nor a preference, nothing is requested.
        super.initData();
        if (categoryData != null) {
            loadCategory(categoryData.category);
        } else if (categoryPreference != null) {
            // categoryPreference.get() runs on the calling thread, because just takes a value that
            // is already evaluated; only the conversion moves to the IO scheduler.
            Observable.just(categoryPreference.get())
                    .observeOn(Schedulers.io())
                    .map(Modules::toBXLCategoryData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Modules.CategoryData>() {
                        @Override
                        public void call(Modules.CategoryData categoryData) {
                            if (categoryData != null) {
                                bindCategoryData(categoryData);
                                Preference<Boolean> isFisrtClickStudyTab =
                                        GlobalPreferencesManager.getInstance().isFirstClickStudyTab();
                                // On the very first visit to the study tab, the flag is cleared
                                // and autoRefresh runs 200 ms later, so loading goes through the
                                // pull-to-refresh header. Later visits call loadCategory directly,
                                // with the category just bound as the baseline.
                                if (Boolean.TRUE.equals(isFisrtClickStudyTab.get())) {  //首次点击学习tab栏目显示缓存，200ms后刷新
                                    isFisrtClickStudyTab.set(false);
                                    getHandler().postDelayed(() -> ptrStudyContent.autoRefresh(true), 200);
                                } else {
                                    loadCategory(category);
                                }
                            } else {
                                // A null baseline makes any response count as changed, and makes a
                                // failure show the error panel with retry.
                                setLoading();
                                loadCategory(null);
                            }
                        }
                    });
        }
    }

    @Override
    public void initView(View view) {
        // Runs after initArguments, because initListView needs layoutInflater.
        super.initView(view);
        initPullToRefresh();
        initListView();

        initBackTop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_category, container, false);
    }

    @Override
    public void onDestroyView() {
        // Only delegates. Fields such as categoryData, category and selectedSubTab stay on the
        // instance for the next view.
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same pageName, so each visible stretch of
        // the page is counted once.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reloads with the current category as the baseline. Identical data then only closes the
        // header and sets the success state through setSucceed.
        loadCategory(category);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: the views are bound, the arguments read, the views built, the data
        // loaded, and then the sub tabs are set up from the arguments.
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        initArguments();
        initView(view);
        initData();
        initSubTabs();
    }

    public void setEmpty() {
        // The empty layout uses four codes: 0 in setError, 1 in setLoading, 2 here and 3 in
        // setSucceed. Each of these methods also closes the refresh header when the layout exists,
        // except setLoading.
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
        emptyLayout.setErrorType(2);
        ivBackTop.setVisibility(View.GONE);
    }

    public void setError(BXLLearningCategory category) {
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
        // The retry listener runs the same steps as a first load with nothing cached: the loading
        // state, then loadCategory with a null baseline.
        if (category == null) {//只有在列表数据为null的情况下才显示错误面板
            emptyLayout.setOnRefreshListener(v -> {
                setLoading();
                loadCategory(null);
            });
            emptyLayout.setErrorType(0);
        }
        ivBackTop.setVisibility(View.GONE);
    }

    /**
     * Does not touch the refresh header, so callers use it only before a load that does not start
     * from a pull.
     */
    public void setLoading() {
        emptyLayout.setErrorType(1);
    }

    public void setSucceed() {
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
        emptyLayout.setErrorType(3);
    }
}
