/*
 * Empty class with no fields, methods or behavior of its own.
 */
package com.sollevia.module.placeholder;

public class Placeholder {}
