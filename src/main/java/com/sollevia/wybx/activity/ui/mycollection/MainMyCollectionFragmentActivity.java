/*
 * Hosts the two-page collection screen and its edit mode. The title's right button, the back key
 * and a broadcast all change one shared state: the editing flag, the button label, and whether the
 * pager and tabs accept touches. Entering edit mode locks both, so the page cannot change during
 * an edit. The study page is told through an EventBus ChangeEditStatusEvent, and the plan page
 * through the COLLECT_BROADCAST_PLAN broadcast. onCreate must bind the views before the init
 * methods run.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.event.ChangeEditStatusEvent;

import de.greenrobot.event.EventBus;

public class MainMyCollectionFragmentActivity extends FragmentActivity implements View.OnClickListener {

    private MainMyCollectionAdapter adapter;

    /**
     * These three fields are filled by ButterKnife.inject in onCreate, while the pager and tab
     * layout are looked up in initView.
     */
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Package-private so the broadcast receiver can lock and unlock them.
     */
    MainCollectionViewPager viewPager;
    MainCollectionTabLayout tabLayout;

    private MainMyCollectionFragmentActivity$MyCollectionBroadcastReciver receiver;

    // true while the title button shows "编辑"
    boolean editing = true;
    private Context context;

    void initTitle() {
        tvTitleHead.setText("我的收藏");
        tvTitleRight.setText("编辑");
        tvTitleRight.setVisibility(View.VISIBLE);
    }

    void initView() {
        context = this;
        adapter = new MainMyCollectionAdapter(getSupportFragmentManager(), this);
        // The casts require the layout to declare MainCollectionViewPager and
        // MainCollectionTabLayout under these ids.
        viewPager = (MainCollectionViewPager) findViewById(R.id.vp_collection);
        // Paging starts unlocked; the custom views would otherwise default to locked.
        viewPager.setCanScroll(true);
        viewPager.setAdapter(adapter);
        tabLayout = (MainCollectionTabLayout) findViewById(R.id.tabs_collection);
        tabLayout.setCanScroll(true);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
        // already be attached above.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // The receiver is created once and registered for the edit-collection action, and
        // onDestroy unregisters it.
        if (receiver == null) {
            receiver = new MainMyCollectionFragmentActivity$MyCollectionBroadcastReciver(this);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCASE_EDIT_COLLECTION");
        context.registerReceiver(receiver, filter);

    }

    void initListener() {
        backFinish.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.tv_title_right:
                // onKeyDown repeats this toggle; the two page branches differ only in how each
                // page is notified.
                int currentItem = viewPager.getCurrentItem();
                if (currentItem == 0) {
                    if (editing) {
                        editing = false;
                        tvTitleRight.setText("取消");
                        viewPager.setCanScroll(false);
                        tabLayout.setCanScroll(false);
                    } else {
                        editing = true;
                        tvTitleRight.setText("编辑");
                        viewPager.setCanScroll(true);
                        tabLayout.setCanScroll(true);
                    }

                    // Posted after the flip, so the event carries true when entering edit mode
                    // (editing is now false) and false when leaving it.
                    EventBus.getDefault().post(new ChangeEditStatusEvent(!editing));
                } else if (currentItem == 1) {   //计划书
                    if (editing) {
                        // The plan page is notified before the state flips, with true when
                        // entering edit mode and false when leaving it.
                        sendBroadCastPlan(true);
                        editing = false;
                        tvTitleRight.setText("取消");
                        viewPager.setCanScroll(false);
                        tabLayout.setCanScroll(false);
                    } else {
                        sendBroadCastPlan(false);
                        editing = true;
                        tvTitleRight.setText("编辑");
                        viewPager.setCanScroll(true);
                        tabLayout.setCanScroll(true);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be inflated before ButterKnife binds its views, and
        // initTitle and initListener use those bound views.
        setContentView(R.layout.activity_main_my_collection);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (tvTitleRight != null) {
                    // The label is the test here. While it reads 编辑, no edit is in progress and
                    // back closes the screen. Otherwise back runs the same toggle as the title
                    // button, and since the label and editing always change together, that toggle
                    // leaves edit mode.
                    if (tvTitleRight.getText().toString().equals("编辑")) {
                        finish();
                    } else {
                        int currentItem = viewPager.getCurrentItem();
                        if (currentItem == 0) {
                            if (editing) {
                                editing = false;
                                tvTitleRight.setText("取消");
                                viewPager.setCanScroll(false);
                                tabLayout.setCanScroll(false);
                            } else {
                                editing = true;
                                tvTitleRight.setText("编辑");
                                viewPager.setCanScroll(true);
                                tabLayout.setCanScroll(true);
                            }

                            EventBus.getDefault().post(new ChangeEditStatusEvent(!editing));
                        } else if (currentItem == 1) {   //计划书
                            if (editing) {
                                sendBroadCastPlan(true);
                                editing = false;
                                tvTitleRight.setText("取消");
                                viewPager.setCanScroll(false);
                                tabLayout.setCanScroll(false);
                            } else {
                                sendBroadCastPlan(false);
                                editing = true;
                                tvTitleRight.setText("编辑");
                                viewPager.setCanScroll(true);
                                tabLayout.setCanScroll(true);
                            }
                        }
                    }
                }
                break;
        }
        // The key is reported as not handled in every case, even after finish() or a toggle.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Matched by the MobclickAgent.onResume call in onResume, so the analytics session covers
        // each span the screen is visible.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Sends COLLECT_BROADCAST_PLAN as a regular broadcast with the flag under MODIFY_BOOLEAN_PLAN:
     * true when entering edit mode on the plan page, false when leaving it, including when the
     * leave comes from the receiver.
     */
    public void sendBroadCastPlan(boolean flag) {
        Intent intent = new Intent("COLLECT_BROADCAST_PLAN");
        Bundle bundle = new Bundle();
        bundle.putBoolean("MODIFY_BOOLEAN_PLAN", flag);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }
}
