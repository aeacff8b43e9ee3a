// Stand-in for com.tencent.qcloud.tim.uikit.component.AudioPlayer of Tencent's chat UI kit 4.x,
// the player of voice messages. This stand-in's chat has no voice messages, so nothing is ever
// playing and stopPlay has nothing to stop.
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void stopPlay() {
    }
}
