/*
 * Holds an empty class with no members or behavior.
 */
package com.sollevia.course.placeholder;

public class Placeholder {}
