/*
 * Loads avatar images into ImageViews with Glide, using a drawable resource as the placeholder and
 * error image. The profile and group helpers only choose that drawable and then call setPhoto. A
 * null or empty url shows the drawable at once. Urls that have failed before are kept in the
 * shared holderResCache, so later calls show the drawable without making a new request. The Glide
 * listener adds a url to that map when its load fails. Each activity created afterwards clears the
 * map, so those urls are tried again.
 */
package com.brirato.dingdong.util

import android.app.Activity
import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.brirato.dingdong.common.R

fun setProfilePhoto(imageView: ImageView, url: String?, radius: Float = imageView.context.resources.getDimension(R.dimen.head_radius)) {
    setPhoto(imageView, url, R.drawable.img_default_avatar, radius)
}

/**
 * The JvmName keeps this extension from clashing with the top-level setProfilePhoto, since both
 * compile to a static method taking an ImageView, a String and a float.
 */
@JvmName("setProfilePhotoOf") fun ImageView.setProfilePhoto(url: String?, radius: Float = context.resources.getDimension(R.dimen.head_radius)): Unit =
        setProfilePhoto(this, url, radius)

fun setGroupAvatar(imageView: ImageView, url: String?, radius: Float = imageView.context.resources.getDimension(R.dimen.head_radius)) {
    setPhoto(imageView, url, R.drawable.avatar_male_qunzu, radius)
}

@JvmName("setGroupAvatarOf") fun ImageView.setGroupAvatar(url: String?, radius: Float = context.resources.getDimension(R.dimen.head_radius)): Unit =
        setGroupAvatar(this, url, radius)

/**
 * [url] 加载网络图片的url
 * [holderRes] 加载图片失败默认的图片资源ID
 */
fun setPhoto(imageView: ImageView, url: String?, @DrawableRes holderRes: Int, radius: Float = imageView.context.resources.getDimension(R.dimen.head_radius)) {
    ensureLifecycleRegistered()
    // Clearing cancels any earlier request on this view, so a slow earlier load cannot later
    // replace the image set below.
    Glide.with(imageView).clear(imageView)
    // A true result means a drawable was already set, either for a null or empty url or for a url
    // that failed before, so no request is made.
    if (imageView.setCachedImage(url, holderRes)) {
        return
    }
    var requestBuilder = Glide.with(imageView)
            .load(url)
            .listener(kotlin.run { //匿名内部类创建一个实现了RequestListener接口的对象
                object : RequestListener<Drawable> { //实现接口中的方法
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        // The url is neither null nor empty here, because setCachedImage returns
                        // true for those and the request is never built, so the !! holds.
                        holderResCache[url!!] = holderRes // 将url和对应的资源ID存入映射表
                        return false // 返回false表示没有拦截，请求会继续向下执行
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        return false // 返回false表示没有拦截，Glide会继续使用这个Drawable来显示图片
                    }
                }
            })
            .error(holderRes)
            .placeholder(holderRes)
    // RoundedCorners takes whole pixels, so a radius of 8.6f becomes 8; a radius of zero or less
    // adds no transform.
    if (radius > 0) {
        requestBuilder = requestBuilder
                .apply(RequestOptions().transform(RoundedCorners(radius.toInt())))
    }
    requestBuilder
            .into(imageView)
}


/**
 * Kotlin写法
 * 给ImageView的扩展函数
 * [url] 图片的url
 * [holderResId] 默认的图片资源ID
 */
private fun ImageView.setCachedImage(url: String?, @DrawableRes holderResId: Int): Boolean {
    if (url.isNullOrEmpty()) {
        setImageResource(holderResId) // 将 ImageView 的图片设置为默认资源
        return true
    }
    var succeed = false
    // A hit means this url failed before, so its stored drawable is shown in place of a new
    // request.
    holderResCache[url]?.let {
        succeed = true
        setImageResource(it) // 将 ImageView 的图片设置为错误资源
    }
    return succeed
}

/**
 * Set by ensureLifecycleRegistered so the listener is added to the application at most once.
 */
private var lifecycleRegistered = false

// 一个映射表，用于存储图片的url和对应的资源ID
private val holderResCache = hashMapOf<String, Int>()
private val lifecycleListener = object : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Clearing on every new activity means failed urls are not remembered beyond the next
        // screen.
        holderResCache.clear()
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}

internal fun ensureLifecycleRegistered() {
    if (!lifecycleRegistered) {
        Utils.getApp().registerActivityLifecycleCallbacks(lifecycleListener)
        lifecycleRegistered = true
    }
}
