/*
 * Declares an empty public model class with no fields or methods.
 */
package com.sollevia.account.authentication.model;

public class AuthenticationInfo {
}
