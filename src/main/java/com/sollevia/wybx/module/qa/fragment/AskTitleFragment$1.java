/*
 * Click listener for posting a question from AskTitleFragment. onClick does no work itself: it
 * builds a join point for the click and hands a closure over it, with the method's SingleClick
 * annotation, to SingleClickAspect.singleClick. The checks sit in onClick_aroundBody0, which reads
 * the title and image-upload counts from the enclosing fragment and then either shows a toast,
 * asks for confirmation in a dialog, or calls submitQuestion. The join point's static part and the
 * annotation are cached in static fields, so setup and reflection do not repeat on every click.
 */
package com.sollevia.wybx.module.qa.fragment;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.handler.SingleClickAspect;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AskTitleFragment$1 implements View.OnClickListener {
    /**
     * Built once in the static initializer before any click, and shared by every join point that
     * onClick makes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static Annotation ajc$anno$0;
    final AskTitleFragment this$0;

    static {
        ajc$preClinit();
    }

    AskTitleFragment$1(AskTitleFragment this$0) {
        this.this$0 = this$0;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AskTitleFragment.java", AskTitleFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.wybx.module.qa.fragment.AskTitleFragment$1", "android.view.View", "v", "", "void"), 126);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // The closure gets this, v and the join point, the same three values that
            // onClick_aroundBody0 takes.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint linkClosureAndJoinPoint = new AskTitleFragment$1$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Only the first click uses reflection; later clicks reuse the cached annotation.
            if (annotation == null) {
                annotation = AskTitleFragment$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.singleClick(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow$ lets any Throwable from the aspect, checked or not, leave onClick without
            // being wrapped.
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(AskTitleFragment$1 this$1, View v, JoinPoint joinPoint) {
        // The five-character minimum counts the trimmed text, so a title of spaces alone never
        // passes.
        if (!this$1.this$0.isTitleLongEnough(this$1.this$0.edtTitle.getText())) {
            this$1.this$0.showShortToast("题目最少5个字");
            return;
        }
        int failCount = this$1.this$0.answerAddImgView.getFailCount();
        int upLoadingCount = this$1.this$0.answerAddImgView.getupLoadingCount();
        // Uploads still in progress are asked about before failed ones. For example, 1 uploading
        // and 2 failed shows only the uploading dialog.
        if (upLoadingCount > 0) {
            new CommonDialog.CommonDialogBuilder(this$1.this$0.getActivity()).setContent(String.format(this$1.this$0.getActivity().getString(R.string.images_uploading_report_tips), new Object[]{Integer.valueOf(upLoadingCount)})).setNegativeBtn(this$1.this$0.getString(R.string.community_post_cancel)).setPositiveBtn(this$1.this$0.getString(R.string.community_post)).setBtnListener(isPositive -> this$1.lambda$null$1$AskTitleFragment$1(isPositive)).create().show();
        } else if (failCount > 0) {
            new CommonDialog.CommonDialogBuilder(this$1.this$0.getActivity()).setContent(String.format(this$1.this$0.getActivity().getString(R.string.images_upload_fail_report_tips), new Object[]{Integer.valueOf(failCount)})).setNegativeBtn(this$1.this$0.getString(R.string.community_post_cancel)).setPositiveBtn(this$1.this$0.getString(R.string.community_post)).setBtnListener(isPositive -> this$1.lambda$null$0$AskTitleFragment$1(isPositive)).create().show();
        } else {
            this$1.this$0.submitQuestion();
        }
    }

    /**
     * Both dialog callbacks post only on the positive button; a negative answer leaves the screen
     * as it is.
     */
    final void lambda$null$0$AskTitleFragment$1(boolean isPositive) {
        if (!isPositive) {
            return;
        }
        this.this$0.submitQuestion();
    }

    final void lambda$null$1$AskTitleFragment$1(boolean isPositive) {
        if (!isPositive) {
            return;
        }
        this.this$0.submitQuestion();
    }

    /**
     * After erasure the cast to T is unchecked, so the original throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
