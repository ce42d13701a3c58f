/*
 * Activity reached by the route /moment/topicDetail that hosts MomentSubjectDetailFragment for one
 * subject id taken from the intent. The title bar shows a centered title and a back arrow that
 * closes the screen. showShareIcon lets a caller add a share button, which opens a dialog of three
 * channels and forwards the chosen one to ShareDispatcher.
 */
package com.sollevia.moment.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.moment.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/moment/topicDetail")
public class MomentSubjectDetailActivity extends BaseActivity {

    private long subjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.moment_activity_wrap;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        if (getIntent() != null) {
            // A missing extra leaves the id at 0, and that is the value the fragment then
            // receives.
            subjectId = getIntent().getLongExtra("extra_key_subject_id", 0);
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.moment_main_subject_detail_title);
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        return true;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // first creation avoids a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_fragment_container, MomentSubjectDetailFragment.newInstance(subjectId));
        }
    }

    @Override
    public void onClick(View v) {
    }

    private void onBackClick(View v) {
        finish();
    }

    public void showShareIcon(final BXShareInfo shareInfo) {
        // Each click shares the info captured here. That info may be null, and the dialog handler
        // then does nothing.
        setRightTitle(R.string.iconfont_share, true, v -> onShareClick(shareInfo, v));
    }

    private void onShareClick(BXShareInfo shareInfo, View v) {
        // These strings are both the dialog entries and the tags that onLoadJs switches on, so the
        // two must stay in step.
        List<String> strings = new ArrayList<>();
        strings.add("wechat_friends");
        strings.add("wechat_timeline");
        strings.add("qq_friends");

        CommonToolDialog shareDialog = new CommonToolDialog(this, strings);
        shareDialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void onLoadJs(String tag) {
                // Each channel returns without sharing when shareInfo is null, and an unknown tag
                // does nothing. The QQ dispatcher is given this activity, while the WeChat one
                // takes no argument.
                switch (tag) {
                    case "qq_friends":
                        if (shareInfo == null) return;
                        ShareDispatcher.Companion.toQQ(MomentSubjectDetailActivity.this)
                                .share(ShareChannel.QQ, shareInfo);
                        break;
                    case "wechat_friends":
                        if (shareInfo == null) return;
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, shareInfo);
                        break;
                    case "wechat_timeline":
                        if (shareInfo == null) return;
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, shareInfo);
                        break;
                }
            }
        });
        shareDialog.show();
    }
}
