package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Pili player SDK's AVOptions (com.pili.pldroid.player, not served): the player's named integer options,
 * kept as given.
 */
public class AVOptions {
    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String name, int value) {
        integers.put(name, value);
    }
}
