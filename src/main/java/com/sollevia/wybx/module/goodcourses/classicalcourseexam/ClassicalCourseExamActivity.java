package com.sollevia.wybx.module.goodcourses.classicalcourseexam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

public class ClassicalCourseExamActivity extends BaseActivity {

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private ClassicalCourseExamFragment fragment;

    public static Intent intent(Context context) {
        return new Intent(context, ClassicalCourseExamActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classical_course_exam;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // After recreation the fragment manager restores the fragment, so a new one is added only
        // on first creation. Otherwise the field is taken from the restored fragment.
        if (bundle == null) {
            this.fragment = ClassicalCourseExamFragment.newInstance();
            addFragment(R.id.fl_container, this.fragment);
        } else if (getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ClassicalCourseExamFragment) {
            this.fragment = (ClassicalCourseExamFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. The back key goes to the fragment when one is attached.
        if (i == 4 && this.fragment != null) {
            this.fragment.onKeyDown();
        }
        // The event is not consumed here, so normal back handling still runs after the fragment is
        // told.
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void initData() {
    }
}
