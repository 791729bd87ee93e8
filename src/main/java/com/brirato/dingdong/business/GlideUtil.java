/*
 * Loads images into ImageViews through Glide, using shared placeholder and error drawables. Plain
 * loaders hand the Drawable request straight to the view. Rounded variants instead request a
 * Bitmap, crop it to fill, and wrap it in a RoundedBitmapDrawable inside an overridden
 * BitmapImageViewTarget.setResource. Avatar loaders read their corner radius from the head_radius
 * dimension and delegate to the overloads that take a radius. The cache helpers at the end size
 * and clear Glide's disk cache through the Application held by MainModuleInit, so that startup
 * must have run first.
 */
package com.brirato.dingdong.business;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.brirato.dingdong.MainModuleInit;
import com.brirato.dingdong.R;

/**
 * 处理图片的工具类
 */
public class GlideUtil {

    /**
     * These defaults are public and not final, so reassigning one changes every request built
     * after that point; requests already built keep the id they read.
     */
    public static int ImagePlaceholder = R.drawable.missing_img_tupian;

    public static int ImageHeadError = R.drawable.img_default_avatar;

    public static int ImageOrgError = R.drawable.img_default_team;


    public static int ImageError = R.drawable.picture_image_placeholder;


    /**
     * The caller's drawable appears only on failure; while loading, the view shows the shared
     * ImagePlaceholder.
     */
    public static void setImageError(ImageView imageView, String url, int error) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(url)
                .error(error);
        requestBuilder.placeholder(ImagePlaceholder)
                .into(imageView);
    }

    /**
     * The same drawable serves as both placeholder and error, so this loader never shows
     * ImagePlaceholder.
     */
    public static void setImageErrorHolder(ImageView imageView, String url, int error) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(url)
                .error(error);
        // 占位图和默认图
        requestBuilder
                .placeholder(error)
                .into(imageView);
    }

    //头像加载专用
    public static void setImageHeader(ImageView imageView, String url) {
        // Only this overload and the resource-id one below guard against a null view; every other
        // method calls getContext first and throws NullPointerException on null.
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        // getDimension returns the value already converted to pixels and keeps the fraction,
        // unlike the truncated int copy in Constants.UISize.
        float radius = context.getResources().getDimension(R.dimen.head_radius);
        setImageHeader(imageView, url, radius);
    }

    public static void setImageHeader(ImageView imageView, int resource) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        float radius = context.getResources().getDimension(R.dimen.head_radius);
        setImageHeader(imageView, resource, radius);
    }

    /**
     * The circle crop is a Glide transformation applied to the decoded image, unlike the other
     * avatar loaders, which round corners at display time; placeholder and error drawables are not
     * cropped.
     */
    public static void setImageHeaderCircle(ImageView imageView, String url) {
        Context context = imageView.getContext();
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(url)
                .error(ImageHeadError);
        requestBuilder
                .placeholder(ImagePlaceholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * Decodes a bitmap cropped to fill the view at 90% of the view's measured size, so a 100x100
     * px view gets a 90x90 bitmap. The bitmap is then given rounded corners of radius pixels when
     * it is displayed.
     */
    public static void setImageHeader(ImageView imageView, String url, float radius) {
        final ImageView image = imageView;
        final Context context = imageView.getContext();
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(ImagePlaceholder)
                .error(ImageHeadError)
                .centerCrop()
                .sizeMultiplier(0.9f)
                .into(new BitmapImageViewTarget(image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Only the successfully loaded bitmap passes through this override. The
                        // target sets placeholder and error drawables directly, so they appear
                        // without rounded corners.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(radius);
                        image.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Same pipeline as the url and radius overload, except that errImg replaces both the
     * placeholder and the error drawable.
     */
    public static void setImageHeader(ImageView imageView, String url, float radius, int errImg) {
        final ImageView image = imageView;
        final Context context = imageView.getContext();
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(errImg)
                .error(errImg)
                .centerCrop()
                .sizeMultiplier(0.9f)
                .into(new BitmapImageViewTarget(image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(radius);
                        image.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Loads a resource id through the same bitmap path, so local images get the same 0.9 scaling,
     * crop and corners as remote avatars.
     */
    public static void setImageHeader(ImageView imageView, int resource, float radius) {
        final ImageView image = imageView;
        final Context context = imageView.getContext();
        Glide.with(context)
                .asBitmap()
                .load(resource)
                .placeholder(ImagePlaceholder)
                .error(ImageHeadError)
                .centerCrop()
                .sizeMultiplier(0.9f)
                .into(new BitmapImageViewTarget(image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(radius);
                        image.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * A third argument of type int selects this overload over the float one. setImageHeader(view,
     * url, 8) treats 8 as a dimension resource id and throws Resources.NotFoundException if no
     * such resource exists; pass 8f for a pixel radius.
     */
    public static void setImageHeader(ImageView imageView, String url, int resDimensRadius) {
        Context context = imageView.getContext();
        float radius = context.getResources().getDimension(resDimensRadius);
        setImageHeader(imageView, url, radius);
    }

    //组织头像加载专用
    public static void setImageOrg(ImageView imageView, String url, int resDimensRadius) {
        // Same rounded pipeline as the avatar loaders, but it falls back to ImageOrgError; the
        // radius is resolved from the given dimension id.
        final ImageView image = imageView;
        final Context context = imageView.getContext();
        float radius = context.getResources().getDimension(resDimensRadius);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(ImagePlaceholder)
                .error(ImageOrgError)
                .centerCrop()
                .sizeMultiplier(0.9f)
                .into(new BitmapImageViewTarget(image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(radius);
                        image.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    //图片加载专用
    public static void setImage(ImageView imageView, String url) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, whereas the
        // other loaders pass the view's Context.
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView)
                .load(url)
                .placeholder(ImagePlaceholder)
                .error(ImageError);
        requestBuilder
                .into(imageView);
    }

    public static void setImage(ImageView imageView, int resource) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView)
                .load(resource)
                .placeholder(ImagePlaceholder)
                .error(ImageError);
        requestBuilder
                .into(imageView);
    }

    /**
     * override fixes the decode size at width by height pixels instead of the view's size, with no
     * multiplier, so the crop fills exactly that box before the corners are rounded.
     */
    public static void setImage(ImageView imageView, String url, float radius, int width, int height) {
        final ImageView image = imageView;
        final Context context = imageView.getContext();
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(ImagePlaceholder)
                .error(ImageError)
                .centerCrop()
                .override(width, height)
                .into(new BitmapImageViewTarget(image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(radius);
                        image.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * The multiplier scales the override size: width 200, height 100 and multiplier 0.5 decode a
     * 100x50 bitmap. Glide rejects multipliers outside the range 0 to 1.
     */
    public static void setImage(ImageView imageView, String url, float radius, int width, int height, float multiplier) {
        final ImageView image = imageView;
        final Context context = imageView.getContext();
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(ImagePlaceholder)
                .error(ImageError)
                .centerCrop()
                .override(width, height)
                .sizeMultiplier(multiplier)
                .into(new BitmapImageViewTarget(image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(radius);
                        image.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * No rounding here; Glide's default target puts the bitmap straight into the view, decoded at
     * 90% of the given box, so 200x100 becomes 180x90.
     */
    public static void setImage(ImageView imageView, String url, int width, int height) {
        Context context = imageView.getContext();
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(ImagePlaceholder)
                .error(ImageError);
        requestBuilder.centerCrop()
                .override(width, height)
                .sizeMultiplier(0.9f)
                .into(imageView);
    }

    /**
     * Rounded at the view's full measured size, with neither a size multiplier nor an override.
     */
    public static void setImage(ImageView imageView, String url, float radius) {
        final ImageView image = imageView;
        final Context context = imageView.getContext();
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(ImagePlaceholder)
                .error(ImageError)
                .centerCrop()
                .into(new BitmapImageViewTarget(image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(radius);
                        image.setImageDrawable(circularBitmapDrawable);
                    }
                });

    }

    public static void setImage(ImageView imageView, int resource, float radius) {
        final ImageView image = imageView;
        final Context context = imageView.getContext();
        Glide.with(context)
                .asBitmap()
                .load(resource)
                .placeholder(ImagePlaceholder)
                .error(ImageError)
                .centerCrop()
                .into(new BitmapImageViewTarget(image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(radius);
                        image.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Like setImage(view, url, radius), but the error drawable is the caller's; the placeholder
     * stays ImagePlaceholder, and neither drawable is rounded.
     */
    public static void setImageWithPlace(ImageView imageView, String url, int error, float radius) {
        final ImageView image = imageView;
        final Context context = imageView.getContext();
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(ImagePlaceholder)
                .error(error)
                .centerCrop()
                .into(new BitmapImageViewTarget(image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(radius);
                        image.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Returns the configured request without calling into, so nothing loads until the caller adds
     * a target; the caller may still change options first.
     */
    public static RequestBuilder<Drawable> custom(Context context, String url) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(url)
                .error(ImageError);
        requestBuilder
                .placeholder(ImagePlaceholder);
        return requestBuilder;
    }

    /**
     * Reports the total byte length under Glide's photo cache directory, found through the
     * Application stored by MainModuleInit.
     */
    public static long getCacheSize() {
        return FileUtils.getLength(Glide.getPhotoCacheDir(MainModuleInit.getApplication()));
    }

    /**
     * Glide requires clearDiskCache to run off the main thread, and it throws if called on the UI
     * thread.
     */
    public static void clearCache() {
        Glide.get(MainModuleInit.getApplication()).clearDiskCache();
    }


}
