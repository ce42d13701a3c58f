/*
 * Opens the question list screen, which hosts a single StudyQuestionChildFragment. Callers start
 * it through one of three jumpTo overloads or build an Intent with makeIntent. These entry points
 * differ in which extras they write, and initVariable reads the "is_to_newest" and "key_tab_id"
 * extras back with defaults before the view is set up. The activity also exposes its component
 * through HasComponent.
 */
package com.sollevia.bigcontent.study.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.fragment.StudyQuestionChildFragment;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;

@Route(path = "/bigcontent/studyQuestion")
public class StudyQuestionActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    private boolean isToNewest;
    private long tabId;

    /**
     * Writes no extras, so initVariable's defaults apply: isToNewest becomes true and tabId
     * becomes -1.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, StudyQuestionActivity.class);
        context.startActivity(intent);
    }

    public static void jumpTo(Context context, boolean isToNewest) {
        Intent intent = new Intent(context, StudyQuestionActivity.class);
        intent.putExtra("is_to_newest", isToNewest);
        context.startActivity(intent);
    }

    public static void jumpTo(Context context, long tabId) {
        Intent intent = new Intent(context, StudyQuestionActivity.class);
        intent.putExtra("key_tab_id", tabId);
        context.startActivity(intent);
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    /**
     * Unlike jumpTo(Context), this writes is_to_newest as false explicitly, so the two entry
     * points end with different flag values.
     */
    public static Intent makeIntent(Context context) {
        return makeIntent(context,false,false);
    }

    public static Intent makeIntent(Context context,boolean isJPush,boolean isToNewest) {
        Intent intent = new Intent(context, StudyQuestionActivity.class);
        if (isJPush) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("is_to_newest", isToNewest);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_question;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Defaults apply when an extra is absent: true for is_to_newest and -1 for key_tab_id. For
        // example, after makeIntent tabId is -1, while isToNewest is whatever was passed.
        isToNewest = getIntent().getBooleanExtra("is_to_newest", true);
        tabId = getIntent().getLongExtra("key_tab_id", -1);
    }

    @Override
    public void initView() {
        // After recreation the fragment manager has already restored the fragment in this
        // container, so returning early prevents a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_question_container) != null) {
            return;
        }
        BXBigContentSecondTab bxBigContentSecondTab = new BXBigContentSecondTab();
        // Only the type is set on the tab, fixed at 3, before it is handed to the fragment.
        bxBigContentSecondTab.setType(3);
        StudyQuestionChildFragment mStudyQuestionFragment = StudyQuestionChildFragment.newInstance(bxBigContentSecondTab);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_question_container,mStudyQuestionFragment).commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.study_question_title);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackArrowClick);
        return true;
    }

    private void onBackArrowClick(View view) {
        finish();
    }
}
