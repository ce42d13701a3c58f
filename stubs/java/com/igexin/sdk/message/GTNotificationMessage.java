/*
 * Stand-in for the Getui SDK's GTNotificationMessage (Getui is not served by a registry): a shown
 * notification; the app reads none of its fields.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {
}
