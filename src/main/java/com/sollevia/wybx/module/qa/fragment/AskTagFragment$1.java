/*
 * Handles taps on the post button of the tag step of asking a question. Each tap on onClick is
 * wrapped as a join point and passed to ClickAspect, which decides whether onClickBody runs.
 * onClickBody reads the image list's uploading and failed counts from the owning fragment. When
 * either count is nonzero it asks for confirmation through a dialog; otherwise it calls the
 * fragment's postQuestion straight away. A confirmed dialog also ends in postQuestion.
 */
package com.sollevia.wybx.module.qa.fragment;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aop.aspect.ClickAspect;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AskTagFragment$1 implements View.OnClickListener {
    /**
     * Static description of the onClick execution, built once by initJoinPoints when the class
     * loads and shared by every tap.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    /**
     * SingleClick annotation of onClick, found by reflection on the first tap and reused for later
     * taps.
     */
    private static Annotation singleClickAnnotation;
    /**
     * Fragment whose image list is checked and whose postQuestion is called.
     */
    final AskTagFragment fragment;

    static {
        initJoinPoints();
    }

    AskTagFragment$1(AskTagFragment fragment) {
        this.fragment = fragment;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AskTagFragment.java", AskTagFragment$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.wybx.module.qa.fragment.AskTagFragment$1", "android.view.View", "v", "", "void"), 94);
    }

    // Body of onClick, run through the single-click aspect
    static final void onClickBody(AskTagFragment$1 listener, View view, JoinPoint joinPoint) {
        int failCount = listener.fragment.rvAddImage.getFailCount();
        int upLoadingCount = listener.fragment.rvAddImage.getupLoadingCount();
        // Uploads still in progress are checked before failures, so with 2 uploading and 1 failed
        // the user sees only the uploading prompt with the count 2.
        if (upLoadingCount > 0) {
            new CommonDialog.CommonDialogBuilder(listener.fragment.getActivity())
                    .setContent(String.format(listener.fragment.getActivity().getString(R.string.images_uploading_report_tips),
                            Integer.valueOf(upLoadingCount)))
                    .setNegativeBtn(listener.fragment.getString(R.string.community_post_cancel))
                    .setPositiveBtn(listener.fragment.getString(R.string.community_post))
                    .setBtnListener(confirmed -> listener.onUploadingDialogClick(confirmed)).create().show();
        } else if (failCount > 0) {
            new CommonDialog.CommonDialogBuilder(listener.fragment.getActivity())
                    .setContent(String.format(listener.fragment.getActivity().getString(R.string.images_upload_fail_report_tips),
                            Integer.valueOf(failCount)))
                    .setNegativeBtn(listener.fragment.getString(R.string.community_post_cancel))
                    .setPositiveBtn(listener.fragment.getString(R.string.community_post))
                    .setBtnListener(confirmed -> listener.onUploadFailDialogClick(confirmed)).create().show();
        } else {
            // No image is pending or failed, so the question is posted without asking.
            listener.fragment.postQuestion();
        }
    }

    /**
     * Confirming posts anyway; getUploadImgList keeps only items with a server URL, so failed
     * images are left out of the question. Declining does nothing.
     */
    final void onUploadFailDialogClick(boolean confirmed) {
        if (confirmed) {
            fragment.postQuestion();
        }
    }

    /**
     * Confirming posts while uploads still run, and any image without a server URL at that moment
     * is not sent.
     */
    final void onUploadingDialogClick(boolean confirmed) {
        if (confirmed) {
            fragment.postQuestion();
        }
    }

    @Override
    @SingleClick(interval = 1500L)
    public void onClick(View view) {
        try {
            // Wraps this call, with the listener as both this and target and the view as argument,
            // as a join point for the aspect.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickAspect aspect = ClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AjcClosure2(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = AskTagFragment$1.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // ClickAspect receives the proceeding join point and the annotation with its interval
            // of 1500; onClickBody runs only if the aspect proceeds.
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows whatever escaped the aspect as is, including checked
            // throwables, instead of wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this throws the original object and never
        // returns; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
