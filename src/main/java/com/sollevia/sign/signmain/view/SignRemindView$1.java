/*
 * Click listener for a next honor medal that holds the remind view and the medal. onClick builds a
 * join point for itself and wraps this listener, the view and that join point in a closure. It
 * then hands the linked proceeding join point and the method's SingleClick annotation to the
 * single-click aspect. onClickBody puts the medal into a business card sent as JSON, opens the
 * medal detail route from the view's context, then records a click statistic.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.model.BusinessCardInfo;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.Collections;
import com.sollevia.module.arouter.WybxRouter;

class SignRemindView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static Annotation clickAnnotation;

    final SignRemindView signRemindView;
    final BXHonorMedalInfo medalInfo;

    static {
        initJoinPoints();
    }

    SignRemindView$1(SignRemindView signRemindView, BXHonorMedalInfo medalInfo) {
        this.signRemindView = signRemindView;
        this.medalInfo = medalInfo;
    }

    private static void initJoinPoints() {
        // Built once in the static initializer and shared by all instances; it describes onClick's
        // execution with one View parameter v and a void return.
        Factory factory = new Factory("SignRemindView.java", SignRemindView$1.class);
        joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
        factory.makeMethodSig("1", "onClick", "com.sollevia.sign.signmain.view.SignRemindView$1", "android.view.View", "v", "", "void"), 127);
    }

    final static void onClickBody(SignRemindView$1 listener, View v, JoinPoint joinPoint) {

        BusinessCardInfo businessCardInfo = new BusinessCardInfo();
        // The card lists only this one medal.
        businessCardInfo.setMedalList(Collections.singletonList(listener.medalInfo));
        businessCardInfo.setStyle(2);
        WybxRouter.MedalDetail.postcard(2, JSON.toJSONString(businessCardInfo)).navigation(listener
.signRemindView.getContext());

        BxsStatsUtils.recordClickEvent("SignMainFragment", "wzdj");
    }

    // The click goes through the single-click aspect, which decides whether onClickBody runs
    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            Object[] closureArgs = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new RemindViewOneClickClosure(closureArgs).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Read by reflection on the first click, then cached in the static field for later
                // clicks.
                annotation = SignRemindView$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the aspect unchanged, checked ones included, instead of
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without a throws clause; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
