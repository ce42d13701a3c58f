/*
 * Hosts a StudyCategoryFragment for one study category whose id and name arrive as intent extras.
 * jumpTo starts the activity directly. makeStudyCategoryIntent builds the same intent with the
 * same extra keys, adding FLAG_ACTIVITY_NEW_TASK on request. initView reads the extras back and
 * adds the fragment to the container. Umeng page analytics start on resume and end on pause under
 * this activity's name.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.fragment.StudyCategoryFragment;

public class StudyCategoryWrapperActivity extends BaseActivity {

    private int categoryId;
    private String categoryName;

    public static void jumpTo(Context context, int id, String name) {
        Intent intent = new Intent(context, StudyCategoryWrapperActivity.class);
        intent.putExtra("category_id", id)
                .putExtra("category_name", name);
        context.startActivity(intent);
    }

    //组装Intent对象
    public static Intent makeStudyCategoryIntent(Context context, int categoryId, String categoryName, boolean isNewTask) {
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity, for example an
        // application context.
        Intent intent = new Intent(context, StudyCategoryWrapperActivity.class);
        intent.putExtra("category_id", categoryId).putExtra("category_name", categoryName);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing id extra gives -1. A null intent leaves the id at 0 and the name null, and
            // the fragment is still added.
            categoryId = intent.getIntExtra("category_id", -1);
            categoryName = intent.getStringExtra("category_name");
        }
        addFragment(R.id.fragmentContainer, StudyCategoryFragment.newInstance(categoryId, categoryName, 0, null));
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v1 -> finish());
        setCenterTitle(R.string.title_bar_center_rookie_college);
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPageEnd pairs with onPageStart in onResume under the same page name, so each visible
        // stretch of the screen counts as one page view.
        MobclickAgent.onPageEnd("StudyCategoryWrapperActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("StudyCategoryWrapperActivity");
        MobclickAgent.onResume(this);
    }

}
