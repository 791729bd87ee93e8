// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the voice clip player. Voice messages are not
// offered here (no recorder), so nothing ever plays and stopping has nothing to stop.
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}
