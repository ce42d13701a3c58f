/*
 * Runs a multi-page questionnaire in which each page is a fragment stacked in one container, and
 * gathers the chosen items into selectedData before submitting them through LearningHomeService.
 * Fragments pull their options through getListData, which builds fresh unselected items for one
 * data type and keeps them in pageItems. The fragments then flip the selection flags on those same
 * item objects, so the activity reads their choices back without any callback. The step button
 * runs proceedToNextPage, which replaces the current page's entries in selectedData and then has
 * updateStepButton show the fragment named by the page's enum or, after the last page, submit.
 * Back navigation pops a page and drops its entries, and every way out ends in finish.
 */
package com.sollevia.bigcontent.study.activity.collectinfo;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.learning.BXLearningPortraitData;
import com.sollevia.bxs.model.learning.BXLearningPortraitPageInfo;
import com.sollevia.bxs.service.learning.LearningHomeService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 收集数据描述文件的 Activity
 */
public class CollectStudyInfoActivity extends BaseActivity {

    // 页面信息（由 Intent 传入）
    private BXLearningPortraitPageInfo pageInfo;


    /**
     * Items built by the latest getListData call, whatever type it was for; each call clears and
     * refills this same list, and CollectWorkTimeFragment copies its contents into its own list,
     * so a later clear does not empty that fragment's items.
     */
    private List<CollectStudyInfoItem> listItems = new ArrayList<>();

    /**
     * Items last loaded for each page type, sharing the item objects the fragments hold.
     */
    private final Map<Integer, List<CollectStudyInfoItem>> pageItems = new HashMap<>();

    /**
     * 上传数据内容（选中）
     */
    private List<BXLearningPortraitData> selectedData = new ArrayList<>();

    @BindView(R2.id.tv_study_collect_info_step)
    TextView tvStep;
    @BindView(R2.id.tv_study_collect_info_prompt)
    TextView tvPrompt;

    /**
     * 获取 Intent
     * @param context Context
     * @return Intent
     */

    public static Intent intent(Context context, BXLearningPortraitPageInfo selectList) {
        Intent intent = new Intent(context, CollectStudyInfoActivity.class);
        // The extra key must match the one read in onBeforeSetContentLayout, which casts the value
        // back to BXLearningPortraitPageInfo.
        intent.putExtra("EXTRA_KEY_DATA", selectList);
        return intent;
    }



    /**
     * 继续页面
     */
    private void proceedToNextPage() {

        // Only a fragment implementing CollectStudyPage counts as a page; otherwise currentPage is
        // null, no entries are removed and listItems is read as it stands.
        CollectStudyPage currentPage = getCurrentPage();
        List<CollectStudyInfoItem> currentItems = listItems;
        if (currentPage != null && currentPage.getPageType() != null) {
            // The page's step is the data type of its items, so it both picks this page's entries
            // out of selectedData and, boxed to Integer, keys pageItems.
            Object step = currentPage.getPageType().step;
            Iterator<BXLearningPortraitData> iterator = selectedData.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getType().equals(step)) {
                    iterator.remove();
                }
            }
            // Prefers this page's stored list over listItems, because listItems only holds
            // whatever type getListData was last called for.
            List<CollectStudyInfoItem> storedItems = pageItems.get(step);
            if (storedItems != null) {
                currentItems = storedItems;
            }
        }

        //下一页按钮 数据处理页面
        for(int i = 0; i< currentItems.size(); i ++){
            // Only the current page's selections are appended here; its earlier entries are
            // removed first, so pressing again does not add them twice.
            if(currentItems.get(i).isSelectFlag()){
                selectedData.add(currentItems.get(i).getBxLearningPortraitData());

            }
        }

        if (currentPage != null) {
            // Runs even when nothing is selected; the page check then shows a toast instead of
            // moving on, and this page is left with no entries in selectedData.
            updateStepButton(currentPage);
        }


    }

    private void onNextClick(View view) {
        proceedToNextPage();
    }

    /**
     * 更新步骤按钮
     *
     * @param currentPage currentPage
     */
    private void updateStepButton(CollectStudyPage currentPage) {
        if (currentPage == null) {
            return;
        }
        CollectStudyInfoPageEnum pageType = currentPage.getPageType();
        if (pageType == null) {
            return;
        }
        // The page decides for itself whether it may continue; CollectWorkTimeFragment, for
        // example, needs one selected item.
        if (currentPage.canGotoNextStep()) {
            //如果当前页已选
            //跳转到新的页面
            showFragment(pageType.fragmentClass);
            // commit only schedules the transaction, so this count still excludes the page just
            // added, and adding 1 gives that new page's number. Example: on page 1 the count is 1,
            // giving step 2; on page 3 it is 3, and 3 + 1 reaches the four enum values, so the
            // button reads complete.
            int nextPageStep = getSupportFragmentManager().getBackStackEntryCount() + 1;
            if (nextPageStep >= CollectStudyInfoPageEnum.values().length) {
                tvStep.setText(getString(R.string.study_collect_info_btn_complete));
            } else {
                tvStep.setText(String.format(getString(R.string.study_collect_info_btn_step), nextPageStep));
            }
        } else {
            //如果当前页没选
            //toast提示没选
            switch (pageType) {
                // Only the interest page has its own message; every other page type shares the
                // generic prompt.
                case INTEREST_TAG:
                    BxsToastUtils.showShortToast(getString(R.string.study_collect_info_no_interest_choose));
                    break;
                default:
                    BxsToastUtils.showShortToast(getString(R.string.study_collect_info_no_tag_choose));
                    break;
            }
        }
    }

    /**
     * 显示 Fragment
     * @param fragmentClass Class<? extends Fragment>
     */
    private void showFragment(Class<? extends Fragment> fragmentClass) {
        String event;
        // A null class comes from the last enum entry, which has no following page, so the
        // collected data is submitted instead of showing a fragment.
        if (fragmentClass != null) {
            event = "btn_xyb";
            try {
                // newInstance needs a public no-argument constructor on the fragment; each page is
                // added on top of the previous one rather than replacing it, and the back-stack
                // entry is named after its class, so each pop undoes one page.
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_mid_left_out, R.anim.slide_mid_left_in,
                                R.anim.slide_right_out)
                        .add(R.id.fl_fragment_container, fragmentClass.newInstance())
                        .addToBackStack(fragmentClass.getName())
                        .commit();
            } catch (IllegalAccessException | InstantiationException e) {
                // If instantiation fails no page is shown, but the click event below is still
                // recorded.
                e.printStackTrace();
            }
        } else {
            event = "wc";
            submitPortrait();
        }
        // The event name tells a move to the next page apart from a submission.
        BxsStatsUtils.recordClickEvent(TAG, event);
    }

    /**
     * 上传用户 Portrait
     */
    private void submitPortrait() {
        LearningHomeService service = new LearningHomeService();
        // Sends every entry currently in selectedData across all pages; on success the server's
        // message string is shown and the activity finishes, while on failure it stays on the last
        // page.
        manageRpcCall(service.submitUserPortraitData(selectedData), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onError(Throwable e) {
                BxsToastUtils.showShortToast(getString(R.string.study_collect_info_submit_fail));
            }

            @Override
            public void onSucceed(String s) {
                BxsToastUtils.showShortToast(s);
                finish();
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 获取当前 Page
     * @return CollectStudyPage
     */
    private CollectStudyPage getCurrentPage() {
        // Because pages are stacked with add, the fragment found here is the one added last, which
        // is the page on screen.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        if (fragment instanceof CollectStudyPage) {
            return (CollectStudyPage) fragment;
        }
        return null;
    }

    private void onSkipClick(View view) {
        //跳过
        BxsStatsUtils.recordClickEvent(TAG, "tg");
        // Skipping finishes without submitting, so selectedData is discarded.
        finish();
    }

    /**
     * 更新标题
     */
    private void updateLeftTitle() {
        // Runs after each back-stack change; the back arrow appears only when there is an earlier
        // page to return to, since onBackPressed finishes once a single entry remains.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            setLeftTitle(0, null);
        } else {
            setLeftTitle(R.string.iconfont_arrows_left, true, CollectStudyInfoActivity.this::onBackClick);
        }
    }

    @Override
    public void finish() {
        // Skip, a successful submit and backing out of the first page all end here, so the caller
        // receives 96 on each of those paths.
        setResult(96);
        super.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_study_info;
    }

    @Override
    public boolean initializeTitleBar() {
        setRightTitle(R.string.study_collect_info_skip, false, this::onSkipClick);
        titleBar.shouldBottomLineVisible(false);
        return true;
    }

    @Override
    public void initView() {
        // Registered before the first fragment is shown so that this first transaction also
        // updates the title.
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateLeftTitle);


        //默认展示选兴趣
        if (pageInfo != null) {
            showFragment(CollectInterestFragment.class);

            tvPrompt.setText(pageInfo.getCompletionText());

        }





        //设置文字
        tvStep.setText(String.format(getString(R.string.study_collect_info_btn_step), 1));
        tvStep.setOnClickListener(this::onNextClick);
    }

    @Override
    public void initData() {
    }

    @SuppressWarnings("unused")
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBackPressed() {
        //过滤掉最后剩下的一个 Fragment
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            // Drops the leaving page's entries so a later submission carries only pages still on
            // the stack; earlier pages keep theirs.
            CollectStudyPage page = getCurrentPage();
            if (page != null) {
                CollectStudyInfoPageEnum collectStudyInfoPageEnum = page.getPageType();

                Iterator<BXLearningPortraitData> iterator = selectedData.iterator();
                while (iterator.hasNext()) {
                    BXLearningPortraitData selectedDatum = iterator.next();
                    if (selectedDatum.getType().equals(collectStudyInfoPageEnum.step)) {
                        iterator.remove();
                    }
                }
            }
            getSupportFragmentManager().popBackStack();
            // popBackStack is asynchronous, so the count still includes the page being removed,
            // and subtracting 1 gives the number of the page coming back into view. Example:
            // leaving page 3 reads 3 and labels the button step 2.
            tvStep.setText(String.format(getString(R.string.study_collect_info_btn_step), getSupportFragmentManager().getBackStackEntryCount() - 1));
        } else {
            // With one page or none left, back closes the activity.
            finish();
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        Intent intent = getIntent();
        if (intent != null){
            // Reads the object put in by intent(); a missing extra leaves pageInfo null.
            pageInfo = (BXLearningPortraitPageInfo) intent.getSerializableExtra("EXTRA_KEY_DATA");
        }

    }

    /**
     * 获取某类型的数据
     * @param type 兴趣 type 1, 时间2， 险种3 ，目的4
     */
    public List<CollectStudyInfoItem> getListData(Integer type) {
        // Without page info or with an empty data list, listItems is returned unchanged and
        // pageItems is not touched.
        if(pageInfo != null){
            List<BXLearningPortraitData> bxLearningPortraitDataList = pageInfo.getDataList();
            if(bxLearningPortraitDataList != null && bxLearningPortraitDataList.size()>0){
                listItems.clear();
                for(int i = 0;i<bxLearningPortraitDataList.size();i++){
                    CollectStudyInfoItem item = new CollectStudyInfoItem();
                    BXLearningPortraitData bxLearningPortraitData = bxLearningPortraitDataList.get(i);
                    // Filters by data type, and type must be non-null. Example: for data types [1,
                    // 2, 2, 3] and type 2, two unselected items are built.
                    if(type.equals(bxLearningPortraitData.getType())){
                        item.setBxLearningPortraitData(bxLearningPortraitData);
                        item.setSelectFlag(false);
                        listItems.add(item);
                    }
                }
                // Stores a copy of the list holding the same item objects, so flags toggled on
                // them later are seen when proceedToNextPage reads this entry, and the next call's
                // clear of listItems leaves it intact.
                pageItems.put(type, new ArrayList<>(listItems));
            }
        }

        return listItems;
    }



}
