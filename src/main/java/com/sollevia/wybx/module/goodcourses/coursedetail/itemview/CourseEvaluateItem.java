/*
 * Renders one course review row. It fills the name, text, date and three images from the comment
 * given to onAttachData, then sets up the reply views from two inputs: whether the comment has a
 * reply, and the isTeacher flag. setIsTeacher has to be called before data is attached, because
 * bindComment reads the flag only at bind time. Tapping the avatar opens a home page intent for
 * the comment's uuid. Taps on the teacher reply control send Messages through getEventHandler(),
 * carrying either the comment id or the whole comment, so the list owner decides what happens.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.course.ReplyActionPopup;

import java.util.Locale;

public class CourseEvaluateItem extends ListItem {
    @BindView(R.id.imv_head)
    ImageView imvHead;
    @BindView(R.id.tv_evaluate_name)
    TextView tvEvaluateName;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.tv_evaluate_date)
    TextView tvEvaluateDate;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.imv_level)
    ImageView imvLevel;
    @BindView(R.id.imv_vip)
    ImageView imvVip;
    @BindView(R.id.tv_author_reply)
    TextView tvAuthorReply;
    @BindView(R.id.tv_evaluate_author_reply)
    TextView tvEvaluateAuthorReply;

    /**
     * Stored by the constructor and used for image loading, for starting the home page activity
     * and for building the reply popup.
     */
    private Context context;
    /**
     * Defaults to false, so the teacher reply control stays hidden unless setIsTeacher(true) runs
     * before a bind.
     */
    private boolean isTeacher;

    public CourseEvaluateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Reads every value it needs from the comment first; commentId, uuid and comment are final so
     * the click lambdas below can capture them. On each call it sets the visibility of both reply
     * views and of the bottom line, so a reused row never shows the previous comment's state.
     */
    protected void bindComment(final BXExcellentCourseComment comment) {
        final Long commentId = comment.getCommentId();
        String comTime = comment.getComTime();
        String content = comment.getContent();
        String logoImage = comment.getLogoImage();
        String name = comment.getName();
        String communityUserTitleImgUrl = comment.getCommunityUserTitleImgUrl();
        String memberIconUrl = comment.getMemberIconUrl();
        final String uuid = comment.getUuid();

        tvEvaluateName.setText(name);
        tvEvaluateContent.setText(content);
        tvEvaluateDate.setText(comTime);
        WYImageLoader.getInstance().display(context,logoImage,imvHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        WYImageLoader.getInstance().display(context,communityUserTitleImgUrl,imvLevel, WYImageOptions.NONE);
        WYImageLoader.getInstance().display(context,memberIconUrl,imvVip,WYImageOptions.NONE);
        // The listener is replaced on every bind, so the captured uuid is always the current
        // comment's.
        imvHead.setOnClickListener( v -> context.startActivity(HomePageActivity.makeHomeIntent(context,uuid)));
        final String reply = comment.getReply();

        // TextUtils.isEmpty treats both null and "" as no reply.
        if (!TextUtils.isEmpty(reply)){
            /** 带讲师回复 **/
            tvAuthorReply.setVisibility(VISIBLE);
            // The reply text fills the course_evaluate_author_reply format string, formatted with
            // the device's default locale.
            tvAuthorReply.setText(String.format(Locale.getDefault(),getContext().getString(R.string.course_evaluate_author_reply),reply));
        }else {
            tvAuthorReply.setVisibility(GONE);
        }
        // 是否老师
        if (isTeacher){
            /** 老师端查看 **/
            tvEvaluateAuthorReply.setVisibility(View.VISIBLE);
            // 评价是否已回复
            if (!TextUtils.isEmpty(reply)){
                // When a reply exists, tapping opens a popup with delete and edit choices,
                // anchored at the tapped view.
                tvEvaluateAuthorReply.setText(R.string.course_detail_evaluate_author_reply_edit);
                tvEvaluateAuthorReply.setOnClickListener(v -> new ReplyActionPopup(context, new ReplyActionPopup.ReplyActionListener() {
                    @Override
                    public void onDelete() {
                        // obj holds only the Long comment id, whereas the edit path passes the
                        // whole comment object.
                        Message msg = getHandler().obtainMessage();
                        msg.what = 789;// 删除回复 消息
                        msg.obj = commentId;
                        getEventHandler().sendMessage(msg);
                    }
                    @Override
                    public void onEdit() {
                        // Uses code 456 with the full comment, the same code and payload as the
                        // unanswered button below, so one receiver path handles both a first reply
                        // and an edit.
                        Message msg = getHandler().obtainMessage();
                        msg.what =456;// 编辑回复 消息
                        msg.obj =comment;
                        getEventHandler().sendMessage(msg);
                    }
                }).showPopupWindow(v));
            }else {
                //未回复状态
                tvEvaluateAuthorReply.setText(R.string.course_detail_evaluate_author_reply);
                tvEvaluateAuthorReply.setOnClickListener( v -> {
                    Message msg = getHandler().obtainMessage();
                    msg.what =456;// 回复
                    msg.obj =comment;
                    getEventHandler().sendMessage(msg);
                });
            }
        }else{
            /** 用户端查看 **/
            tvEvaluateAuthorReply.setVisibility(View.GONE);
        }
        // The last row hides its divider with INVISIBLE rather than GONE, so the row keeps the
        // same height as the others.
        if (getIsLast()){
            lineBottom.setVisibility(View.INVISIBLE);
        }else {
            lineBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Affects only later binds and does not redraw a row that is already bound.
     */
    public void setIsTeacher(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast: data that is not a BXExcellentCourseComment throws ClassCastException.
        bindComment((BXExcellentCourseComment) data);
    }

    @Override
    protected int onAttachView() {
        // Layout resource handed to the ListItem base; its view ids must match the @BindView ids
        // above.
        return R.layout.item_course_evaluate;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Assigns the annotated fields once the layout's children exist; until this runs they are
        // null.
        ButterKnife.bind(this);
    }
}
