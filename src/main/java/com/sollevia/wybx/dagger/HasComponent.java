/*
 * Contract for any holder that hands out its component of type C.
 */
package com.sollevia.wybx.dagger;

/**
 * 继承该接口，通过该接口获取Component
 */
public interface HasComponent<C> {
    C getComponent();
}
