/*
 * Declares the list view contract for pages of training-camp answer items.
 */
package com.sollevia.course.answerhistory;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampQA;

import java.util.List;

public interface AnswerHistoryView extends ListView2<List<BXTrainingCampQA>> {
}
