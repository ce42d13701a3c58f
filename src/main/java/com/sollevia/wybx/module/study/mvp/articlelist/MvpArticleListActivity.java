/*
 * Hosts the article list for one section. It reads the section id and name from its launch intent,
 * injects a presenter built for that section id, adds MvpArticleListFragment as the list content
 * and asks the presenter for the filter setup. When the fragment passes the filter on through
 * initializeFilter, the company and tag filter bar is shown or hidden, and intents for the two
 * chooser screens are prepared with the first entry of each list preselected. Choices come back as
 * EventBus events, and the handlers relabel the bar and, when an id changed, reload the list from
 * the start.
 */
package com.sollevia.wybx.module.study.mvp.articlelist;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.mvp.PresenterProvider;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilter;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsTag;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.utils.stats.server.XueXiStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.ArticleTypeChosenEvent;
import com.sollevia.wybx.event.CompanyChooseEvent;
import com.sollevia.wybx.module.exhibition.activity.ChooseCompanyNoSearchActivity;
import com.sollevia.wybx.module.study.activity.ChooseArticleTypeActivity;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MvpArticleListActivity extends BaseActivity implements PresenterProvider<MvpArticleListPresenter> {
    @BindView(R.id.ll_article_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_article_search_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_article_search_other)
    LinearLayout llOther;
    @BindView(R.id.view_article_search_divide)
    View divide;
    @BindView(R.id.tv_article_search_company)
    TextView tvCompany;
    @BindView(R.id.tv_article_search_other)
    TextView tvOther;
    @Inject MvpArticleListPresenter presenter;
    /**
     * 0 stands for no company; incoming event ids are compared with it so the list reloads only on
     * a real change.
     */
    private long chooseCompanyId = 0;//选中的公司id
    /**
     * Sent with chooseCompanyId on every reload started from this activity.
     */
    private long chooseTagId = 0;//选中的资讯类型id
    /**
     * Each stays null until initializeFilter finds a non-empty list, and onClick ignores taps
     * while it is null.
     */
    private Intent companyIntent, tagIntent;
    /**
     * The lists are kept so the chooser intents can be rebuilt with a new preselected entry after
     * each choice.
     */
    private List<BXCompany> companies;
    private List<BXLLearningNewsTag> tags;
    private int sectionId;
    private String sectionName;

    /**
     * The extra keys must match the ones initVariable reads.
     */
    public static Intent makeArticleListIntent(Context context, Integer sectionId, String sectionName) {
        Intent intent = new Intent(context, MvpArticleListActivity.class);
        intent.putExtra("section_id", sectionId);
        intent.putExtra("section_name", sectionName);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_article;
    }

    /**
     * The module is built with sectionId, so this relies on initVariable having already read it
     * from the intent, and it must run before anything uses the presenter.
     */
    protected void initInjector() {
        MvpArticleListComponent.builder()
                .mvpArticleListModule(new MvpArticleListModule(sectionId))
                .activityComponent(this.getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    public MvpArticleListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // A missing extra yields section 0.
        sectionId = getIntent().getIntExtra("section_id", 0);
        sectionName = getIntent().getStringExtra("section_name");
    }

    @Override
    public void initView() {
    }

    /**
     * A null filter changes nothing. When show is false the bar and divider are hidden and no
     * chooser intents are built.
     */
    public void initializeFilter(BXLLearningFilter learningFilter) {
        if (learningFilter != null) {
            if (learningFilter.getShow()) {
                llSearch.setVisibility(View.VISIBLE);
                divide.setVisibility(View.VISIBLE);
                if (learningFilter.getCompanyList() != null && !learningFilter.getCompanyList().isEmpty()) {
                    companies = learningFilter.getCompanyList();
                    // The first company is the default. It is preselected in the chooser, and if
                    // it has an id, it becomes the current company for both this activity and the
                    // presenter.
                    BXCompany bxCompany = learningFilter.getCompanyList().get(0);
                    companyIntent = ChooseCompanyNoSearchActivity.generalIntent(this, learningFilter.getCompanyList(), bxCompany);
                    if (bxCompany.getId() != null) {
                        chooseCompanyId = bxCompany.getId();
                        presenter.setChooseCompanyId(bxCompany.getId());
                    }
                }

                if (learningFilter.getTagList() != null && !learningFilter.getTagList().isEmpty()) {
                    tags = learningFilter.getTagList();
                    // The first tag is treated the same way, but its id goes only to the
                    // presenter.
                    BXLLearningNewsTag bxlLearningNewsTag = learningFilter.getTagList().get(0);
                    tagIntent = ChooseArticleTypeActivity.generalIntent(this, learningFilter.getTagList(), bxlLearningNewsTag);
                    if (bxlLearningNewsTag.getId() != null) {
                        presenter.setChooseTagId(bxlLearningNewsTag.getId());
                    }
                }
            } else {
                llSearch.setVisibility(View.GONE);
                divide.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, onClickListener -> finish());
        titleBar.getCenterTitle().setText(sectionName);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each tap logs a stats click and opens its chooser only once the matching intent exists.
        switch (v.getId()) {
            case R.id.ll_article_search_company:
                if (companyIntent != null) {
                    XueXiStatsUtils.clickXxGssx();
                    startActivity(companyIntent);
                }
                break;
            case R.id.ll_article_search_other:
                if (tagIntent != null) {
                    XueXiStatsUtils.clickXxQtsx();
                    startActivity(tagIntent);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, which the listener setup below and initializeFilter use.
        ButterKnife.bind(this);
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, MvpArticleListFragment.newInstance());
        }
        // It stays registered until onDestroy, so results from chooser screens still arrive while
        // this activity is stopped beneath them.
        EventBus.getDefault().register(this);
        initInjector();
        // Needs the injected presenter, so it has to follow initInjector.
        loadLearningFilter();   //加载筛选信息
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
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    private void loadLearningFilter() {
        presenter.getLearningFilter();
    }

    /**
     * Id 0 means no company: the label goes back to the default text with the grey arrow, while
     * any other id shows the company name in blue. Example: choosing id 12 while chooseCompanyId
     * is 0 stores 12 and reloads with the current tag; choosing 12 again only refreshes the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelecteCompanies(CompanyChooseEvent event) {
        BXCompany company = event.getChooseCompany();
        if (company != null) {
            String name = company.getName();
            if (company.getId().equals(0L)) {
                tvCompany.setText(getString(R.string.study_article_search_company));
                updateFilterArrow(true, tvCompany);
            } else {
                tvCompany.setText(name);
                updateFilterArrow(false, tvCompany);
            }
            // getId() is a Long here, so the comparison unboxes it and compares values. The last
            // argument 0L restarts paging from the top instead of continuing the old list.
            if (chooseCompanyId != company.getId()) {
                chooseCompanyId = company.getId();
                presenter.loadSectionDetail(false, chooseCompanyId, chooseTagId, 0L);
                presenter.setChooseCompanyId(company.getId());
            }

            // The intent is rebuilt so the chooser reopens with this company preselected.
            if (companies != null && companies.size() > 0) {
                companyIntent = ChooseCompanyNoSearchActivity.generalIntent(this, companies, company);
            }
        }
    }

    /**
     * Mirrors onSelecteCompanies for the tag filter, where id 0 means no tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelecteTag(ArticleTypeChosenEvent event) {
        BXLLearningNewsTag tag = event.getChooseTag();
        if (tag != null) {
            String name = tag.getTagName();
            if (tag.getId().equals(0L)) {
                tvOther.setText(getString(R.string.study_article_search_other));
                updateFilterArrow(true, tvOther);
            } else {
                tvOther.setText(name);
                updateFilterArrow(false, tvOther);
            }
            if (chooseTagId != tag.getId()) {
                chooseTagId = tag.getId();
                presenter.loadSectionDetail(false, chooseCompanyId, chooseTagId, 0L);
                presenter.setChooseTagId(tag.getId());
            }

            if (tags != null && tags.size() > 0) {
                tagIntent = ChooseArticleTypeActivity.generalIntent(this, tags, tag);
            }
        }
    }

    /**
     * isSelecte true gives black text with a grey arrow, the look used for id 0. False gives blue
     * text and a blue arrow for an active filter. Bounds must be set because setCompoundDrawables
     * draws nothing without them, unlike the WithIntrinsicBounds variant.
     */
    private void updateFilterArrow(boolean isSelecte, TextView tv) {
        if (tv != null) {
            if (isSelecte) {
                tv.setTextColor(getResources().getColor(R.color.text_black));
                Drawable drawable = getResources().getDrawable(R.mipmap.triangle_down_grey);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable, null);
            } else {
                tv.setTextColor(getResources().getColor(R.color.text_blue));
                Drawable drawable = getResources().getDrawable(R.mipmap.triangle_down_blue);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }
}
