/*
 * Declares an empty public class with no fields or methods.
 */
package com.sollevia.crm.fragment.customernewdetails;

public class CrmDetailConstants {
}
