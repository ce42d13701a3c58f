/*
 * Host screen for publishing a post. It reads the publish type and subject from the launching
 * intent and puts the matching editor fragment into the content container. Type 1 gets the
 * picture-text fragment and type 2 the video fragment, and back presses are forwarded to that
 * fragment.
 */
package com.sollevia.moment.publish;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.moment.R;

/**
 * 引力圈发布页
 */
@Route(path = "/moment/publish")
public class PublishMomentActivity extends BaseActivity {

    private int publishType;

    private Bundle fragmentArgs;

    private BasePublishPostFragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.moment_activity_publish;
    }

    @Override
    protected void initVariable() {
        Intent intent = getIntent();
        // A missing extra defaults to 1, the picture-text editor.
        publishType = intent.getIntExtra("key_publish_type", 1);
        String subjectName = intent.getStringExtra("key_subject_name");
        Long subjectId = intent.getLongExtra("key_subject_id", 0L);

        // The subject name and id are copied into the fragment's arguments, with the id defaulting
        // to 0.
        fragmentArgs = new Bundle();
        fragmentArgs.putString("key_subject_name", subjectName);
        fragmentArgs.putLong("key_subject_id", subjectId);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment is added only on a fresh start, so recreation does not stack a second one.
        // After recreation currentFragment stays null, and back presses fall through to the
        // default handling.
        if (savedInstanceState == null) {
            if (publishType == 1) {
                // 图文发布
                currentFragment = PublishPictureTextPostFragment.newInstance(fragmentArgs);
            } else if (publishType == 2) {
                // 视频发布
                currentFragment = PublishVideoPostFragment.newInstance(fragmentArgs);
            } else {
                // Any other type adds no fragment and leaves the container empty.
                return;
            }
            addFragment(R.id.fl_content, currentFragment);
        }
    }

    @Override
    public void onBackPressed() {
        if (currentFragment != null) {
            currentFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
