/*
 * Runs the ask-question flow. initVariable reads the tag id, product name, label and optional user
 * from the launch intent into a fresh BXAskQuestion, and initView shows an AskTitleFragment as the
 * first entry of an ordered fragment list. doNext and doPrev move through that list by hiding the
 * current fragment and adding or showing its neighbour. The back key goes to the current fragment
 * when it implements BackPressHandler. getBxAskQuestion hands out one shared question object for
 * the steps to fill.
 */
package com.sollevia.wybx.module.qa.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskUser;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.interfaces.BackPressHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.qa.fragment.AskTitleFragment;

import java.util.ArrayList;

/**
 * 提问页
 */
public class AskActivity extends BaseActivity {
    private BXAskQuestion bxAskQuestion;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Fragment currentFragment;

    private int tagId;

    private String productName;

    private String labelPure;

    /**
     * Creates the object lazily if it is asked for before initVariable; initVariable then replaces
     * it with a new instance.
     */
    public BXAskQuestion getBxAskQuestion() {
        if (bxAskQuestion == null) {
            bxAskQuestion = new BXAskQuestion();
        }
        return bxAskQuestion;
    }

    public static Intent intent(Context context) {
        Intent intent = new Intent(context, AskActivity.class);
        return intent;
    }

    public static Intent intent(Context context, int tagId, String productName, String labelPure) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("tag_id", tagId);
        intent.putExtra("product_name", productName);
        intent.putExtra("extra_key_label_pure", labelPure);
        return intent;
    }

    public static Intent intent(Context context, BXAskUser bxAskUser) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("extra_key_user", bxAskUser);
        return intent;
    }

    public static Intent makeIntent(Context context) {
        return makeIntent(context, false);
    }

    public static Intent makeIntent(Context context, boolean isNewTask) {
        Intent intent = new Intent(context, AskActivity.class);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        bxAskQuestion = new BXAskQuestion();

        // An absent tag id reads as 0.
        tagId = getIntent().getIntExtra("tag_id", 0);
        productName = getIntent().getStringExtra("product_name");
        labelPure = getIntent().getStringExtra("extra_key_label_pure");

        // When the user extra is absent, the cast yields null and setUser receives null.
        BXAskUser bxAskUser = (BXAskUser) getIntent().getSerializableExtra("extra_key_user");
        getBxAskQuestion().setUser(bxAskUser);
    }

    @Override
    public void initView() {
        // Relies on initVariable having already filled labelPure, productName and tagId.
        AskTitleFragment askTitleFragment = AskTitleFragment.newInstance(labelPure, productName, tagId);
        fragments.add(askTitleFragment);
        addFragment(R.id.fragmentContainer, askTitleFragment);

        this.currentFragment = askTitleFragment;
    }

    public void doNext(Fragment fragment) {
        switchFragment(fragment, 1);
    }

    public void doPrev(Fragment fragment) {
        switchFragment(fragment, -1);
    }

    /**
     * The target is the list neighbour of current. With the title fragment at index 0, doNext
     * gives index 1 and doPrev gives -1. An out-of-range target, such as index 1 while the list
     * holds one entry, changes nothing. A fragment not in the list has index -1, so doNext on it
     * goes to index 0.
     */
    private void switchFragment(Fragment current, int direction) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        int idx = fragments.indexOf(current) + direction;
        if (idx >= 0 && idx < fragments.size()) {
            Fragment nextFragment = fragments.get(idx);
            // Adds a fragment the first time it is reached and afterwards only shows it, so hidden
            // steps keep their views and input.
            if (!nextFragment.isAdded()) {
                beginTransaction.hide(current).add(R.id.fragmentContainer, nextFragment).commit();
            } else {
                beginTransaction.hide(current).show(nextFragment).commit();
            }
            // Updating this keeps onBackPressed pointed at the fragment now on screen.
            currentFragment = nextFragment;
        }
    }


    @Override
    public void onBackPressed() {
        if (currentFragment != null) {
            // A handler returning true keeps the activity open; every other case falls through to
            // the default back behaviour.
            if (currentFragment instanceof BackPressHandler) {
                BackPressHandler fragment = (BackPressHandler) this.currentFragment;
                if (!fragment.onBackPressed()) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
