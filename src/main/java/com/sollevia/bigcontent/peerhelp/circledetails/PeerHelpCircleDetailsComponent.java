/*
 * Declares injection of a PeerHelpCircleDetailsFragment's dependencies.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

public interface PeerHelpCircleDetailsComponent {

    void inject(PeerHelpCircleDetailsFragment targetFragment);

}
