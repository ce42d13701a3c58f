/*
 * Empty subclass of the push SDK's service; every behavior comes from it.
 */
package com.sollevia.wybx.push.service;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService {
}
