/*
 * Fills one list row from an article record: a three-column grid of thumbnails, a title with an
 * optional highlighted prefix, read and share counts, tag chips and an optional delete button.
 * onFinishInflate runs ButterKnife.bind, which fills the view fields through the matching
 * _ViewBinding class, so showNewsInfo can only work after inflation has finished. onAttachData
 * casts each record and passes it to showNewsInfo. On every non-null record, each visible part is
 * set in both of its branches, so a row that is filled again shows nothing from the previous
 * record. Taps on the row, the grid and the delete button leave as Message objects sent to the
 * inherited event handler.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.module.ui.label.LabelIconSpan;
import com.sollevia.module.ui.label.ActivityComponentBuilder;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

import java.util.ArrayList;
import java.util.List;

public class StudyDiscoveryArticleExternalListItem extends StudyArticleBaseListItem implements View.OnClickListener {
    /**
     * Field ids come from R2 because annotation values must be compile-time constants, while the
     * binding class looks up the same views through R.
     */
    @BindView(R2.id.tv_study_discovery_article_read_num_external)
    TextView tvNum;
    @BindView(R2.id.tv_study_discovery_article_title_external)
    TextView tvTitle;
    @BindView(R2.id.ll_study_discovery_article_tag_external)
    LinearLayout llTag;
    @BindView(R2.id.rl_study_discovery_article_del_external)
    RelativeLayout rlDelete;
    @BindView(R2.id.rv_study_discovery_article_img)
    RecycleViewInterceptHorizontal rvExternalImg;

    public StudyDiscoveryArticleExternalListItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_discovery_article;
    }

    @Override
    protected void onAttachData(Object data) {
        // Any object that is not a BXLLearningNewsInfo throws ClassCastException here; null passes
        // through, and showNewsInfo then leaves the row as it was.
        showNewsInfo((BXLLearningNewsInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This must run after super so the child views exist; it assigns the @BindView fields that
        // showNewsInfo dereferences.
        ButterKnife.bind(this);

        // The row is its own click listener, so both a direct tap and the performClick in
        // handleTouch end in onClick below.
        setOnClickListener(this);
    }

    @Override
    protected void showNewsInfo(final BXLLearningNewsInfo newsInfo) {

        if (newsInfo != null) {
            // Each bind sets up a new span-3 grid manager and adapter, so thumbnails flow three
            // per row and none from an earlier record remain.
            GridLayoutManager manager = new GridLayoutManager(StudyDiscoveryArticleExternalListItem.this.getContext(), 3);
            rvExternalImg.setLayoutManager(manager);
            CommonRvAdapter<String> adapter = new CommonRvAdapter<>(StudyDiscoveryArticleExternalListItem.this.getContext(),
                    R.layout.item_study_external_article_image);
            rvExternalImg.setAdapter(adapter);
            rvExternalImg.setNestedScrollingEnabled(false);
            // Lifting a finger on the grid is forwarded to the row's click, so a tap on the images
            // counts as a tap on the article.
            rvExternalImg.setOnTouchListener((v, event) -> handleTouch(v, event));
            // Item decorations accumulate across binds, so the gap is added only when none exists
            // yet; adding one on every bind would widen the gap each time.
            if (rvExternalImg.getItemDecorationCount() == 0) {
                rvExternalImg.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Every cell gets a 9dp gap on its right side only, including cells in the
                        // last column.
                        outRect.set(0,0,SizeUtils.dp2px(9),0);
                    }

                    @Override
                    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                        super.onDraw(c, parent, state);
                    }
                });
            }
            adapter.addAllAndNotifyChanged(newsInfo.getThumbnails(), true);
            //标签文字
            String lltTagString = newsInfo.getCarefullySelectedStr();
            //是否带有总标签
            if (TextUtils.isEmpty(lltTagString)) {
                tvTitle.setText(newsInfo.getTitle());
            } else {
                // The prefix is drawn by a LabelIconSpan laid over the start of prefix+title; the
                // list holds one span, but the loop can place several end to end.
                List<LabelIconSpan> labelViewList = new ArrayList<>();
                labelViewList.add(new LabelIconSpan(getContext(), Color.parseColor("#" + "ff5000"), 12, lltTagString, 1, 5));

                String showTitle = newsInfo.getTitle();
                SpannableString titleString = new SpannableString(lltTagString + showTitle);
                int length = 0;
                for (int i = 0; i < labelViewList.size(); i++) {
                    ActivityComponentBuilder mview = labelViewList.get(i);
                    if (mview != null) {
                        // The third argument also advances length, so the span covers from the old
                        // length to old length + getTextContentLength(); for the single span here,
                        // with a content length of 2, that is characters 0 and 1.
                        titleString.setSpan(mview, length, length = length + mview.getTextContentLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                tvTitle.setText(titleString);
            }
            // The title turns gray when String.valueOf(contentId) is in readArticleIds, and black
            // otherwise, including when either value is null; both branches set a colour so no
            // earlier state carries over.
            if (readArticleIds != null && newsInfo.getContentId() != null && readArticleIds.contains(String.valueOf(newsInfo.getContentId())))
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
            else
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            // A blank read count becomes "0" and is otherwise shown as given, while the share
            // count goes through toThousandString and becomes "0" when null.
            String readNum = !StringUtils.isEmpty(newsInfo.getReadCount()) ? newsInfo.getReadCount() : "0";
            String turnNum = newsInfo.getShareCount() != null ? StringUtils.toThousandString(newsInfo.getShareCount()) : "0";
            // The view is made visible first because the both-zero case below hides it, and a
            // later bind must undo that.
            tvNum.setVisibility(View.VISIBLE);
            // Only the exact string "0" counts as zero. Example: readCount "35" with a null
            // shareCount gives readNum "35" and turnNum "0", so the final else shows the read-only
            // text.
            if (!turnNum.equals("0") && !readNum.equals("0"))
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_read_and_turn_num), readNum, turnNum));
            else if (turnNum.equals("0") && readNum.equals("0"))
                tvNum.setVisibility(View.GONE);
            else if (!turnNum.equals("0")) {
                // This is always true here, since the both-zero case was handled above, so this
                // branch shows the share-only text.
                if (readNum.equals("0"))
                    tvNum.setText(String.format(getContext().getString(R.string.study_item_article_turn_num), turnNum));
            } else
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_new_read_num), readNum));

            //标签
            List<String> listTag = newsInfo.getTagList();
            if (listTag != null && listTag.size() > 0) {
                llTag.setVisibility(View.VISIBLE);
                // Chips from the previous bind are removed before new ones are inflated.
                llTag.removeAllViews();
                for (int i = 0; i < listTag.size(); i++) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_study_article_tag, null);
                    TextView textView = (TextView)view.findViewById(R.id.tv_study_article_tag);
                    textView.setText(listTag.get(i));
                    // Every tag except the last gets a 12dp right margin, so gaps appear only
                    // between chips; with three tags, the first two get it.
                    if (i < listTag.size() - 1) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        params.setMargins(0, 0, SizeUtils.dp2px(12), 0);
                        textView.setLayoutParams(params);
                    }
                    llTag.addView(view);
                }
            } else {
                llTag.setVisibility(View.GONE);
            }

            // The delete button appears only when showDeleteFlag is set and the record has at
            // least one dislike entry; the listener captures the record from this bind.
            if (showDeleteFlag && newsInfo.getBigContentDislikeInfoList() != null && newsInfo.getBigContentDislikeInfoList().size() > 0) {
                rlDelete.setVisibility(View.VISIBLE);
                rlDelete.setOnClickListener((v) -> sendDeleteMessage(newsInfo,v));
            } else {
                rlDelete.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sends message code 97 with the record as obj and getPosition() as arg1, using the Message
     * from the view's own Handler, which is available while the view is attached; nothing is sent
     * when getEventHandler() is null.
     */
    private void sendDeleteMessage(BXLLearningNewsInfo newsInfo,View view){
        Message message = getHandler().obtainMessage(97, newsInfo);
        message.arg1 = getPosition();
        if (getEventHandler() != null) {
            getEventHandler().sendMessage(message);
        }
    }

    /**
     * Turns the finger-up at the end of any gesture on the grid, a drag included, into a row
     * click; both paths return false so the grid still handles the event itself.
     */
    private boolean handleTouch(View v, MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP) {
            performClick();
            return false;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Code 14 carries getData(); arg1 is the position plus one, and arg2 is the log index plus
        // one, or the Message default of 0 when originData is null. Example: position 2 with log
        // index 7 gives arg1 3 and arg2 8.
        Message message = getHandler().obtainMessage(14, getData());
        message.arg1 = getPosition() + 1;
        if (originData != null) {
            message.arg2 = originData.getLogIndex() + 1;
        }
        if (getEventHandler() != null) {
            getEventHandler().sendMessage(message);
        }
    }
}
