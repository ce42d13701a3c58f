/*
 * Uses the same closure pattern for item clicks, but also carries the item position. AspectJ
 * advice can then resume the item listener's original click body with both the view and the index.
 */
package com.sollevia.course.classicalcourseexam;

import android.view.View;

// AspectJ around-closure that invokes the item click body with the view and its position
public class ClickWithIndexInvoker extends org.aspectj.runtime.internal.AroundClosure {
    public ClickWithIndexInvoker(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object ajc$this_ = state[0];
        View arg0 = ((View) (state[1]));
        // The position arrives boxed in the Object array, so Conversions unwraps it to an int. The
        // slot order is listener, view, position, join point.
        int arg1 = org.aspectj.runtime.internal.Conversions.intValue(state[2]);
        org.aspectj.lang.JoinPoint arg2 = ((org.aspectj.lang.JoinPoint) (state[3]));
        ClassicalCourseExamFragment.ItemClickListener.onItemClickAroundBody(((ClassicalCourseExamFragment.ItemClickListener) (ajc$this_)), arg0, arg1, arg2);
        return null;
    }
}
