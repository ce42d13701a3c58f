/*
 * Plain public-field holder for an id, name, title and position.
 */
package com.sollevia.sign.gossip.model;

public class GossipInfo {
    public Long id;
    public String name;
    public String title;
    public int position;
}
