// Stand-in for AspectRatio (PlayerBase, com.kk.taurus.playerbase): the picture fills the view.
package com.kk.taurus.playerbase.render;

public enum AspectRatio {
    AspectRatio_MATCH_PARENT
}
