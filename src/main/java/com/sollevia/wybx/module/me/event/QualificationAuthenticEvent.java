package com.sollevia.wybx.module.me.event;

/**
 * 品质经纪人认证成功; marker event with no payload, the ME tab reloads the user and member info on it.
 */
public class QualificationAuthenticEvent {
}
