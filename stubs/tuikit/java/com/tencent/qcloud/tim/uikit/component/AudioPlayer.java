// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): plays one voice clip at a time.
package com.tencent.qcloud.tim.uikit.component;

import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private MediaPlayer player;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /** Plays the file, stopping any clip that plays. */
    public void startPlay(String path) {
        stopPlay();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> stopPlay());
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            stopPlay();
        }
    }

    public void stopPlay() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started
            }
            player.release();
            player = null;
        }
    }
}
