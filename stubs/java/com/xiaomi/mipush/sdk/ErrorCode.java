/*
 * Stand-in for the MiPush SDK's ErrorCode (MiPush is not served by a registry): the success code
 * of a command result.
 */
package com.xiaomi.mipush.sdk;

public class ErrorCode {
    public static final long SUCCESS = 0L;
}
