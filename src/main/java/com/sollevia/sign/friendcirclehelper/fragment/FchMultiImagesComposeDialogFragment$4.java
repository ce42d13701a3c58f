/*
 * Handles taps on the WeChat share button: onClick wraps itself, the view and a join point in a
 * ShareWeChatClosure and lets AspectSingleClick.singleClick receive it, and the closure's run then
 * calls doShareWeChat. The static join point part is created once in the static initializer, and
 * the SingleClick annotation is fetched reflectively on the first click and cached in a static
 * field for all instances.
 */
package com.sollevia.sign.friendcirclehelper.fragment;

import android.view.View;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;

class FchMultiImagesComposeDialogFragment$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static Annotation clickAnnotation;
    final FchMultiImagesComposeDialogFragment fragment;

    FchMultiImagesComposeDialogFragment$4(FchMultiImagesComposeDialogFragment fragment) {
        this.fragment = fragment;
    }

    // 点击先经 SingleClick 切面过滤重复点击，再分享到微信
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this,  this, view);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            // Indexes 0, 1 and 2 here are what ShareWeChatClosure.run casts back to listener, View
            // and JoinPoint.
            ProceedingJoinPoint proceedingJoinPoint = new ShareWeChatClosure(new Object[]{this,  view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Only the first click pays for this reflective lookup; later clicks reuse the
                // cached annotation.
                annotation = FchMultiImagesComposeDialogFragment$4.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Passes the caught Throwable on as is, so callers see the same exception type.
            throw rethrow(throwable);
        }
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FchMultiImagesComposeDialogFragment.java", FchMultiImagesComposeDialogFragment$4.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.sign.friendcirclehelper.fragment.FchMultiImagesComposeDialogFragment$4", "android.view.View", "v", "", "void"), 164);
    }

    static final void doShareWeChat(FchMultiImagesComposeDialogFragment$4 listener,  View view,  JoinPoint joinPoint) {
        // Nothing is shared until the fragment has received the loaded bitmap.
        if (listener.fragment.bitmap != null) {
            listener.fragment.shareHelper.shareWeChat(listener.fragment.bitmap);
        }
    }

    // 原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
