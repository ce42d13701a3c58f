/*
 * Starts the lesson's user-answer RPC and passes it to the list base class with silent and
 * load-more flags.
 */
package com.sollevia.course.answerhistory;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampQA;
import com.sollevia.bxs.service.course.CourseService;

import java.util.List;

public class AnswerHistoryPresenter extends ListPresenter<AnswerHistoryView, List<BXTrainingCampQA>> {

    public void loadListDetail(boolean isSilent, long pageIndex, long lessonId){
        // Only this flag depends on pageIndex; the service call itself receives just the lesson
        // id.
        boolean isLoadMore = pageIndex > 0;

        CourseService service = new CourseService();

        manageRpcCall(service.getTrainingCampUserAnswerList(lessonId), isSilent, isLoadMore);

    }
}
