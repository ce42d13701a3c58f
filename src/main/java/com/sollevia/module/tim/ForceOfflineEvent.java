package com.sollevia.module.tim;

/**
 * 被踢下线（TimControl 收到强制下线后发出）
 */
public class ForceOfflineEvent {
}
