/*
 * Hosts the message center list. The screen builds its Dagger component on first request, injects
 * the presenter into itself and, on first creation only, adds a MessageCenterFragment to
 * fl_container with that presenter set.
 */
package com.sollevia.wybx.module.message.messagecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.dagger.HasComponent;

import javax.inject.Inject;

/**
 * 消息中心：承载 MessageCenterFragment（自带标题栏）
 */
public class MessageCenterActivity extends BaseActivity implements HasComponent<MessageCenterComponent> {

    /**
     * Written by PresenterMembersInjector, so it stays package-visible.
     */
    @Inject
    MessageDrawerPresenter presenter;

    private MessageCenterComponent component;

    public static Intent makeIntent(Context context) {
        return new Intent(context, MessageCenterActivity.class);
    }

    /**
     * From a push (a non-Activity context), so NEW_TASK. The centre is one list here, so the page
     * the push names selects nothing.
     */
    public static void jumpToFromPush(Context context, int page) {
        Intent intent = makeIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public MessageCenterComponent getComponent() {
        // Built once and cached, so later getComponent calls, such as from the fragment, share one
        // graph with the activity.
        if (component == null) {
            component = DaggerMessageCenterComponent.builder()
                    .activityComponent(getActivityComponent())
                    .messageCenterListModule(new MessageCenterListModule())
                    .build();
        }
        return component;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenter is read below, or setPresenter would get null.
        getComponent().inject(this);
        // After recreation the fragment manager restores the fragment, so adding another here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            MessageCenterFragment fragment = MessageCenterFragment.newInstance();
            fragment.setPresenter(presenter);
            addFragment(R.id.fl_container, fragment);
        }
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
}
