// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): plays a received video; its Uri comes as the
// extra "camera_video_path".
package com.tencent.qcloud.tim.uikit.component.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tim.uikit.databinding.ActivityVideoViewBinding;

public class VideoViewActivity extends AppCompatActivity {
    private ActivityVideoViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.videoViewBack.setOnClickListener(v -> finish());
        Uri video = getIntent().getParcelableExtra("camera_video_path");
        if (video != null) binding.videoPlayView.setVideoURI(video);
        binding.playButton.setOnClickListener(v -> {
            if (binding.videoPlayView.isPlaying()) {
                binding.videoPlayView.pause();
                binding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                binding.videoPlayView.start();
                binding.ivPlay.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        binding.videoPlayView.stopPlayback();
        super.onDestroy();
    }
}
