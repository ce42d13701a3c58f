/*
 * Shows one course review row. onAttachData casts the bound object to a comment, and bindComment
 * fills in the name, text, date, avatar, level and VIP icons, the author reply and the like count.
 * canSupport and isTeacher are set from outside and read only inside bindComment, so they must be
 * set before data is attached. Likes, replies and edits are not carried out here: each becomes an
 * event built with obtainEvent(code, payload).sendToTarget() and handled by whoever owns the list.
 * Tapping the avatar opens the author's home page route.
 */
package com.sollevia.course.coursedetail.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.ReplyActionPopup;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.Locale;

/**
 * 课程评价词条
 */
public class CourseEvaluateItem extends ListItem {
    /**
     * Event codes posted to the list target. OP_REMARK_ADD carries the whole comment; the other
     * three carry the comment id.
     */
    public final static int OP_REMARK_ADD = 456;
    public final static int OP_REPLY_ADD = 789;
    public static final int OP_SUPPORT = 1012;
    public static final int OP_SUPPORT_CANCEL = 1013;

    private Context context;
    private boolean canSupport;
    /**
     * Time in milliseconds of the last tap on the like button, kept by isClickTooFast. It starts
     * at 0, so the first tap always passes.
     */
    private long lastClickTime;
    private boolean isTeacher;  //是否是讲师

    /**
     * These fields are filled by ButterKnife.bind in onFinishInflate and are null before that, so
     * bindComment must not run earlier.
     */
    @BindView(R2.id.imv_head) ImageView imvHead;
    @BindView(R2.id.tv_evaluate_name) TextView tvEvaluateName;
    @BindView(R2.id.tv_evaluate_content) TextView tvEvaluateContent;
    @BindView(R2.id.tv_evaluate_date) TextView tvEvaluateDate;
    @BindView(R2.id.line_bottom) View lineBottom;
    @BindView(R2.id.imv_level) ImageView imvLevel;
    @BindView(R2.id.imv_vip) ImageView imvVip;
    @BindView(R2.id.tv_author_reply) TextView tvAuthorReply;
    @BindView(R2.id.tv_evaluate_author_reply) TextView tvEvaluateAuthorReply;
    @BindView(R2.id.ll_support) LinearLayout llSupport;
    @BindView(R2.id.if_support) IconFont ifSupport;
    @BindView(R2.id.ll_commnet) LinearLayout llComment;
    @BindView(R2.id.tv_support_number) TextView tvSupportNumber;

    public CourseEvaluateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void postEditEvent(BXExcellentCourseComment evaluation, View v) {
        // The popup's edit action sends this same event with the same payload, the whole comment.
        obtainEvent(OP_REMARK_ADD,evaluation).sendToTarget();
    }

    /**
     * 删除或者编辑自己回复(只有讲师端才有)
     */
    private void showCommentMenu(final Long commentId, final BXExcellentCourseComment evaluation, View v) {
        // Neither popup action changes data directly. Delete posts OP_REPLY_ADD with the comment
        // id, and edit posts OP_REMARK_ADD with the comment.
        ReplyActionPopup replyActionPopup = new ReplyActionPopup(context, new ReplyActionPopup.ReplyActionListener() {
            @Override
            public void onDelete() {
                obtainEvent(OP_REPLY_ADD,commentId).sendToTarget();
            }

            @Override
            public void onEdit() {
                obtainEvent(OP_REMARK_ADD,evaluation).sendToTarget();
            }
        });
        replyActionPopup.showPopupWindow(v);
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast assumes the adapter binds only BXExcellentCourseComment to this item; any other
        // type throws ClassCastException.
        BXExcellentCourseComment comment = (BXExcellentCourseComment) o;
        bindComment(comment);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_evaluate;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setCanSupport(boolean canSupport){
        // A change shows only after the next bindComment, because the setter does not rebind.
        this.canSupport = canSupport;
    }

    /**
     * 是否是讲师
     */
    public void setIsTeacher(boolean isTeacher){
        this.isTeacher = isTeacher;
    }

    /**
     * 跳转用户主页
     */
    private void openUserPage(String uuid, View v){
        BigContentRoutes.HomePageRoutes
                .postcard(uuid)
                .navigation(context);
    }

    /**
     * 更新点赞按钮
     */
    private void updateSupportState(boolean currentUserHasSupport) {
        // The liked state picks both the icon glyph (filled or outline) and the colour shared by
        // the icon and the count, so the two always match.
        if (currentUserHasSupport) {
            ifSupport.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvSupportNumber.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            ifSupport.setText(R.string.iconfont_good_surface);
        } else {
            ifSupport.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            tvSupportNumber.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            ifSupport.setText(R.string.iconfont_good_line);
        }
    }

    /**
     * 事件防止点击过快
     */
    private boolean isClickTooFast() {
        // The stamp is updated even when a tap is rejected. Example: taps at 10000, 10800 and
        // 11700 ms give gaps of 800 and 900, so both later taps are dropped; a tap at 12900 (gap
        // 1200) passes.
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastClickTime;
        lastClickTime = currentTime;
        return timeInterval <= 1000;
    }

    /**
     * 发送dianzan事件
     */
    private void sendSupportEvent(boolean currentUserHasSupport, Long commentId, View v) {
        if (isClickTooFast()) return;
        // The liked flag captured at bind time picks the event. Nothing on screen changes here, so
        // the icon and count update only when the item is rebound with new data.
        if(currentUserHasSupport) {
            obtainEvent(OP_SUPPORT_CANCEL, commentId).sendToTarget();
        } else {
            obtainEvent(OP_SUPPORT, commentId).sendToTarget();
        }
    }

    /**
     * 绑定数据
     */
    protected void bindComment(final BXExcellentCourseComment comment) {
        final Long commentId = comment.getCommentId();
        String comTime = comment.getComTime();
        String content = comment.getContent();
        String logoImage = comment.getLogoImage();
        boolean currentUserHasSupport = comment.getCurrentUserHasSupport();
        String communityUserTitleImgUrl = comment.getCommunityUserTitleImgUrl();
        String memberIconUrl = comment.getMemberIconUrl();
        String uuid = comment.getUuid();
        Integer supportCount = comment.getSupportCount();
        String name = comment.getName();

        // A null count is shown as "0".
        tvSupportNumber.setText(supportCount == null ? "0" : String.valueOf(supportCount));

        tvEvaluateName.setText(name);
        tvEvaluateContent.setText(content);
        tvEvaluateDate.setText(comTime);

        WYImageLoader.getInstance().display(context, logoImage, imvHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        //级别图标
        WYImageLoader.getInstance().display(context, communityUserTitleImgUrl, imvLevel, WYImageOptions.NONE);
        //VIP图标
        WYImageLoader.getInstance().display(context, memberIconUrl, imvVip, WYImageOptions.NONE);

        // The listener is replaced on every bind, so a recycled row always opens the uuid of its
        // current comment.
        imvHead.setOnClickListener(view -> openUserPage(uuid,view));

        String reply = comment.getReply();
        // A null or empty reply hides the reply line. Otherwise the reply is inserted into the
        // format resource using the default locale.
        if (!TextUtils.isEmpty(reply)) {
            tvAuthorReply.setVisibility(View.VISIBLE);
            tvAuthorReply.setText(String.format(Locale.getDefault(), getContext().getString(R.string.course_evaluate_author_reply), reply));
        } else {
            tvAuthorReply.setVisibility(View.GONE);
        }

        //是否显示评论
        if(isTeacher){
            llComment.setVisibility(View.VISIBLE);
        } else {
            llComment.setVisibility(View.GONE);
        }

        // Only teachers get a reply control. With an existing reply, a tap opens the edit/delete
        // popup; with none, a tap posts OP_REMARK_ADD directly.
        if (isTeacher){  //显示评论
            if (!TextUtils.isEmpty(reply)) {
                tvEvaluateAuthorReply.setText(R.string.course_detail_evaluate_author_reply_edit);
                //显示但是是已经评论过的  可以编辑或者删除
                tvEvaluateAuthorReply.setOnClickListener(view -> {
                    showCommentMenu(commentId, comment, view);
                });
            } else {
                tvEvaluateAuthorReply.setText(R.string.course_detail_evaluate_author_reply);
                //显示但是未评论过的 点击仅仅为评论
                tvEvaluateAuthorReply.setOnClickListener(view -> {
                    postEditEvent(comment, view);
                });
            }

        } else {  //不显示
            llComment.setVisibility(View.GONE);
        }

        //点赞
        updateSupportState(currentUserHasSupport);
        // The lambda captures this bind's liked state and id, so a tap after a rebind uses the new
        // comment's values.
        llSupport.setOnClickListener(view -> sendSupportEvent(currentUserHasSupport, commentId, view));
        llSupport.setVisibility(canSupport ? View.VISIBLE : View.GONE);

        // On the last row the divider is INVISIBLE rather than GONE, so it keeps its space but is
        // not drawn.
        if (getIsLast()) {
            lineBottom.setVisibility(INVISIBLE);
        } else {
            lineBottom.setVisibility(VISIBLE);
        }
    }
}
