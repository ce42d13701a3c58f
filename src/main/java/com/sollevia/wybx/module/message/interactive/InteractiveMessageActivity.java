/*
 * Hosts the interactive message list screen. makeIntent packs a tab index, message id and title
 * into intent extras, and initVariable reads them back into fields. onCreate then adds a list
 * fragment, built from the id and title, to the layout's container on a first launch only. The
 * resume and pause hooks report page start and end plus the session to Umeng analytics, and
 * getComponent exposes the activity's component.
 */
package com.sollevia.wybx.module.message.interactive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

public class InteractiveMessageActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    private int tabIndex;
    private String messageId;
    private String messageTitle;

    /**
     * The extra keys must match those read in initVariable; the id and title go to the fragment,
     * and the index is kept only in tabIndex.
     */
    public static Intent makeIntent(Context context, int index, String messageId , String messageTitle) {
        Intent intent = new Intent(context, InteractiveMessageActivity.class);
        intent.putExtra("tab_index", index);
        intent.putExtra("BXMSG_TITLE",messageTitle);
        intent.putExtra("BXMSG_ID", messageId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // A missing tab_index extra falls back to 0; missing string extras come back as null.
        tabIndex = getIntent().getIntExtra("tab_index",0);
        messageId = getIntent().getStringExtra("BXMSG_ID");
        messageTitle = getIntent().getStringExtra("BXMSG_TITLE");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate list in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, InteractiveMessageListFragment.newInstance(messageId, messageTitle));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and session resume pair with the page end and pause calls in onPause.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
