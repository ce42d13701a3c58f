/*
 * Forwards one option tap per question from the answer list to the fragment's answerQuestion.
 */
package com.sollevia.course.courseanswer;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

class CourseAnswerFragment$1 implements BasicRvAdapter.ItemClickListener {
    final CourseAnswerFragment fragment;

    @Override
    @SingleClick
    public void onItemClick(View view, int position) {
        // Position 0 is the header row, so only rows 1 to 3 count as options; clearing canClick
        // then ignores further taps until getPageTag re-arms it.
        if (1 <= position && position <= 3 && (this.fragment.canClick)) {
            this.fragment.answerQuestion(position - 1);// 索引与选项对应，所以position - 1
            this.fragment.canClick = false;
        }
    }

    CourseAnswerFragment$1(CourseAnswerFragment fragment) {
        this.fragment = fragment;
    }
}
