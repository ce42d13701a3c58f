/*
 * Shows the daily quiz header from a user card and keeps two counters that later calls raise
 * locally. bindData loads the avatar through WYImageLoader, copies the answer-day and
 * answered-question counts into fields, renders them through showCounts and sets the rank text.
 * addDayNumber and addAnswerNumber each raise one counter and then re-render both counters through
 * showCounts, so the text always matches the fields.
 */
package com.sollevia.wybx.module.dailyqa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.bxs.model.ask.BXHotNewsExamUserCard;
import com.sollevia.bxs.model.common.BXUserPosition;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

/**
 * Header of the daily quiz: the user's avatar, answering days, answered questions and rank. The
 * two counters go up locally as the user answers, without another call.
 */
public class DailyQaHeaderLayout extends LinearLayout {

    private ImageView ivUserLogo;
    private TextView tvAnswerDay;
    private TextView tvAnswerNumber;
    private TextView tvRank;

    /**
     * Running counters, seeded by bindData and raised by the add methods; kept as fields so the
     * text can be rebuilt without the user card.
     */
    private long answerDay;
    private long answerNumber;

    public DailyQaHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_daily_qa_header, this, true);
        ivUserLogo = (ImageView) findViewById(R.id.iv_daily_qa_user_logo);
        tvAnswerDay = (TextView) findViewById(R.id.tv_daily_qa_answer_day);
        tvAnswerNumber = (TextView) findViewById(R.id.tv_daily_qa_answer_number);
        tvRank = (TextView) findViewById(R.id.tv_daily_qa_rank);
    }

    public void bindData(BXHotNewsExamUserCard userCard, BXUserPosition position) {
        // A null card leaves the header untouched, including counts from an earlier bind.
        if (userCard == null) {
            return;
        }
        WYImageLoader.getInstance().display(getContext(), userCard.getUserLogo(), ivUserLogo);
        // A null count from the server becomes 0, so unboxing never meets null and later
        // increments start from 0.
        answerDay = userCard.getUserAnswerDay() == null ? 0 : userCard.getUserAnswerDay();
        answerNumber = userCard.getUserAnswerNumber() == null ? 0 : userCard.getUserAnswerNumber();
        showCounts();
        int rank = userCard.getRank();
        // A rank of 0 or below shows the no-rank string; for example, rank 12 is formatted into
        // daily_qa_header_rank as 12.
        tvRank.setText(rank > 0 ? getResources().getString(R.string.daily_qa_header_rank, rank) : getResources().getString(R.string.daily_qa_header_no_rank));
    }

    /**
     * Raises the day count by one and redraws both texts; before any bind the count starts at 0.
     */
    public void addDayNumber() {
        answerDay++;
        showCounts();
    }

    public void addAnswerNumber() {
        answerNumber++;
        showCounts();
    }

    /**
     * Both texts are rewritten on every call, so a change to either counter needs only this one
     * call.
     */
    private void showCounts() {
        tvAnswerDay.setText(getResources().getString(R.string.daily_qa_header_answer_day, answerDay));
        tvAnswerNumber.setText(getResources().getString(R.string.daily_qa_header_answer_number, answerNumber));
    }
}
