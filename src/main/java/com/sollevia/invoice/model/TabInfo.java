/*
 * Holds the title, subtitle and fragment for one tab.
 */
package com.sollevia.invoice.model;

import androidx.fragment.app.Fragment;

public class TabInfo {
    public String title;
    public String subtitle;
    public Fragment fragment;
}
