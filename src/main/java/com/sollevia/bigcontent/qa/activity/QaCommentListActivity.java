/*
 * Shows the comment list for one answer, passing the answer id from the intent to
 * QaCommentListFragment. It intercepts touches so that a tap outside the fragment's comment view
 * hides the soft keyboard. softInputShown is public and must be set to true elsewhere when the
 * keyboard opens, because this class only ever clears it.
 */
package com.sollevia.bigcontent.qa.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.bigcontent.qa.fragment.QaCommentListFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.ui.widget.CommonCommentView;
import com.sollevia.bigcontent.R;

@Route(path = "/bigcontent/qaCommentList")
public class QaCommentListActivity extends BaseActivity {

    private QaCommentListFragment commentListFragment;
    public boolean softInputShown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bc_commom_layout;
    }

    @Override
    public void initView() {
        String answerId = getIntent().getStringExtra("key_answer_id");
        commentListFragment = QaCommentListFragment.newInstance(answerId);
        addFragment(R.id.fragmentContainer, commentListFragment);
    }

    @Override
    public void initData() {
    }

    public static void jumpTo(Context context, String answerId) {
        Intent intent = new Intent(context, QaCommentListActivity.class);
        intent.putExtra("key_answer_id", answerId);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A down-press outside the comment box while the keyboard is up hides the keyboard and
            // consumes the event, so that tap never reaches the views below.
            if (isShouldHideInput(commentListFragment.getCommentView(), ev) && softInputShown) {
                softInputShown = false;
                KeyboardUtils.hideSoftInput(this);
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }
        // 非按下事件直接交给窗口分发，未被消费时交给onTouchEvent
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 根据评论框所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘：点击在评论框范围外时返回true
     */
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof CommonCommentView)) {
            int[] leftTop = { 0, 0 };
            //获取评论框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparison is strict, so a tap exactly on an edge of the box, for example with x
            // equal to left, counts as outside and hides the keyboard.
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        // 不是评论框则不隐藏
        return false;
    }
}
