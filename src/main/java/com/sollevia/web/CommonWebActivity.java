/*
 * Routed screen that hosts one web fragment in fl_content. initVariable copies the intent extras
 * into fields. On first creation, onCreate picks MessageWebFragment when a positive message id is
 * present and CommonWebFragment otherwise, passing the relevant extras on as fragment arguments.
 * Back presses and the screen-recording callback are forwarded to whichever CommonWebFragment sits
 * in fl_content, including its MessageWebFragment subclass.
 */
package com.sollevia.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.recordscreen.RecordScreenDialogFragment;

@Route(path = "/web/commonWeb")
public class CommonWebActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    private String url;
    private String crmInfo;
    private String initInfo;
    private boolean useDs;

    /**
     * Holds 0 when the extra is absent; only a value above 0 selects the message fragment.
     */
    private long messageId;

    @Override
    public void onClick(View v) {
    }


    @Override
    public void initData() {
    }

    @Override
    public void initView() {

    }

    /**
     * onCreate reads these fields after super.onCreate returns, so they must be filled by then.
     */
    @Override
    protected void initVariable() {
        messageId = getIntent().getLongExtra("key_message_id", 0);
        url = getIntent().getStringExtra("key_url");
        crmInfo = getIntent().getStringExtra("key_crm_info");
        initInfo = getIntent().getStringExtra("key_init_info");
        useDs = getIntent().getBooleanExtra("key_is_use_ds", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_activity_wrap;
    }

    private boolean hasMessageId(){
        return messageId > 0;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment already in fl_content, and adding another would stack a second one.
        if (null == savedInstanceState) {
            if (hasMessageId()){
                // The message fragment gets only the id and useDs; the url and the two info
                // strings are not passed to it.
                Bundle args = new Bundle();
                args.putLong("key_message_id",messageId);
                args.putBoolean("key_is_use_ds",useDs);
                addFragment(R.id.fl_content, MessageWebFragment.getInstance(args));
            } else {
                Bundle args = new Bundle();
                args.putString("key_url", url);
                args.putString("key_crm_info", crmInfo);
                args.putString("key_init_info", initInfo);
                args.putBoolean("key_is_use_ds", useDs);
                addFragment(R.id.fl_content, CommonWebFragment.getInstance(args));
                // The theme is set only in this branch, and only after super.onCreate has run.
                setTheme(R.style.BottomSheetThree);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is called only when no web fragment is shown; otherwise back is handled only by the
        // fragment and the activity does not finish here.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // MessageWebFragment extends CommonWebFragment, so it also matches here.
        if (fragment instanceof CommonWebFragment) {
            ((CommonWebFragment) fragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the recording at path in a dialog. When the dialog is dismissed, the hosted page is
     * told through its jsOnBackToInputPage JavaScript function.
     */
    @Override
    public void onRecordScreenCompleted(String path) {
        RecordScreenDialogFragment fragment = RecordScreenDialogFragment.newInstance(path);
        fragment.setOnDialogDismissListener(() -> notifyBackToInputPage());
        fragment.show(getSupportFragmentManager(), "RecordScreenDialogFragment");
    }
    private void notifyBackToInputPage () {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);

        // With no CommonWebFragment in fl_content, the notification is dropped.
        if (fragment instanceof CommonWebFragment) {
            ((CommonWebFragment) fragment).notifyJavaScript("jsOnBackToInputPage", null);
        }
    }


}
