package com.sollevia.wybx.module.summit.model;

/**
 * The user's revive cards in a contest: how many are left and whether one can be used now.
 */
public class ReviveInfo {

    private int reviveCardLeft;
    private boolean canRevive;

    public ReviveInfo(int reviveCardLeft, boolean canRevive) {
        this.reviveCardLeft = reviveCardLeft;
        this.canRevive = canRevive;
    }

    public int getReviveCardLeft() {
        return reviveCardLeft;
    }

    public boolean getCanRevive() {
        return canRevive;
    }
}
