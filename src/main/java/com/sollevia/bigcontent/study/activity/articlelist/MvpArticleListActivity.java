/*
 * Hosts the article list for one section: it reads the section id and name from its intent, builds
 * a Dagger component seeded with that id to inject the presenter, adds the list fragment on a
 * fresh start, and asks the presenter for filter data. The filter reaches initializeFilter through
 * the fragment's updateFilterState. That method shows or hides the company/tag bar and prepares a
 * router postcard and an intent for the two pickers. Tag choices come back over EventBus in
 * onSelecteTag, which relabels the bar and reloads the list with the current company and tag ids.
 * The EventBus registration lasts from onCreate to onDestroy.
 */
package com.sollevia.bigcontent.study.activity.articlelist;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.HasPresenter;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.activity.ChooseArticleTypeActivity;
import com.sollevia.bigcontent.study.model2.LearningTagHolder;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilter;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsTag;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.utils.stats.server.XueXiStatsUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文章列表
 */
@Route(path = "/bigcontent/articleList")
public class MvpArticleListActivity extends BaseActivity implements HasPresenter<ArticleListPresenter> {
    /**
     * Filter-bar views filled by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R2.id.ll_article_search_company)
    LinearLayout llCompany;
    @BindView(R2.id.ll_article_search_other)
    LinearLayout llOther;
    @BindView(R2.id.tv_article_search_company)
    TextView tvCompany;
    @BindView(R2.id.tv_article_search_other)
    TextView tvOther;
    @BindView(R2.id.ll_article_search)
    LinearLayout llSearch;
    @BindView(R2.id.view_article_search_divide)
    View divide;

    /**
     * Null until injectDependencies runs in onCreate; loadFilter and onSelecteTag use it without a
     * null check, so they rely on that order.
     */
    @Inject
    ArticleListPresenter presenter;

    /**
     * Read from the intent in initVariable, defaulting to 0 when the extra is absent, and handed
     * to ArticleListModule during injection.
     */
    private int sectionId;
    private String sectionName;
    /**
     * Current filter selection, 0 until a filter or an EventBus selection sets it; onSelecteTag
     * treats tag id 0 as the default "other" entry.
     */
    private long chooseCompanyId = 0;
    private long chooseTagId = 0;
    /**
     * Both picker targets stay null until initializeFilter finds a non-empty list, and onClick
     * ignores taps while they are null.
     */
    private Postcard companyPostcard;
    private Intent otherIntent;
    private List<BXCompany> companies;
    /**
     * Kept so onSelecteTag can rebuild the picker intent with the newly chosen tag marked.
     */
    private List<BXLLearningNewsTag> tags;

    /**
     * 制作意图 不创建bundle
     *
     * @param context     上下文
     * @param sectionId   分组id
     * @param sectionName 分组名
     */
    public static Intent makeArticleListIntent(Context context, Integer sectionId, String sectionName) {
        // The extra keys must match the ones read back in initVariable.
        Intent intent = new Intent(context, MvpArticleListActivity.class);
        intent.putExtra("key_section_id", sectionId);
        intent.putExtra("key_section_name", sectionName);
        return intent;
    }

    /**
     * 返回
     *
     * @param view 被点击的view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 根据是否选择 修改三角图标
     *
     * @param isNormal 是否是正常状态
     * @param tv       文本框
     */
    private void updateTriangleIcon(boolean isNormal, TextView tv) {
        // A null view is skipped silently.
        if (tv != null) {
            Drawable drawable;
            if (isNormal) {
                tv.setTextColor(getResources().getColor(R.color.text_black));
                drawable = getResources().getDrawable(R.drawable.triangle_down_grey);
            } else {
                tv.setTextColor(getResources().getColor(R.color.text_blue));
                drawable = getResources().getDrawable(R.drawable.triangle_down_blue);
            }
            // setCompoundDrawables draws a drawable at its current bounds, so the bounds are set
            // to its intrinsic minimum size first, or the arrow would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 加载筛选条件数据
     */
    private void loadFilter() {
        // The answer comes back asynchronously through the fragment's updateFilterState.
        presenter.getLearningFilter();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        sectionId = getIntent().getIntExtra("key_section_id", 0);
        sectionName = getIntent().getStringExtra("key_section_name");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        titleBar.getCenterTitle().setText(sectionName);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_article;
    }

    @Override
    public ArticleListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onClick(View v) {
        // Each branch logs its stats event only when a picker target exists, so a tap before the
        // filter loads does nothing.
        int id = v.getId();
        if (id == R.id.ll_article_search_company) {
            if (companyPostcard != null) {
                XueXiStatsUtils.clickXxGssx();
                companyPostcard.navigation(this);
            }
        } else if (id == R.id.ll_article_search_other) {
            if (otherIntent != null) {
                XueXiStatsUtils.clickXxQtsx();
                startActivity(otherIntent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer,
                    MvpArticleListFragment.newInstance());
        }
        // Registered before the filter request so no tag event is missed, and paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Must run before loadFilter, which dereferences the injected presenter.
        injectDependencies();
        loadFilter();
        llCompany.setOnClickListener(this);
        llOther.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and pause mirror the page start and resume calls in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * 选择文章标签
     *
     * @param holder 选择的holder
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelecteTag(LearningTagHolder holder) {
        // Tag id 0 puts back the default label and the grey arrow. Any other id shows the tag name
        // in blue. For example, choosing id 5 while chooseTagId is 0 stores 5 and reloads from
        // order number 0.
        BXLLearningNewsTag tag = holder.getChooseTag();
        if (tag != null) {
            String title = tag.getTagName();
            boolean isNormal = false;
            if (tag.getId().equals(0L)) {
                tvOther.setText(getString(R.string.study_article_search_other));
                isNormal = true;
            } else {
                tvOther.setText(title);
            }
            updateTriangleIcon(isNormal, tvOther);
            // 和上次选择的不一样，刷新数据
            // 首次加载和 选择这次的标签id不一样
            if (chooseTagId != tag.getId()) {
                chooseTagId = tag.getId();
                // The final 0L asks for the first page, because a new tag invalidates the old
                // paging cursor.
                presenter.loadSectionDetail(false, chooseCompanyId, chooseTagId, 0L);
                presenter.setChooseTagId(tag.getId());
            }
            if (tags != null && tags.size() > 0) {
                // The picker intent is rebuilt so that reopening the picker shows the current tag
                // as selected.
                otherIntent = ChooseArticleTypeActivity.generalIntent(this, tags, tag);
            }
        }
    }

    protected void injectDependencies() {
        // The module receives sectionId, so initVariable must have run first; inject then fills
        // the presenter field.
        DaggerMvpArticleListComponent.builder()
                .mvpArticleListModule(new ArticleListModule(sectionId))
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    /**
     * 初始化筛选项
     *
     * @param filter 筛选项
     */
    public void initializeFilter(BXLLearningFilter filter) {
        // A null filter leaves the bar as it is.
        if (filter != null) {
            if (filter.getShow()) {
                llSearch.setVisibility(View.VISIBLE);
                divide.setVisibility(View.VISIBLE);
                // The first company becomes the default selection, and it is sent to the presenter
                // only when its id is non-null.
                if (filter.getCompanyList() != null && !filter.getCompanyList().isEmpty()) {
                    companies = filter.getCompanyList();
                    BXCompany company = filter.getCompanyList().get(0);
                    companyPostcard = WybxRouter.ChooseCompany.postcard(filter.getCompanyList(), company);
                    if (company.getId() != null) {
                        chooseCompanyId = company.getId();
                        presenter.setChooseCompanyId(company.getId());
                    }
                }
                if (filter.getTagList() != null && !filter.getTagList().isEmpty()) {
                    tags = filter.getTagList();
                    // The first tag is the initial selection passed to the picker intent and, if
                    // its id is non-null, to the presenter.
                    BXLLearningNewsTag tag = filter.getTagList().get(0);
                    otherIntent = ChooseArticleTypeActivity.generalIntent(this, filter.getTagList(), tag);
                    if (tag.getId() != null) {
                        presenter.setChooseTagId(tag.getId());
                    }
                }
            } else {
                // When the server sets show to false, both the bar and its divider are removed
                // from the layout.
                llSearch.setVisibility(View.GONE);
                divide.setVisibility(View.GONE);
            }
        }
    }
}
