/*
 * Shows ClassicalCourseExamFragment inside fl_container and passes back-key presses on to it.
 * onCreate either adds a new fragment or, after recreation, finds the restored one, so
 * examFragment points at the live instance. Back handling calls the fragment's onKeyDown first and
 * then the default handling.
 */
package com.sollevia.course.classicalcourseexam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.sollevia.course.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.course.R;

public class ClassicalCourseExamActivity extends BaseActivity {
    @BindView(R2.id.fl_container)
    FrameLayout flContainer;
    /**
     * Set on first creation; after recreation it is taken from the fragment manager.
     */
    private ClassicalCourseExamFragment examFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_classical_course_exam;
    }

    public static Intent intent(Context context){
        return new Intent(context,ClassicalCourseExamActivity.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState==null){
            examFragment=ClassicalCourseExamFragment.newInstance();
            addFragment(R.id.fl_container,examFragment);
        } else {
            // After recreation the fragment manager has already put the fragment back in the
            // container, so the field is pointed at it rather than adding a second one. The cast
            // assumes the container holds this fragment type.
            examFragment=(ClassicalCourseExamFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The null check covers findFragmentById finding nothing in the container.
            if(examFragment!=null)
                examFragment.onKeyDown();
        }
        // The superclass still handles every key, back included, whatever the fragment did with
        // it.
        return super.onKeyDown(keyCode, event);
    }
}
