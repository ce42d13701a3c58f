/*
 * An empty class with no members.
 */
package com.sollevia.wybx.module.message;

public class MessagePlaceholder {}
