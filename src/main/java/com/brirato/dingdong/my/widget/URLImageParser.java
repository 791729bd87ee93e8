/*
 * Supplies images for HTML text through Android's Html.ImageGetter hook. Each image URL gets an
 * empty placeholder drawable at once, and Glide loads the bitmap asynchronously. When the bitmap
 * arrives it is scaled to the TextView's width and stored in the placeholder with matching bounds.
 * The text is then set again so that the layout picks up the new size.
 */
package com.brirato.dingdong.my.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class URLImageParser implements Html.ImageGetter {

    public static class URLDrawable extends BitmapDrawable {
        public Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            // Nothing is drawn until the load sets bitmap, so the placeholder stays blank with
            // empty bounds in the meantime.
            if(bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

    public TextView textView;

    public URLImageParser(TextView text){
        this.textView = text;
    }

    @Override
    public Drawable getDrawable(String url) {
        final URLDrawable urlDrawable = new URLDrawable();

        loadImageAsBitmap(textView.getContext(), url, new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Scale the image to the width of the text view, or keep its size if the view has no width yet
                float scale = textView.getWidth() > 0 ? textView.getWidth()/(float)resource.getWidth() : 1f;
                // For a view 1080 px wide and an image 540x300, the scale is 2.0 and the stored
                // bitmap is 1080x600.
                Bitmap scaleImg = ImageUtils.scale(resource,scale, scale);
                urlDrawable.bitmap = scaleImg;
                urlDrawable.setBounds(0, 0, scaleImg.getWidth(), scaleImg.getHeight());
                textView.invalidate();
                // Setting the same text again makes the TextView lay out anew and read the new
                // bounds; invalidate alone only redraws.
                textView.setText(textView.getText());
            }
        });

        return urlDrawable;
    }

    public void loadImageAsBitmap(Context context, String url, CustomTarget<Bitmap> targetBitmap) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(targetBitmap);
    }
}
