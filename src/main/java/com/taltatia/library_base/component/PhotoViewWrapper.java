/*
 * Layout that loads one image, from a URL or a resource id, into a zoomable PhotoView through
 * Glide. init stacks three full-size children, the PhotoView, a placeholder ImageView and a
 * loading view inflated from a layout, with only the loading view visible at first. Either setUrl
 * hides the loading view and shows the PhotoView before the Glide request starts.
 */
package com.taltatia.library_base.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.taltatia.library_base.R;
import com.taltatia.library_base.utils.URLEncode;

public class PhotoViewWrapper extends RelativeLayout {
    public PhotoView photoView;
    public Context mContext;
    public OnImageClickListener imageClickListener;
    public View loadingView;

    public ImageView placeholderView;

    /**
     * Callback for image clicks.
     */
    public interface OnImageClickListener {
        /**
         * From setUrl's listener clickCount is 1 and url is the string passed to setUrl, before
         * encoding.
         */
        void onImageClick(int clickCount, String url);
    }

    public PhotoViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public PhotoViewWrapper(Context context) {
        super(context);
        this.mContext = context;
        init();
    }
    public void setOnImageLongClickListener(String url){
    }

    public PhotoView getImageView() {
        return photoView;
    }

    public ImageView getPlaceholderView() {
        return placeholderView;
    }

    /**
     * Children stack in the order added, so the loading view, added last, sits on top; all three
     * share one LayoutParams instance, and both constructors set mContext before calling this.
     */
    public void init() {
        photoView = new PhotoView(mContext);
        photoView.setAdjustViewBounds(true);
        photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        photoView.enable();

        placeholderView = new ImageView(mContext);
        placeholderView.setAdjustViewBounds(true);
        placeholderView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        photoView.setLayoutParams(params);
        placeholderView.setLayoutParams(params);

        addView(photoView);
        addView(placeholderView);

        photoView.setVisibility(GONE);
        placeholderView.setVisibility(GONE);

        // Inflating with a null parent drops the layout root's own layout attributes, so params
        // are set explicitly afterwards.
        loadingView = LayoutInflater.from(mContext).inflate(R.layout.base_view_photo_zoom_progress, null);
        loadingView.setLayoutParams(params);

        this.addView(loadingView);
    }


    public void setOnImageClickListener(OnImageClickListener l) {
        this.imageClickListener = l;
    }

    public void setUrl(final String url) {

        loadingView.setVisibility(View.GONE);
        photoView.setVisibility(View.VISIBLE);
        // This listener captures the url for the callback; a later setOnClickListener on the same
        // PhotoView, as ImageShowAdapter makes, replaces it.
        photoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(1, url);
                }
            }
        });
        // The URL passes through URLEncode.encode before loading, and thumbnail(0.1f) first shows
        // a tenth-size version of the same image.
        Glide.with(mContext)
                .load(URLEncode.encode(url))
                .thumbnail(0.1f)
                .into(photoView);
    }

    /**
     * The resource variant installs no click listener and uses a fifth-size preview.
     */
    public void setUrl(final Integer resId) {

        loadingView.setVisibility(View.GONE);
        photoView.setVisibility(VISIBLE);
        Glide.with(mContext).load(resId).thumbnail(0.2f).into(photoView);

    }
}
