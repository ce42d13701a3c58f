/*
 * Runs the multi-step flow for asking a question. The steps are held as fragments in an ordered
 * list, and they share one BXAskQuestion, which they read through getBxAskQuestion. initVariable
 * reads the tag id, product name, label and optional asking user from the intent, and initView
 * then creates the first step, AskTitleFragment, and adds it. A step calls doNext or doPrev with
 * itself to move one position along the list. Back presses go to the visible step if it implements
 * BackPressListener.
 */
package com.sollevia.bigcontent.qa.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sollevia.bigcontent.qa.fragment.AskTitleFragment;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskUser;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.BackPressListener;

import java.util.ArrayList;
import com.sollevia.bigcontent.R;

@Route(path = "/bigcontent/ask")
public class AskActivity extends BaseActivity {
    private BXAskQuestion question;
    /**
     * Holds the steps in flow order. Only the title step is added here, so later steps must be
     * appended before doNext can move past it.
     */
    private ArrayList<Fragment> fragments;
    private Fragment currentFragment;

    private int tagId;
    private String productName;
    private String labelPure;

    public AskActivity() {
        fragments = new ArrayList<>();
    }

    public static Intent intent(Context context) {
        return new Intent(context, AskActivity.class);
    }

    /**
     * The productCode argument is stored under the label key and is read back into labelPure.
     */
    public static Intent intent(Context context, int tagId, String productName, String productCode) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("key_tag_id", tagId);
        intent.putExtra("key_product_name", productName);
        intent.putExtra("key_label_pure", productCode);
        return intent;
    }

    public static Intent intent(Context context, BXAskUser user) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("key_ask_user", user);
        return intent;
    }

    public static Intent makeIntent(Context context) {
        return makeIntent(context, false);
    }

    public static Intent makeIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, AskActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Moves delta positions from currFragment. If currFragment is not in the list, indexOf gives
     * -1, so a delta of 1 lands on position 0. A target outside the list returns without
     * committing and leaves currentFragment unchanged. For example, with two steps and the title
     * at 0, a delta of 1 reaches position 1, while a delta of -1 gives -1 and returns.
     */
    private void switchFragment(Fragment currFragment, int delta) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        int currentPosition = fragments.indexOf(currFragment);
        int nextPosition = currentPosition + delta;
        if (nextPosition < 0 || nextPosition >= fragments.size()) return;

        Fragment nextFragment = fragments.get(nextPosition);
        boolean alreadyAdd = nextFragment.isAdded();

        fragmentTransaction.hide(currFragment);
        // A step shown for the first time is added to the container, while a step visited before
        // is only shown again, so its existing view is reused rather than recreated.
        if (!alreadyAdd) {
            fragmentTransaction.add(R.id.fragmentContainer, nextFragment);
        } else {
            fragmentTransaction.show(nextFragment);
        }
        fragmentTransaction.commit();
        currentFragment = nextFragment;
    }

    public void doNext(Fragment currentFragment) {
        switchFragment(currentFragment, 1);
    }

    public void doPrev(Fragment currentFragment) {
        switchFragment(currentFragment, -1);
    }

    public BXAskQuestion getBxAskQuestion() {
        if (question == null) {
            question = new BXAskQuestion();
        }
        return question;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Replaces any question created earlier and then sets the user on it. getSerializableExtra
        // yields null when no user extra was passed, so the question's user can be null.
        question = new BXAskQuestion();
        tagId = getIntent().getIntExtra("key_tag_id", 0);
        productName = getIntent().getStringExtra("key_product_name");
        labelPure = getIntent().getStringExtra("key_label_pure");
        BXAskUser user = (BXAskUser) getIntent().getSerializableExtra("key_ask_user");
        getBxAskQuestion().setUser(user);
    }

    @Override
    public void initView() {
        AskTitleFragment fragment = AskTitleFragment.newInstance(labelPure, productName, tagId);
        fragments.add(fragment);
        addFragment(R.id.fragmentContainer, fragment);
        currentFragment = fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        if (currentFragment == null || !(currentFragment instanceof BackPressListener) || !((BackPressListener) currentFragment).onBackPressed()) {
            super.onBackPressed();
        }
    }
}
