/*
 * Hosts the interactive message list screen: on first creation it adds the list fragment to
 * fragmentContainer, then builds the injector that supplies the presenter returned by
 * getPresenter. The title bar has a back arrow, a title and a right-hand toggle. Each toggle tap
 * flips the toggle's label and posts a FilterEvent on the default EventBus, which the list
 * fragment subscribes to. Page and session timing are reported to Umeng analytics in onResume and
 * onPause.
 */
package com.sollevia.wybx.module.message.mvp.interactivemessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.message.mvp.interactivemessage.event.FilterEvent;
import com.sollevia.wybx.mvp.HasPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 互动消息
 */

public class InteractiveMessageActivity extends BaseActivity implements HasPresenter<InteractiveMessagePresenter> {

    /**
     * Filled by initInjector, which onCreate calls only after the fragment has been added, so this
     * stays null until then.
     */
    @Inject InteractiveMessagePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    protected void initInjector() {
        // Builds the component on top of the activity component from BaseActivity and injects the
        // presenter field of this activity.
        InteractiveMessageComponent.builder().interactiveMessageModule(new CircleDetailModule()).activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initFlags() {
        super.initFlags();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setCenterTitle(getString(R.string.title_interactive_message), -1, null);
        // The toggle starts with the view-comments label, which matches the fragment's starting
        // filter 0 (all messages).
        setRightTitle(getString(R.string.btn_view_comment), -1, rightTitleClickListener);
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing fragment, and adding again would stack a second list.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, InteractiveMessageFragment.newInstance());
        }
        initInjector();
    }

    @Override
    public InteractiveMessagePresenter getPresenter() {
        return presenter;
    }

    public static Intent makeInteractiveMessageIntent(Context context) {
        return new Intent(context, InteractiveMessageActivity.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so each stretch during which the page is visible is
        // timed.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * The label names the filter that the next tap selects. If it reads view-comments, the tap
     * posts filter 1 and relabels the toggle to view-all. If it reads view-all, the tap posts
     * filter 0 and relabels it back. Any other label does nothing.
     */
    private View.OnClickListener rightTitleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (titleBar != null && titleBar.getRightTitle() != null) {
                String buttonText = titleBar.getRightTitle().getButtonText();
                if (TextUtils.equals(buttonText, getString(R.string.btn_view_all))) {
                    titleBar.getRightTitle().setButtonText(getString(R.string.btn_view_comment));

                    EventBus.getDefault().post(new FilterEvent(0));

                } else if (TextUtils.equals(buttonText, getString(R.string.btn_view_comment))) {
                    titleBar.getRightTitle().setButtonText(getString(R.string.btn_view_all));

                    EventBus.getDefault().post(new FilterEvent(1));
                }
            }
        }
    };

}
