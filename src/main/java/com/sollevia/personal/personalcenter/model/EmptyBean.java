package com.sollevia.personal.personalcenter.model;

/**
 * Placeholder item type without data.
 */
public class EmptyBean {
}
