/*
 * Hosts the comment list of one post: the intent carries the post id, and a
 * PostCommentListFragment shows the comments. onCreate binds views and adds the fragment, or finds
 * the restored one, then injects the presenter. The injector module is built from postId, which
 * initFlags reads from the intent. The back key and activity results are handed to the fragment,
 * and page visits are reported to analytics in onResume and onPause.
 */
package com.sollevia.wybx.module.community.mvp.commentlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.mvp.HasPresenter;

import javax.inject.Inject;

/**
 * 圈子评论列表
 */
@Deprecated
public class PostCommentListActivity extends BaseActivity implements HasPresenter<PostCommentListPresenter> {

    private PostCommentListFragment commentFragment;

    /**
     * The id is boxed, so null can be passed. initFlags reads the extra with a default of 0, so a
     * missing or null id ends up as 0.
     */
    public static Intent makePostCommentListIntent(Context context, Long id){
        Intent intent = new Intent(context, PostCommentListActivity.class);
        intent.putExtra("post_id", id);
        return intent;
    }

    /**
     * Filled by initInjector during onCreate; until then it and getPresenter are null.
     */
    @Inject
    PostCommentListPresenter presenter;

    private long postId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    protected void initInjector() {
        // The module receives postId as it is at this moment. If initFlags has not yet read the
        // intent, the module is built with 0.
        InteractiveMessageComponent.builder().postCommentListModule(new PostCommentListModule(postId)).activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        // Falls back to 0 when the intent has no "post_id" extra.
        postId = getIntent().getLongExtra("post_id",0);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the GrowingIO agent before the activity finishes.
                VdsAgent.onClick(this, view);
                finish();
            }
        });

        setCenterTitle(getString(R.string.community_comment_list_title), -1, null);

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo picker is started from this activity, so its result is handed to the list.
        if (commentFragment != null) commentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Only reports the click; no view is handled here.
        VdsAgent.onClick(this, view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // The fragment is only added on first creation. After recreation the restored instance
        // is looked up from the container.
        if (savedInstanceState == null) {
            commentFragment = PostCommentListFragment.newInstance();
            addFragment(R.id.fragmentContainer, commentFragment);
        } else {
            commentFragment = (PostCommentListFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        }

        // Injection runs after the fragment is in place, so the presenter is created with the post
        // id already read.
        initInjector();

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Ends the page started in onResume under the same pageName, keeping each start paired
        // with an end.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 拦截系统返回键，交给评论列表处理
        if (event.getAction() == KeyEvent.ACTION_UP
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && commentFragment != null
                && commentFragment.backKeyDeal()) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public PostCommentListPresenter getPresenter() {
        // Null until initInjector has injected the presenter.
        return presenter;
    }
}
