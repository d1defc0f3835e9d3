// Stand-in for OnPlayerEventListener (PlayerBase, com.kk.taurus.playerbase): player events sent to the app and to receivers.
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

public interface OnPlayerEventListener {
    int PLAYER_EVENT_ON_DATA_SOURCE_SET = -99001;
    int PLAYER_EVENT_ON_PREPARED = -99002;
    int PLAYER_EVENT_ON_START = -99003;
    int PLAYER_EVENT_ON_PAUSE = -99004;
    int PLAYER_EVENT_ON_RESUME = -99005;
    int PLAYER_EVENT_ON_STOP = -99006;
    int PLAYER_EVENT_ON_PLAY_COMPLETE = -99007;
    int PLAYER_EVENT_ON_ERROR = -99008;

    void onPlayerEvent(int eventCode, Bundle bundle);
}
