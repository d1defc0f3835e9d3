// Stand-in for PlayerStateGetter (PlayerBase, com.kk.taurus.playerbase): what a receiver may read of the player.
package com.kk.taurus.playerbase.receiver;

public interface PlayerStateGetter {
    int getState();

    int getCurrentPosition();

    int getDuration();
}
