/*
 * Renders the head row of the underwriting result list in one of four states chosen by the item's
 * type code: loading, a risk-analysis suggestion, or no suggestion with either related or hot
 * question tags. All states share one layout, so each bind stores the issue name and sets the
 * visibility of each section it uses. Tag taps send event 3 with the question text and the switch
 * button sends event 4; tag taps and the feedback link also log a click.
 */
package com.sollevia.customerservice.underwriting.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.IntelligentAssistant.BXCheckInsuranceSuggestion;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.underwriting.UnderwritingResultFragment;
import com.sollevia.customerservice.underwriting.model.UnderwritingResultItem;
import com.sollevia.module.utils.stats.server.UwStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class UnderwritingResultHeadItem extends ListItem {
    private static final String TAG = UnderwritingResultFragment.class.getSimpleName();

    @BindView(R2.id.cl_result)
    ConstraintLayout clResult;
    @BindView(R2.id.iv_bg_result)
    ImageView ivBgResult;
    @BindView(R2.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R2.id.tv_result_title)
    TextView tvResultTitle;
    @BindView(R2.id.tv_result_tip)
    TextView tvResultTip;
    @BindView(R2.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R2.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R2.id.pb_result_loading)
    ProgressBar pbResultLoading;
    @BindView(R2.id.ll_result_head_container)
    LinearLayout llResultHeadContainer;
    @BindView(R2.id.tv_issue_desc)
    TextView tvIssueDesc;

    @BindView(R2.id.ll_result_container)
    LinearLayout llResultContainer;
    @BindView(R2.id.ll_hot_question)
    LinearLayout llHotQuestion;
    @BindView(R2.id.tfl_hot_question)
    TagFlowLayout tflHotQuestion;
    @BindView(R2.id.ll_related_question)
    LinearLayout llRelatedQuestion;
    @BindView(R2.id.tfl_related_question)
    TagFlowLayout tflRelatedQuestion;

    // 当前问题名称
    private String issueName;

    // 热门问题列表适配器
    private TagAdapter<String> hotAdapter;
    // 相关问题列表适配器
    private TagAdapter<String> relatedAdapter;

    public UnderwritingResultHeadItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        UnderwritingResultItem item = (UnderwritingResultItem) data;
        bindItem(item);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_underwriting_result_header;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run after inflation; until it does every @BindView field is null, and any bindItem
        // call would fail on its first view access.
        ButterKnife.bind(this);
    }

    protected void bindItem(UnderwritingResultItem item) {
        // 获取此时的问题名称
        issueName = item.getIssueName();
        // Codes 10 to 13 come from UnderwritingResultItem's header factories; any other code binds
        // no content and leaves the sections as the previous bind left them, with only the switch
        // button updated below.
        switch (item.getItemType()) {
            // 显示风险加载
            case 10:
                bindLoading();
                break;
            // 显示风险分析结果
            case 11:
                bindSuggestion(item.getSuggestion());
                break;
            // 不显示风险分析结果，但有相关问题
            case 12:
                bindRelateList(item.getRelateList());
                break;
            // 不显示风险分析结果，也无相关问题
            case 13:
                bindHotList(item.getHotList());
                break;
        }

        // 切换问题按钮
        if (item.isShowSwitchIssue()) {
            llSwitch.setVisibility(View.VISIBLE);
            llSwitch.setOnClickListener(this::onSwitchClick);
        } else {
            llSwitch.setVisibility(View.GONE);
        }
    }

    // 显示风险分析结果
    private void bindSuggestion(BXCheckInsuranceSuggestion suggestion) {
        // With no suggestion nothing in the content area changes, so the row keeps whatever state
        // it showed before.
        if (suggestion == null) return;

        // Rewrites the background image's vertical constraints from the layout's current set: top
        // pinned to the parent and the bottom connection set to UNSET, before a fixed height is
        // applied.
        ConstraintSet set = new ConstraintSet();
        set.clone(clResult);
        set.connect(ivBgResult.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.connect(ivBgResult.getId(), ConstraintSet.BOTTOM, ConstraintSet.UNSET, ConstraintSet.BOTTOM);
        set.applyTo(clResult);

        ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) ivBgResult.getLayoutParams();
        // Fixed 180dp background height, converted to pixels for the screen density; e.g. at
        // density 2.0 this gives 360px.
        cl.height = SizeUtils.dp2px(180);
        ivBgResult.setLayoutParams(cl);

        tvResultTitle.setText(suggestion.getDiseaseName());
        tvResultTip.setText(suggestion.getDisclaimer());
        tvIssueDesc.setText(suggestion.getDiseaseDescription());

        llResultContainer.setVisibility(View.VISIBLE);
        llResultHeadContainer.setVisibility(View.GONE);

        llHotQuestion.setVisibility(View.GONE);
        llRelatedQuestion.setVisibility(View.GONE);
    }

    // 不显示风险分析结果，但有相关问题
    private void bindRelateList(List<String> relateList) {
        // title
        tvResultTitle.setText(issueName);
        tvResultTip.setText(R.string.cs_underwriting_result_no_issue);

        // related tags
        if (relateList == null || relateList.size() == 0) {
            llRelatedQuestion.setVisibility(View.GONE);
        } else {
            llRelatedQuestion.setVisibility(View.VISIBLE);
            // A new adapter is built on each bind and kept in the field, so onRelateTagClick
            // resolves positions against the latest list.
            relatedAdapter = new TagAdapter<>(getContext(), tflRelatedQuestion, relateList, R.layout.cs_item_underwriting_hot_question_tag);
            relatedAdapter.setOnTagClickListener(this::onRelateTagClick);
        }
        // Unlike bindHotList, this state hides the head container, so neither the feedback link
        // nor the loading bar shows.
        llHotQuestion.setVisibility(View.GONE);

        llResultHeadContainer.setVisibility(View.GONE);
        llResultContainer.setVisibility(View.GONE);
    }

    // 不显示风险分析结果，也无相关问题
    private void bindHotList(List<String> hotList) {
        // title
        tvResultTitle.setText(issueName);
        tvResultTip.setText(R.string.cs_underwriting_result_no_issue);

        // hot tags
        if (hotList == null || hotList.size() == 0) {
            llHotQuestion.setVisibility(View.GONE);
        } else {
            llHotQuestion.setVisibility(View.VISIBLE);
            hotAdapter = new TagAdapter<>(getContext(), tflHotQuestion, hotList, R.layout.cs_item_underwriting_hot_question_tag);
            // Taps go to onHotTagClick, which looks the question up in hotAdapter by position, so
            // the adapter is assigned just before.
            tflHotQuestion.setOnTagClickListener(this::onHotTagClick);
        }
        llRelatedQuestion.setVisibility(View.GONE);

        llResultHeadContainer.setVisibility(View.VISIBLE);
        llFeedback.setVisibility(View.VISIBLE);
        pbResultLoading.setVisibility(View.GONE);
        tvFeedback.setOnClickListener(this::onFeedbackClick);

        llResultContainer.setVisibility(View.GONE);
    }

    // 显示加载中
    private void bindLoading() {
        // title
        tvResultTitle.setText(issueName);
        tvResultTip.setText(R.string.cs_underwriting_result_tip);

        llFeedback.setVisibility(View.GONE);
        pbResultLoading.setVisibility(View.VISIBLE);
        llResultHeadContainer.setVisibility(View.VISIBLE);

        // root constraintlayout
        ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) ivBgResult.getLayoutParams();
        cl.height = 0;
        cl.bottomToBottom = llResultHeadContainer.getId();
        ivBgResult.setLayoutParams(cl);

        llHotQuestion.setVisibility(View.GONE);
        llRelatedQuestion.setVisibility(View.GONE);
        llResultContainer.setVisibility(View.GONE);
    }

    // 相关问题点击事件
    private boolean onRelateTagClick(View view, int position, FlowLayout parent) {
        // Position indexes the list of the last built related adapter; event 3 carries the
        // question text to the event target, then the tap is logged with the same text.
        String question = relatedAdapter.getItem(position);
        obtainEvent(3, question).sendToTarget();
        UwStatsUtils.clickEvent(TAG, "tjbz", question);
        return false;
    }

    // 热门问题点击事件
    private boolean onHotTagClick(View view, int position, FlowLayout parent) {
        String question = hotAdapter.getItem(position);
        obtainEvent(3, question).sendToTarget();
        UwStatsUtils.clickEvent(TAG, "tjbz", question);
        return false;
    }

    // 切换问题点击事件
    private void onSwitchClick(View view) {
        // Event 4 carries no payload; only the event code tells the target that the switch button
        // was tapped.
        obtainEvent(4).sendToTarget();
    }

    // 反馈点击事件
    private void onFeedbackClick(View view) {
        // Logs the click with the current issue name and shows a short confirmation toast; nothing
        // else is sent from here.
        UwStatsUtils.clickEvent(TAG, "ljfk", issueName);
        BxsToastUtils.showShortToast("反馈成功");
    }
}
