/*
 * Hosts the followed-questions list for one user as a standalone screen. `initVariable` reads the
 * user uuid from the intent. It then compares that uuid with the signed-in sales user to choose
 * between the "my" and "other" description, which becomes the title. `onCreate` places one list
 * fragment for the uuid into the container.
 */
package com.sollevia.wybx.module.homepage.homepageattention.homepagequestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.R;

public class HomePageAttentionQuestionListActivity extends BaseActivity {

    private String uuid;
    private String description;

    /**
     * Returns the intent instead of starting it, so the caller chooses how to launch it.
     */
    public static Intent makeHomeIntent(Context context, String uuid) {
        Intent intent = new Intent(context, HomePageAttentionQuestionListActivity.class);
        intent.putExtra("uuid", uuid);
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
    protected void initVariable() {
        super.initVariable();
        uuid = getIntent().getStringExtra("uuid");
        BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // `TextUtils.equals` treats two nulls as equal. A missing uuid therefore counts as "mine"
        // when the signed-in user also has a null uuid.
        if(salesUser != null && TextUtils.equals(salesUser.getUuid(),uuid)){
            description = getResources().getString(R.string.my_attention_question_description);
        }else{
            description = getResources().getString(R.string.other_attention_question_description);
        }

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        titleBar.getCenterTitle().setText(description);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a duplicate. The fragment receives whatever `uuid` holds at this point.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, HomePageAttentionQuestionListFragment.newInstance(uuid));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // `onPageEnd` and `onPageStart` are keyed by `TAG` and must pair up with the session's
        // `onPause` and `onResume`.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
