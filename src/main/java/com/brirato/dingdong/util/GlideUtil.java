/*
 * Loads remote images and drawable resources into ImageView instances through Glide, and every URL
 * string goes through URLEncode.encode before it reaches the loader. The four static drawable ids
 * are shared, mutable defaults for the placeholder and the error image, so reassigning one changes
 * every later request that reads it. Rounded loaders decode a Bitmap, centre-crop it, and wrap the
 * result in a RoundedBitmapDrawable inside an anonymous BitmapImageViewTarget. The circular loader
 * uses Glide's CircleCrop transformation instead. The two cache methods read and clear Glide's
 * disk cache through the application context.
 */
package com.brirato.dingdong.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.brirato.dingdong.CommonModuleInit;
import com.brirato.dingdong.common.R;
import com.taltatia.library_base.utils.URLEncode;

public class GlideUtil {
    /**
     * Public and non-final, and each method reads it when its request is built, so assigning
     * another id here changes the placeholder for every later call in this class.
     */
    public static int ImagePlaceholder = R.drawable.missing_img_tupian;
    /**
     * Error image for the avatar loaders, except the overload that takes its own error id.
     */
    public static int ImageHeadError = R.drawable.img_default_avatar;
    /**
     * Error image used only by setImageOrg.
     */
    public static int ImageOrgError = R.drawable.img_default_team;
    /**
     * Error image for the generic loaders, including the builder returned by custom.
     */
    public static int ImageError = R.drawable.picture_image_placeholder;

    public static long getCacheSize() {
        // Reports the size that FileUtils.getLength gives for Glide's photo cache directory, found
        // through the application context, so the result does not depend on any screen being
        // alive.
        return FileUtils.getLength(Glide.getPhotoCacheDir(CommonModuleInit.getApplication()));
    }

    /**
     * 清除图片磁盘缓存
     */
    public static void clearCache() {
        //清除磁盘缓存
        Glide.get(CommonModuleInit.getApplication()).clearDiskCache();
    }

    /**
     * 自定义ui
     *
     * @param context
     * @param url
     * @return
     */
    public static RequestBuilder<Drawable> custom(Context context, String url) {
        // Returns an unfinished request: nothing loads until the caller ends the chain with
        // into(...), and more options such as transforms can be chained before that.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(URLEncode.encode(url))
                .error(ImageError)
                .placeholder(ImagePlaceholder);
        return requestBuilder;
    }

    public static void setImageError(ImageView view, String url, int drawableId) {
        // Same as the plain loader but with a caller-chosen error drawable, while the default
        // placeholder still shows during loading.
        Glide.with(view.getContext())
                .load(URLEncode.encode(url))
                .error(drawableId)
                .placeholder(ImagePlaceholder)
                .into(view);
    }

    public static void setImageErrorHolder(ImageView view, String url, int drawableId) {
        // The given drawable is both placeholder and error image, so the view shows it while
        // loading and keeps it if the load fails.
        Glide.with(view.getContext())
                .load(URLEncode.encode(url))
                .error(drawableId)
                .placeholder(drawableId)
                .into(view);
    }

    public static void setImage(ImageView view, String url) {
        // Glide.with(view) ties the request to the fragment or activity hosting the view, so the
        // request is paused or cleared along with that host.
        Glide.with(view)
                .load(URLEncode.encode(url))
                .placeholder(ImagePlaceholder)
                .error(ImageError)
                .into(view);
    }

    public static void setImage(ImageView view, String url, float corner) {
        Context context = view.getContext();
        // asBitmap is needed because BitmapImageViewTarget receives a Bitmap. centerCrop runs
        // first, so the corners are cut on the cropped image as it will be shown.
        Glide.with(context)
                .asBitmap()
                .load(URLEncode.encode(url))
                .placeholder(ImagePlaceholder)
                .error(ImageError)
                .centerCrop()
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        // Replaces the target's default bitmap handling with a rounded drawable;
                        // corner is a pixel radius, e.g. 12f gives 12 px corners at any screen
                        // density.
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        drawable.setCornerRadius(corner);
                        view.setImageDrawable(drawable);
                    }
                });
    }

    public static void setImage(ImageView view, String url, int width, int height) {
        Context context = view.getContext();
        // override asks Glide for width x height pixels and sizeMultiplier scales that request,
        // e.g. 200 x 100 becomes 180 x 90 with the 0.9 factor.
        Glide.with(context)
                .asBitmap()
                .load(URLEncode.encode(url))
                .placeholder(ImagePlaceholder)
                .error(ImageError)
                .centerCrop()
                .override(width, height)
                .sizeMultiplier(0.9f)
                .into(view);
    }

    public static void setImage(ImageView view, int drawableId) {
        // Loading the resource id through Glide instead of setImageResource keeps the same
        // placeholder, error and lifecycle handling as the URL loaders.
        Glide.with(view)
                .load(drawableId)
                .placeholder(ImagePlaceholder)
                .error(ImageError)
                .into(view);
    }

    public static void setImage(ImageView view, String url, float corner, int width, int height) {
        Context context = view.getContext();
        // Fixed target size with rounded corners and no size multiplier, so the bitmap is decoded
        // at the full requested size.
        Glide.with(context)
                .asBitmap()
                .load(URLEncode.encode(url))
                .placeholder(ImagePlaceholder)
                .error(ImageError)
                .centerCrop()
                .override(width, height)
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        drawable.setCornerRadius(corner);
                        view.setImageDrawable(drawable);
                    }
                });
    }

    public static void setImage(ImageView view, String url, float corner, int width, int height, float size) {
        Context context = view.getContext();
        // size goes to sizeMultiplier, which Glide rejects with IllegalArgumentException outside 0
        // to 1; e.g. width 300 with size 0.5 decodes for 150 px.
        Glide.with(context)
                .asBitmap()
                .load(URLEncode.encode(url))
                .placeholder(ImagePlaceholder)
                .error(ImageError)
                .centerCrop()
                .override(width, height)
                .sizeMultiplier(size)
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        drawable.setCornerRadius(corner);
                        view.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * 设置组织图标
     *
     * @param view
     * @param url
     * @param corner
     */
    public static void setImageOrg(ImageView view, String url, @DimenRes int corner) {
        Context context = view.getContext();
        // Here corner is a dimen resource id, not pixels; getDimension converts it to a
        // density-scaled pixel value, which the target below captures as radius.
        float radius = context.getResources().getDimension(corner);
        Glide.with(context)
                .asBitmap()
                .load(URLEncode.encode(url))
                .placeholder(ImagePlaceholder)
                .error(ImageOrgError)
                .centerCrop()
                .sizeMultiplier(0.9f)
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        drawable.setCornerRadius(radius);
                        view.setImageDrawable(drawable);
                    }
                });
    }

    public static void setImageHeader(ImageView view, String url) {
        // A null view is ignored here, while the overloads without this check would fail on
        // view.getContext().
        if (view == null) {
            return;
        }
        // Resolves the shared head_radius dimen to pixels and forwards to the URL overload that
        // takes a float radius.
        setImageHeader(view, url,
                view.getContext().getResources().getDimension(R.dimen.head_radius));
    }

    public static void setImageHeader(ImageView view, int id) {
        if (view == null) {
            return;
        }
        // Forwards to the resource-id overload that takes a pixel radius, using the same
        // head_radius as the URL version.
        setImageHeader(view, id,
                view.getContext().getResources().getDimension(R.dimen.head_radius));
    }

    public static void setImageHeader(ImageView view, String url, @DimenRes int corner) {
        // Java picks this overload for any int third argument, so a literal such as 8 is read as a
        // resource id; pass 8f to give a pixel radius.
        setImageHeader(view, url, view.getContext().getResources().getDimension(corner));
    }

    public static void setImageHeader(ImageView view, String url, float corner) {
        Context context = view.getContext();
        // No override is set, so the 0.9 multiplier scales the size Glide measures from the view
        // itself, and a failed load shows ImageHeadError.
        Glide.with(context)
                .asBitmap()
                .load(URLEncode.encode(url))
                .placeholder(ImagePlaceholder)
                .error(ImageHeadError)
                .centerCrop()
                .sizeMultiplier(0.9f)
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        drawable.setCornerRadius(corner);
                        view.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * 圆形头像
     *
     * @param view
     * @param url
     */
    public static void setImageHeaderCircle(ImageView view, String url) {
        Context context = view.getContext();
        // CircleCrop transforms only the loaded image, and Glide does not transform placeholder or
        // error drawables, so those appear uncropped.
        Glide.with(context)
                .load(URLEncode.encode(url))
                .error(ImageHeadError)
                .placeholder(ImagePlaceholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(view);
    }

    /**
     * @param view    view
     * @param url     图片链接
     * @param error   errorid
     * @param corner  corner
     */
    public static void setImageWithPlace(ImageView view, String url, int error, float corner) {
        final Context context = view.getContext();
        // Rounded loader with a caller-chosen error drawable and the default placeholder, with no
        // size multiplier.
        Glide.with(context)
                .asBitmap()
                .load(URLEncode.encode(url))
                .placeholder(ImagePlaceholder)
                .error(error)
                .centerCrop()
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        drawable.setCornerRadius(corner);
                        view.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * 圆角头像
     *
     * @param view
     * @param url
     * @param corner corner
     * @param error error
     */
    public static void setImageHeader(ImageView view, String url, float corner, int error) {
        final Context context = view.getContext();
        // error serves as both placeholder and error image, so the avatar fallback shows from the
        // start of the load.
        Glide.with(context)
                .asBitmap()
                .load(URLEncode.encode(url))
                .placeholder(error)
                .error(error)
                .centerCrop()
                .sizeMultiplier(0.9f)
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        drawable.setCornerRadius(corner);
                        view.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * 圆角头像
     *
     * @param view
     * @param id
     * @param corner
     */
    public static void setImageHeader(ImageView view, int id, float corner) {
        Context context = view.getContext();
        // Same as the URL avatar loader but for a drawable resource id; the id overload above
        // reaches it with head_radius.
        Glide.with(context)
                .asBitmap()
                .load(id)
                .placeholder(ImagePlaceholder)
                .error(ImageHeadError)
                .centerCrop()
                .sizeMultiplier(0.9f)
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        drawable.setCornerRadius(corner);
                        view.setImageDrawable(drawable);
                    }
                });
    }

    public static void setImage(ImageView view, int id, float corner) {
        Context context = view.getContext();
        // Rounded version of the resource-id loader that uses the generic error image rather than
        // the avatar one.
        Glide.with(context)
                .asBitmap()
                .load(id)
                .placeholder(ImagePlaceholder)
                .error(ImageError)
                .centerCrop()
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        drawable.setCornerRadius(corner);
                        view.setImageDrawable(drawable);
                    }
                });
    }
}
