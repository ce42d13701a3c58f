/*
 * Runs the moments share click when the single-click aspect proceeds, by calling doShareMoments
 * with the state stored at construction.
 */
package com.sollevia.sign.friendcirclehelper.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 切面放行后执行分享朋友圈的点击逻辑
public class ShareMomentsClosure extends AroundClosure {


    public ShareMomentsClosure(Object[] state) {super(state);}

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // Returns null after the share because the intercepted onClick is void.
        FchMultiImagesComposeDialogFragment$3.doShareMoments((FchMultiImagesComposeDialogFragment$3) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
