/*
 * Builds a looping frame-by-frame loading animation whose color follows the app's main color and
 * plays it in an ImageView. getLoadingDrawableByColor gets the main color from the CommonProvider
 * service found through ARouter and compares it with four color resources to pick one of four
 * 25-frame lists. createFrameDrawable turns the chosen list into an AnimationDrawable.
 * loadLoadingFrames is the entry point that sets and starts it.
 */
package com.taltatia.library_base.utils

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.taltatia.library_base.R
import com.taltatia.library_base.providers.CommonProvider

/**
 * Purple frames, chosen for color_6764ED; createFrameDrawable adds them in list order at 50 ms
 * each, so the 25 frames loop every 1250 ms and reordering the list reorders the animation.
 */
val purpleList = listOf(
    R.drawable.purple_00,
    R.drawable.purple_01,
    R.drawable.purple_02,
    R.drawable.purple_03,
    R.drawable.purple_04,
    R.drawable.purple_05,
    R.drawable.purple_06,
    R.drawable.purple_07,
    R.drawable.purple_08,
    R.drawable.purple_09,
    R.drawable.purple_10,
    R.drawable.purple_11,
    R.drawable.purple_12,
    R.drawable.purple_13,
    R.drawable.purple_14,
    R.drawable.purple_15,
    R.drawable.purple_16,
    R.drawable.purple_17,
    R.drawable.purple_18,
    R.drawable.purple_19,
    R.drawable.purple_20,
    R.drawable.purple_21,
    R.drawable.purple_22,
    R.drawable.purple_23,
    R.drawable.purple_24
)

/**
 * Blue frames, chosen for color_3296fa and also the fallback when the main color matches none of
 * the four resources.
 */
val blueList = listOf(
    R.drawable.blue_00,
    R.drawable.blue_01,
    R.drawable.blue_02,
    R.drawable.blue_03,
    R.drawable.blue_04,
    R.drawable.blue_05,
    R.drawable.blue_06,
    R.drawable.blue_07,
    R.drawable.blue_08,
    R.drawable.blue_09,
    R.drawable.blue_10,
    R.drawable.blue_11,
    R.drawable.blue_12,
    R.drawable.blue_13,
    R.drawable.blue_14,
    R.drawable.blue_15,
    R.drawable.blue_16,
    R.drawable.blue_17,
    R.drawable.blue_18,
    R.drawable.blue_19,
    R.drawable.blue_20,
    R.drawable.blue_21,
    R.drawable.blue_22,
    R.drawable.blue_23,
    R.drawable.blue_24
)

/**
 * Green frames, chosen when the main color equals color_34B07C.
 */
val greenList = listOf(
    R.drawable.green_00,
    R.drawable.green_01,
    R.drawable.green_02,
    R.drawable.green_03,
    R.drawable.green_04,
    R.drawable.green_05,
    R.drawable.green_06,
    R.drawable.green_07,
    R.drawable.green_08,
    R.drawable.green_09,
    R.drawable.green_10,
    R.drawable.green_11,
    R.drawable.green_12,
    R.drawable.green_13,
    R.drawable.green_14,
    R.drawable.green_15,
    R.drawable.green_16,
    R.drawable.green_17,
    R.drawable.green_18,
    R.drawable.green_19,
    R.drawable.green_20,
    R.drawable.green_21,
    R.drawable.green_22,
    R.drawable.green_23,
    R.drawable.green_24
)

/**
 * Gold frames, chosen when the main color equals color_D6AA56.
 */
val goldList = listOf(
    R.drawable.gold_00,
    R.drawable.gold_01,
    R.drawable.gold_02,
    R.drawable.gold_03,
    R.drawable.gold_04,
    R.drawable.gold_05,
    R.drawable.gold_06,
    R.drawable.gold_07,
    R.drawable.gold_08,
    R.drawable.gold_09,
    R.drawable.gold_10,
    R.drawable.gold_11,
    R.drawable.gold_12,
    R.drawable.gold_13,
    R.drawable.gold_14,
    R.drawable.gold_15,
    R.drawable.gold_16,
    R.drawable.gold_17,
    R.drawable.gold_18,
    R.drawable.gold_19,
    R.drawable.gold_20,
    R.drawable.gold_21,
    R.drawable.gold_22,
    R.drawable.gold_23,
    R.drawable.gold_24
)

/**
 * A frame whose resource cannot be loaded is skipped rather than failing, which shortens each loop
 * by 50 ms.
 */
private fun createFrameDrawable(context: Context, colorList: List<Int>): AnimationDrawable {
    val drawable = AnimationDrawable()
    // false makes the animation repeat until stopped.
    drawable.isOneShot = false
    colorList.forEach { item ->
        val frame = AppCompatResources.getDrawable(context, item) ?: return@forEach
        drawable.addFrame(frame, 50)
    }
    return drawable
}

fun getLoadingDrawableByColor(context: Context): AnimationDrawable {
    // The main color comes from the app module through the CommonProvider service, so this library
    // needs no direct dependency on the app.
    val colorApp = ARouter.getInstance().navigation(CommonProvider::class.java).getMainColor()

    // Branches are checked top to bottom against exact ARGB ints, so a main color differing in any
    // bit, alpha included, falls through to the blue default.
    return when (colorApp) {
        ContextCompat.getColor(context, R.color.color_3296fa) -> {
            createFrameDrawable(context, blueList)
        }

        ContextCompat.getColor(context, R.color.color_34B07C) -> {
            createFrameDrawable(context, greenList)
        }

        ContextCompat.getColor(context, R.color.color_6764ED) -> {
            createFrameDrawable(context, purpleList)
        }

        ContextCompat.getColor(context, R.color.color_D6AA56) -> {
            createFrameDrawable(context, goldList)
        }

        else -> {
            createFrameDrawable(context, blueList)
        }
    }

}

fun loadLoadingFrames(context: Context, ivLoading: ImageView) {
    // A new drawable is built on every call; inside run it is the receiver, so start() plays the
    // drawable just set on the view.
    getLoadingDrawableByColor(context).run {
        ivLoading.setImageDrawable(this)
        start()
    }
}
