/*
 * Runs a two-page "my collection" screen whose tab strip and pager share one adapter, with a
 * right-hand title button that switches an edit state on and off. The click handler, the back-key
 * handler and the inner broadcast receiver all read and change the shared editMode flag. Each
 * change flips the title between "编辑" and "取消" and locks or unlocks swiping on both the pager and
 * the tab strip. Page 0 learns of a change through an EventBus CollectionEditEvent, and page 1
 * through a "COLLECT_BROADCAST_PLAN" broadcast. An incoming "BROADCASE_EDIT_COLLECTION" broadcast
 * puts the screen back into the non-editing state.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.adapter.MainMyCollectionAdapter;
import com.sollevia.wybx.module.me.view.MainCollectionTabLayout;
import com.sollevia.wybx.module.me.view.MainCollectionViewPager;
import com.sollevia.wybx.module.study.event.CollectionEditEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的收藏 Activity
 */
public class MainMyCollectionFragmentActivity extends FragmentActivity implements View.OnClickListener{
    //为 true 时右侧标题显示"编辑"，为 false 时显示"取消"
    private boolean editMode = true;

    /**
     * Set to this in initViewPager and used there to register the receiver, so it stays null until
     * that method runs.
     */
    private Context context;

    /**
     * Swiping is turned off while editing so the user cannot move away from the page being edited.
     */
    private MainCollectionViewPager viewPager;

    @BindView(R.id.back_finish)
    LinearLayout backFinish;//顶部返回按钮
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;//头部title
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;//编辑

    /**
     * Locked and unlocked together with viewPager so that tapping a tab cannot change the page
     * during editing either.
     */
    private MainCollectionTabLayout tabLayout;
    private MainMyCollectionAdapter adapter;

    //广播接收者
    private CollectionEditReceiver collectionEditReceiver;

    //初始化Title
    void initTitle(){
        // Bound views are used here, so this must run after ButterKnife.bind in onCreate.
        tvTitleHead.setText("我的收藏");
        tvTitleRight.setText("编辑");
        tvTitleRight.setVisibility(View.VISIBLE);
    }
    void initViewPager(){
        // Must be assigned before registerReceiver below, which calls through this field.
        context = this;
        this.adapter = new MainMyCollectionAdapter(getSupportFragmentManager(),this);
        this.viewPager = (MainCollectionViewPager) findViewById(R.id.viewpager);
        this.viewPager.setCanScroll(true);
        this.viewPager.setAdapter(adapter);
        this.tabLayout = (MainCollectionTabLayout) findViewById(R.id.sliding_tabs);
        this.tabLayout.setCanScroll(true);
        this.tabLayout.setupWithViewPager(viewPager);
        this.tabLayout.setTabMode(MainCollectionTabLayout.MODE_FIXED);

        //初始化广播接收者 编辑广播接收者
        if(collectionEditReceiver == null){
            collectionEditReceiver = new CollectionEditReceiver();
        }

        //注册广播接收者
        IntentFilter filter=new IntentFilter();
        filter.addAction("BROADCASE_EDIT_COLLECTION");
        // Listens only for the action added to the filter; the matching unregister is in
        // onDestroy.
        context.registerReceiver(collectionEditReceiver, filter);

    }

    void setListeners(){
        backFinish.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.back_finish:
                finish();
                break;
            case R.id.tv_title_right:
                // Which page is showing decides how the edit change is passed on: page 0 gets an
                // EventBus event, page 1 gets a broadcast. On any other index nothing happens.
                switch (viewPager.getCurrentItem()){
                    case 0:
                        // editMode true means the title shows "编辑", so this branch starts editing
                        // and the else branch ends it.
                        if(editMode){
                            editMode = false;
                            tvTitleRight.setText("取消");
                            viewPager.setCanScroll(false);
                            tabLayout.setCanScroll(false);
                        }else{
                            editMode = true;
                            tvTitleRight.setText("编辑");
                            viewPager.setCanScroll(true);
                            tabLayout.setCanScroll(true);
                        }
                        // The event carries the inverse of the new editMode. On a first tap
                        // editMode goes from true to false, the title reads "取消", and
                        // CollectionEditEvent(true) is posted.
                        EventBus.getDefault().post(new CollectionEditEvent(editMode ? false:true));
                        break;
                    case 1:
                        if(editMode){
                            // Page 1 is told before the local state flips: true when editing
                            // starts, false when it ends.
                            sendBroadCastPlan(true);

                            editMode = false;
                            tvTitleRight.setText("取消");
                            viewPager.setCanScroll(false);
                            tabLayout.setCanScroll(false);
                        }else{
                            sendBroadCastPlan(false);

                            editMode = true;
                            tvTitleRight.setText("编辑");
                            viewPager.setCanScroll(true);
                            tabLayout.setCanScroll(true);
                        }
                        break;
                }
                break;
        }

    }

    /**
     * The order matters: the layout must be set and views bound before initTitle, initViewPager
     * and setListeners touch the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_collection);
        ButterKnife.bind(this);
        initTitle();
        initViewPager();
        setListeners();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so that teardown does not fail when the receiver was never created.
        if(collectionEditReceiver !=null){
            unregisterReceiver(collectionEditReceiver);
        }
    }

    //处理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode)  {
            case KeyEvent.KEYCODE_BACK:
                if (tvTitleRight != null){
                    // The decision reads the displayed title text, not editMode. While not
                    // editing, back simply closes the screen.
                    if(tvTitleRight.getText().toString().equals("编辑")){
                        finish();
                    }else{
                    // The title shows "取消" here, so editMode is normally false. Each page case
                    // then takes its else branch, which leaves editing in the same way as a title
                    // tap.
                    switch (viewPager.getCurrentItem()){
                        case 0:
                            if(editMode){
                                editMode = false;
                                tvTitleRight.setText("取消");
                                viewPager.setCanScroll(false);
                                tabLayout.setCanScroll(false);
                            }else{
                                editMode = true;
                                tvTitleRight.setText("编辑");
                                viewPager.setCanScroll(true);
                                tabLayout.setCanScroll(true);
                            }
                            EventBus.getDefault().post(new CollectionEditEvent(editMode ? false:true));
                            break;
                        case 1:
                            if(editMode){
                                sendBroadCastPlan(true);

                                editMode = false;
                                tvTitleRight.setText("取消");
                                viewPager.setCanScroll(false);
                                tabLayout.setCanScroll(false);
                            }else{
                                sendBroadCastPlan(false);

                                editMode = true;
                                tvTitleRight.setText("编辑");
                                viewPager.setCanScroll(true);
                                tabLayout.setCanScroll(true);
                            }
                            break;
                    }
                }
            }
                break;
        }
        // Returns false for every key, including back.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume so the analytics session follows the
        // activity's visible lifetime.
        MobclickAgent.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Builds a broadcast with action "COLLECT_BROADCAST_PLAN" and the boolean extra
     * "MODIFY_BOOLEAN_PLAN". The extra is true when editing starts and false when it ends.
     */
    public void sendBroadCastPlan(boolean voteCheckDeleteFlag) {
        Intent broadcast = new Intent("COLLECT_BROADCAST_PLAN");

        Bundle bundle = new Bundle();
        bundle.putBoolean("MODIFY_BOOLEAN_PLAN", voteCheckDeleteFlag);
        broadcast.putExtras(bundle);
        sendBroadcast(broadcast);
    }


    //收藏broadcast   编辑按钮
    private class CollectionEditReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The filter registers only this action, so this check passes for every intent delivered
        // here.
        if(intent.getAction().equals("BROADCASE_EDIT_COLLECTION")){
            // Page 0 only resets its local state and posts no event. Page 1 also broadcasts false
            // so that the page leaves editing as well.
            switch (viewPager.getCurrentItem()){
                case 0:
                    editMode = true;
                    tvTitleRight.setText("编辑");
                    viewPager.setCanScroll(true);
                    tabLayout.setCanScroll(true);
                    break;
                case 1:
                    sendBroadCastPlan(false);

                    editMode = true;
                    tvTitleRight.setText("编辑");
                    viewPager.setCanScroll(true);
                    tabLayout.setCanScroll(true);
                    break;
            }
        }
    }
    }

}
