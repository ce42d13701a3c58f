/*
 * AspectJ around closure that, when run, calls LiveTIMSurfaceFragment.requestFocusHost with the
 * fragment and join point kept in its state.
 */
package com.sollevia.live.platform.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestFocusHostClosure extends AroundClosure {
    /**
     * 构造函数
     *
     * @param state 闭包状态：目标 fragment 与连接点
     */
    public RequestFocusHostClosure(Object[] state) {
        super(state);
    }

    /**
     * 处理加上注解的方法
     *
     * @param args 调用处原方法的参数
     */
    @Override
    public Object run(Object[] args) {
        // The run arguments are ignored; state entries are cast by position, so a different order
        // throws ClassCastException.
        Object[] closureState = state;
        LiveTIMSurfaceFragment.requestFocusHost((LiveTIMSurfaceFragment) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
