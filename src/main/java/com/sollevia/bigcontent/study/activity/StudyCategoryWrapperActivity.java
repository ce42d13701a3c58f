/*
 * Opens a study-category screen that hosts one StudyCategoryFragment built from a category id and
 * name passed in the launch Intent. Callers use jumpTo to start it directly, or
 * makeStudyCategoryIntent to get an Intent back. Both write the same two extras, which initView
 * later reads. The title bar has a back arrow that finishes the activity. onResume and onPause
 * report the page start and end to the Umeng analytics agent in matching pairs.
 */
package com.sollevia.bigcontent.study.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.fragment.StudyCategoryFragment;
import com.sollevia.module.base.BaseActivity;

@Route(path = "/bigcontent/studyCategoryWrapper")
public class StudyCategoryWrapperActivity extends BaseActivity{


    /**
     * Stays 0 if the activity has no Intent, and becomes -1 if the Intent lacks the id extra.
     */
    private int categoryId;
    private String categoryName;


    public static void jumpTo(Context context, int categoryId, String categoryName) {
        Intent intent = new Intent(context, StudyCategoryWrapperActivity.class);
        intent.putExtra("key_category_id", categoryId).putExtra("key_category_name", categoryName);
        context.startActivity(intent);
    }

    /**
     * Writes the same extras as jumpTo but returns the Intent instead of starting it. When isJPush
     * is true it adds FLAG_ACTIVITY_NEW_TASK, which the platform needs when an activity is started
     * from a context that is not itself an activity.
     */
    public static Intent makeStudyCategoryIntent(Context context,int categoryId, String categoryName,boolean isJPush) {
        Intent intent = new Intent(context, StudyCategoryWrapperActivity.class);
        intent.putExtra("key_category_id", categoryId).putExtra("key_category_name", categoryName);

        if (isJPush) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            categoryId = intent.getIntExtra("key_category_id", -1);
            categoryName = intent.getStringExtra("key_category_name");
        }
        // The fragment is built from the fields just read, so those reads must come first; a
        // missing name reaches the fragment as null.
        StudyCategoryFragment studyCategoryFragment = StudyCategoryFragment.newInstance(categoryId,categoryName, 0, null);
        addFragment(R.id.fragmentContainer,studyCategoryFragment);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackArrowClick);
        setCenterTitle(R.string.title_bar_center_rookie_college);
        return true;
    }

    private void onBackArrowClick(View view) {
        finish();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The page start and resume here must be matched by the page end and pause in onPause
        // under the same page name.
        MobclickAgent.onPageStart("StudyCategoryWrapperActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("StudyCategoryWrapperActivity");
        MobclickAgent.onPause(this);
    }
}
