/*
 * Runs the download click once the single-click aspect proceeds, by passing the stored state to
 * doSaveBitmap.
 */
package com.sollevia.sign.friendcirclehelper.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 切面放行后执行保存图片的点击逻辑
public class SaveShareBitmapClosure extends AroundClosure {
    public SaveShareBitmapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objArr) {
        // The argument array is ignored; the state given at construction holds the listener, view
        // and join point.
        Object[] objArr2 = this.state;
        FchMultiImagesComposeDialogFragment$2.doSaveBitmap((FchMultiImagesComposeDialogFragment$2) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
