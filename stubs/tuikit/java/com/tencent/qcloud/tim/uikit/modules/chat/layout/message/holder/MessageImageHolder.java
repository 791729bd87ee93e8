// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a picture or video bubble; a tap opens the
// picture viewer or the video player.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoViewActivity;
import com.tencent.qcloud.tim.uikit.component.video.VideoViewActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageImageHolder extends MessageContentHolder {
    public ImageView contentImage;
    private ImageView videoPlayBtn;
    private TextView videoDurationText;
    private View progressGroup;
    private LoadImageCallback loadImageCallback;

    /** Told when the picture has loaded. */
    public interface LoadImageCallback {
        void onLoaded();
    }

    public MessageImageHolder(View itemView) {
        super(itemView);
    }

    public void setLoadImageCallback(LoadImageCallback callback) {
        loadImageCallback = callback;
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_image;
    }

    @Override
    public void initVariableViews() {
        contentImage = rootView.findViewById(R.id.content_image_iv);
        videoPlayBtn = rootView.findViewById(R.id.video_play_btn);
        videoDurationText = rootView.findViewById(R.id.video_duration_tv);
        progressGroup = rootView.findViewById(R.id.relProgress);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        msgContentFrame.setBackground(null);
        boolean video = msg.getMsgType() == MessageInfo.MSG_TYPE_VIDEO;
        videoPlayBtn.setVisibility(video ? View.VISIBLE : View.GONE);
        videoDurationText.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video && msg.getTimMessage() != null && msg.getTimMessage().getVideoElem() != null) {
            int d = msg.getTimMessage().getVideoElem().getDuration();
            videoDurationText.setText(String.format(java.util.Locale.ROOT, "%02d:%02d", d / 60, d % 60));
        }
        progressGroup.setVisibility(msg.getStatus() == MessageInfo.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(msg.getDataPath())) {
            try {
                Glide.with(contentImage).load(msg.getDataPath()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        if (loadImageCallback != null) loadImageCallback.onLoaded();
                        return false;
                    }
                }).into(contentImage);
            } catch (IllegalArgumentException destroyed) {
                // the screen is gone
            }
        } else {
            contentImage.setImageDrawable(null);
        }
        contentImage.setOnClickListener(v -> open(msg));
        contentImage.setOnLongClickListener(v -> msgContentFrame.performLongClick());
    }

    private void open(MessageInfo msg) {
        Intent intent;
        if (msg.getMsgType() == MessageInfo.MSG_TYPE_VIDEO) {
            intent = new Intent(rootView.getContext(), VideoViewActivity.class);
            intent.putExtra("camera_image_path", msg.getDataPath());
            intent.putExtra("camera_video_path", msg.getDataUri());
        } else {
            intent = new Intent(rootView.getContext(), PhotoViewActivity.class);
            intent.putExtra("image_preview_path", msg.getDataPath());
            intent.putExtra("is_origin_image", true);
        }
        rootView.getContext().startActivity(intent);
    }
}
