// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): shows a document in a web view; its URL-encoded
// path comes as the extra "image_preview_path".
package com.tencent.qcloud.tim.uikit.component.photoview;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tim.uikit.databinding.ActivityWebViewBinding;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.photoViewBack.setOnClickListener(v -> finish());
        String encoded = getIntent().getStringExtra("image_preview_path");
        if (encoded == null) return;
        String path;
        try {
            path = URLDecoder.decode(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            path = encoded;
        }
        String url = path.contains("://") ? path : Uri.fromFile(new File(path)).toString();
        binding.webView.loadUrl(url);
    }
}
