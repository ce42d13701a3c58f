/*
 * Empty class with no state; an instance carries meaning only through its type.
 */
package com.sollevia.wybx.module.login.event;

public class LoginFinishEvent {
}
