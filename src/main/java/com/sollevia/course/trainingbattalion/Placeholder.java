/*
 * An empty public class with no fields, constructors or methods of its own.
 */
package com.sollevia.course.trainingbattalion;

public class Placeholder {
}
