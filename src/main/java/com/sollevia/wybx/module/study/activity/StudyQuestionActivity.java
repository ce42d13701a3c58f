/*
 * Shows the question list by placing one StudyQuestionChildFragment in its container, built from a
 * BXBigContentSecondTab model with type 3. The jumpTo and makeIntent helpers start the activity or
 * build its intent, with either a tab id or a newest flag as an extra, and initVariable reads
 * these back. The activity also hands out its Dagger ActivityComponent through HasComponent to
 * code that asks for it.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.fragment.StudyQuestionChildFragment;

public class StudyQuestionActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    // 是否跳转到最新
    private boolean toNewest;
    private long tabId;

    /**
     * Sends no extras, so the defaults in initVariable apply: newest true, tab id -1.
     */
    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, StudyQuestionActivity.class));
    }

    public static void jumpTo(Context context, long tabId) {
        Intent intent = new Intent(context, StudyQuestionActivity.class);
        intent.putExtra("to_tab", tabId);
        context.startActivity(intent);
    }

    public static void jumpTo(Context context, boolean isNewest) {
        Intent intent = new Intent(context, StudyQuestionActivity.class);
        intent.putExtra("is_to_newest", isNewest);
        context.startActivity(intent);
    }

    //组装Intent对象
    public static Intent makeIntent(Context context) {
        // Delegates with no new-task flag and isNewest false. Unlike jumpTo(Context), this sets
        // the newest extra explicitly to false.
        return makeIntent(context, false ,false);
    }

    public static Intent makeIntent(Context context, boolean isNewTask, boolean isNewest) {
        Intent intent = new Intent(context, StudyQuestionActivity.class);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("is_to_newest", isNewest);
        return intent;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // The defaults apply when an extra is absent: true for newest and -1 for the tab id.
        // makeIntent always sets the newest flag, and only jumpTo(Context, long) sets to_tab.
        toNewest = getIntent().getBooleanExtra("is_to_newest", true);
        tabId = getIntent().getLongExtra("to_tab", -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // After the activity is recreated, the fragment manager restores the earlier fragment in
        // this container; this check stops a second one from being added on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_question_container) != null) {
            return;
        }
        BXBigContentSecondTab bxBigContentSecondTab = new BXBigContentSecondTab();
        bxBigContentSecondTab.setType(3);
        StudyQuestionChildFragment fragment = StudyQuestionChildFragment.newInstance(bxBigContentSecondTab);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_question_container, fragment).commit();
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.qa_title_new);
        setLeftTitle(R.string.iconfont_arrows_left, v1 -> finish());
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public ActivityComponent getComponent() {
        // Returns the component supplied by the base class, which is what HasComponent requires
        // here.
        return getActivityComponent();
    }
}
