/*
 * An empty class with no members or behavior.
 */
package com.sollevia.course.elitecertificate;

public class EliteCertificateHelper {
}
