/* Stand-in for Fragmentation (me.yokeyword.fragmentation), not served: only the members the app calls, written from its callers. */
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    int STANDARD = 0;

    /** true when the fragment handled the back press itself. */
    boolean onBackPressedSupport();
}
