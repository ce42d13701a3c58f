/*
 * Hosts the teacher-sound list screen. The static intent factories build the launch Intent, and
 * onCreate places a TeacherSoundFragment in R.id.fragmentContainer. initializeTitleBar sets a
 * centre title and a left back icon whose click calls finish().
 */
package com.sollevia.wybx.module.goodcourses.teachersound;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

public class TeacherSoundActivity extends BaseActivity {

    /**
     * 跳转老师的声音页面的intent
     *
     * @param context context
     * @return 跳转intent
     */
    public static Intent intent(Context context) {
        return new Intent(context, TeacherSoundActivity.class);
    }

    /**
     * 跳转老师的声音页面的intent
     *
     * @param context   context
     * @param isNewTask 是否在新任务中打开
     * @return 跳转intent
     */
    public static Intent intent(Context context, boolean isNewTask) {
        // FLAG_ACTIVITY_NEW_TASK is added only when isNewTask is true, which is what a caller
        // needs when starting this screen from a Context that is not an Activity.
        Intent intent = new Intent(context, TeacherSoundActivity.class);
        if (isNewTask)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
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

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());
        setCenterTitle(R.string.title_bar_center_teacher_sound);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing fragment and adding it again would stack a second copy in
        // the container.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, TeacherSoundFragment.newInstance());
        }
    }
}
