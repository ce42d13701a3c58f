/* Stand-in for Fragmentation (me.yokeyword.fragmentation), not served: only the members the app calls, written from its callers. */
package me.yokeyword.fragmentation.anim;

/** The animator screens pick for horizontal step changes; here the framework's fade in/out. */
public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
