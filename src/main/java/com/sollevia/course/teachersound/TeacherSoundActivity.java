/*
 * Screen reached through the route "/course/teacherSound" that hosts TeacherSoundFragment. Its
 * title bar has a back arrow that finishes the activity and a fixed centre title. The fragment is
 * added only on first creation; after recreation the fragment manager restores the existing one,
 * so no duplicate is stacked.
 */
package com.sollevia.course.teachersound;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.course.R;

@Route(path = "/course/teacherSound")
public class TeacherSoundActivity extends BaseActivity {

    public static Intent intent(Context context){
        return new Intent(context, TeacherSoundActivity.class);
    }
    /**
     * When isNeedExit is true, FLAG_ACTIVITY_NEW_TASK is added, which lets a non-Activity context
     * start this screen.
     */
    public static Intent intent(Context context, boolean isNeedExit) {
        Intent intent = new Intent(context, TeacherSoundActivity.class);
        if (isNeedExit) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    
    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public String getChannelInfo() {
        return "4";
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    private void onBackClick(View view) {
        finish();
    }
    
    @Override
    public boolean initializeTitleBar() {
        // The left arrow icon is wired to onBackClick, which just finishes the activity.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.course_audio_title_bar_center_teacher_sound);
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is restoring state, and the fragment is already
        // restored with it.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, TeacherSoundFragment.newInstance());
        }
    }
}
