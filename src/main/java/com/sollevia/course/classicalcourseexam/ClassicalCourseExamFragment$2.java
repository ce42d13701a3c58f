/*
 * Forwards a tap on one of the three answer rows to the fragment as that option's tag. Taps are
 * ignored while the fragment's canAnswer flag is false.
 */
package com.sollevia.course.classicalcourseexam;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

import java.util.List;

//答案选项点击，位置 0 为头部
class ClassicalCourseExamFragment$2 implements BasicRvAdapter.ItemClickListener {

    private final ClassicalCourseExamFragment fragment;

    ClassicalCourseExamFragment$2(ClassicalCourseExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onItemClick(View view, int position) {
        if (position >= 1 && position <= 3 && fragment.canAnswer) {
            List<ExamQuestionBean> allList = fragment.answerAdapter.getAllList();
            if (allList != null) {
                // Subtracting one skips the header row: for example, position 2 reads list index
                // 1, the row tagged B.
                ExamQuestionBean examQuestionBean = allList.get(position - 1);
                fragment.chooseOption(examQuestionBean.getOptionTag());
            }
        }
    }
}
