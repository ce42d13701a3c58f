/*
 * Click listener that the fragment puts on the rank view while the morning sign countdown is still
 * running. Each click builds an AspectJ join point and passes it, with the method's @SingleClick
 * annotation, to the single-click aspect. The work is in handleClick: it asks the presenter to run
 * createMorningSign again and, when the sign carries a rank URL, records a stat and jumps to that
 * URL. The join point static part is built once when the class loads.
 */
package com.sollevia.sign.signmain.fragment;

import com.sollevia.bxs.model.sign.BXMorningSign;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.signmain.view.SignRankView;
import com.sollevia.util.StringUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SignMainFragment$2 implements SignRankView.RankClickListener {
    private static JoinPoint.StaticPart clickJoinPoint;
    /**
     * Null until the first click, then filled by reflection and reused by every later click.
     */
    private static Annotation clickAnnotation;
    /**
     * Captured when the listener is made; handleClick reads the fragment's presenter,
     * attachedContext and tag through it.
     */
    final SignMainFragment fragment;
    final BXMorningSign sign;

    static {
        makeJoinPoints();
    }

    SignMainFragment$2(SignMainFragment fragment, BXMorningSign sign) {
        this.fragment = fragment;
        this.sign = sign;
    }

    private static void makeJoinPoints() {
        Factory factory = new Factory("SignMainFragment.java", SignMainFragment$2.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "click", "com.sollevia.sign.signmain.fragment.SignMainFragment$2", "", "", "", "void"), 668);
    }

    static final void handleClick(SignMainFragment$2 listener, JoinPoint joinPoint) {
        if (listener.fragment.presenter != null) {
            listener.fragment.presenter.createMorningSign(true, listener.fragment.attachedContext);
        }
        // Without a rank URL the click only refreshes the morning sign, and no stat or jump
        // happens.
        if (!StringUtils.isEmpty(listener.sign.getRankUrl())) {
            BxsStatsUtils.recordClickEvent(listener.fragment.tag, "ljqd");
            BxsScheme.bxsSchemeJump(listener.fragment.attachedContext, listener.sign.getRankUrl());
        }
    }

    // Routes the click through the single-click aspect, which then runs handleClick
    @SingleClick
    @Override
    public void click() {
        try {
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new SignMainClickClosure(new Object[]{this, Factory.makeJP(clickJoinPoint, this, this)}).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = SignMainFragment$2.class.getDeclaredMethod("click", (Class[]) null).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The generic cast is erased at runtime, so any Throwable from the aspect, checked or not,
     * leaves click() unwrapped even though click declares no exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
