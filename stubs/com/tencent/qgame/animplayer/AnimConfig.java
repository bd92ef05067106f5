// Stand-in for VAP's com.tencent.qgame.animplayer.AnimConfig (a parameter type only).
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
