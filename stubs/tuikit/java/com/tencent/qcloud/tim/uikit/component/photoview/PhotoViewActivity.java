// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): full-screen picture viewer; the picture comes
// as the extra "image_preview_path" (a path or URL).
package com.tencent.qcloud.tim.uikit.component.photoview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.databinding.ActivityPhotoViewBinding;

public class PhotoViewActivity extends AppCompatActivity {
    private ActivityPhotoViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String path = getIntent().getStringExtra("image_preview_path");
        GlideEngine.loadImage(binding.photoView, path);
        binding.photoViewBack.setOnClickListener(v -> finish());
        binding.photoView.setOnClickListener(v -> finish());
    }
}
