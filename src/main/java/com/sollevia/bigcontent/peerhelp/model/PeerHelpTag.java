/*
 * Declares an empty type whose instances have no state or behavior.
 */
package com.sollevia.bigcontent.peerhelp.model;

public class PeerHelpTag {
}
