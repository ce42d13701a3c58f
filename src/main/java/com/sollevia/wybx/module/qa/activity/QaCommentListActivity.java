/*
 * Shows a QaCommentListFragment for the answer uuid passed to jumpTo. It intercepts touches so
 * that, while inputHidePending is set, a tap outside the fragment's comment view closes the soft
 * keyboard instead of reaching the screen.
 */
package com.sollevia.wybx.module.qa.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.galrivex.commonutils.KeyboardUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.qa.fragment.QaCommentListFragment;
import com.sollevia.wybx.ui.widget.CommonCommentView;

/**
 * 查看评论页面
 */
public class QaCommentListActivity extends BaseActivity {

    private QaCommentListFragment commentListFragment;

    /**
     * Set from outside and cleared here after the keyboard is hidden, so each pending request
     * hides it only once.
     */
    public boolean inputHidePending = false;

    public static void jumpTo(Context context, String answerUuid) {
        Intent intent = new Intent(context, QaCommentListActivity.class);
        intent.putExtra("ANSWER_UUID", answerUuid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String answerUuid = intent.getStringExtra("ANSWER_UUID");
        commentListFragment = QaCommentListFragment.newInstance(answerUuid);
        addFragment(R.id.fragmentContainer, commentListFragment);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean ret = true;
        // A qualifying down event is consumed without dispatch. Other down events take the normal
        // path, and later events go straight to the window, then to onTouchEvent if nothing
        // handled them.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(commentListFragment.getCommentView(), event) && inputHidePending) {
                inputHidePending = false;
                KeyboardUtils.hideSoftKeyboard(this, view);
            } else {
                ret = super.dispatchTouchEvent(event);
            }
        } else {
            ret = getWindow().superDispatchTouchEvent(event) || onTouchEvent(event);
        }
        return ret;
    }

    /**
     * Uses strict bounds against the view's window position, so the edge counts as outside. For a
     * 1080 by 120 view at left 0, top 1500, y 1550 gives false and y 800 gives true. A null view
     * or one that is not a CommonCommentView always gives false.
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && (view instanceof CommonCommentView)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
