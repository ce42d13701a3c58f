/* Stand-in for Fragmentation (me.yokeyword.fragmentation), not served: only the members the app calls, written from its callers. */
package me.yokeyword.fragmentation;

/** Options for the next fragment transaction; the app only passes it through. */
public abstract class ExtraTransaction {
}
