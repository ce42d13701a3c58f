/*
 * Callback reporting a chosen answer with question and answer indexes, id and exam type.
 */
package com.sollevia.wybx.module.dailyqa;

public interface DailyQaChooseListener {
	void onChoose(int questionIndex, int answerIndex, long questionId, int examType);
}
