/*
 * Shows a satisfaction card: the score as text and on a read-only rating bar, plus average
 * processing days and total cases placed into string resources, with the values highlighted in
 * orange through HTML font tags. After onFinishInflate inflates and binds the layout, onAttachData
 * fills the views and hides the card on null data. It shows the ticket_more view and a tap-to-jump
 * listener only when a jump URL exists.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXSatisfactionCard;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.view.listitem.BaseAttachView;

public class SatisfactionCard extends BaseAttachView<BXSatisfactionCard> {

    @BindView(R.id.ticket_container)
    View ticketContainer;
    @BindView(R.id.ticket_value)
    TextView stars;
    @BindView(R.id.ticket_rating)
    RatingBar ratingBar;
    @BindView(R.id.ticket_average_time)
    TextView ticketAverageTime;
    @BindView(R.id.ticket_total)
    TextView ticketTotal;
    
    public SatisfactionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Maps the fractional part into 0.1..0.9 so a partial star stays distinguishable
    private float toRatingValue(float rate){
        // Example: 3.5 has remainder 0.5, so the base is 3.1 plus 0.4, giving 3.5; a whole 4.0
        // becomes 4.1, and 3.99 becomes about 3.89.
        float remainder = rate % 1;
        float star = (int) rate + 0.1f;
        star = star + 0.8f * (remainder % 1);
        return star;
    }

    private String wrapColorText(String color, String input) {
        // Empty input yields an empty string, so the resource placeholder receives nothing instead
        // of an empty font tag.
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        return "<font color='" + color + "'>"
                + input
                + "</font>";
    }

    private void initViews() {
        setVisibility(GONE);
        // Indicator mode keeps the user from changing the shown rating by touch.
        ratingBar.setIsIndicator(true);
    }

    @Override
    public void onAttachData(final BXSatisfactionCard bxSatisfactionCard) {
        setVisibility(bxSatisfactionCard == null ? GONE : VISIBLE);
        if (bxSatisfactionCard == null) {
            return;
        }

        // Double.toString prints whole scores with a trailing .0, so 4 shows as 4.0.
        stars.setText(Double.toString(bxSatisfactionCard.getStars()));
        ratingBar.setRating(toRatingValue((float) bxSatisfactionCard.getStars()));
        ticketAverageTime.setText(Html.fromHtml(getResources().getString(R.string.ticket_card_average_time,
                wrapColorText("#FF8F24", Double.toString(bxSatisfactionCard.getProcessDays()))
        )));
        ticketTotal.setText(Html.fromHtml(getResources().getString(R.string.ticket_card_total,
                wrapColorText("#FF8F24", bxSatisfactionCard.getTotalCaseStr())
        )));

        // Both branches set the listener, so a card rebound without a URL drops the one from an
        // earlier attach; ticket_more is looked up here rather than bound.
        if (TextUtils.isEmpty(bxSatisfactionCard.getJumpUrl())) {
            findViewById(R.id.ticket_more).setVisibility(GONE);
            setOnClickListener(null);
        } else {
            findViewById(R.id.ticket_more).setVisibility(VISIBLE);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    BxsStatsUtils.recordClickEvent("QZQ", "lppf");
                    BxsScheme.bxsSchemeJump(getContext(), bxSatisfactionCard.getJumpUrl());
                }
            });
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View view = View.inflate(getContext(), R.layout.header_view_insurance_satisfaction_card, null);
        addView(view);
        view.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        view.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        ButterKnife.bind(this);
        initViews();
    }
}
