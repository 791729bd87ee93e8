/*
 * Provides Kotlin extension and top-level helpers for resources, views, animations, fragments,
 * dates, pickers and JSON. The resource helpers read through CommonModuleInit.application rather
 * than a caller's Context. Many extensions come with a @JvmName wrapper so Java code can call them
 * as static methods of KotlinShortCutKt. The animation helpers come in show/hide pairs, and the
 * hide halves leave the view translated or transparent until a show call resets it. Date helpers
 * convert among Date, java.util.Calendar and the calendar view's Calendar, and pin a Date to the
 * start or end of its day by reformatting it through TimeUtils.
 */
@file:JvmName("KotlinShortCutKt")

package com.brirato.dingdong.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.RotateDrawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.brirato.dingdong.CommonModuleInit
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.common.R
import com.brirato.dingdong.dialog.BottomDateSpanSelectorDialog
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.makeSomeTextCanClick

import java.util.Calendar
import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import com.haibin.calendarview.Calendar as HarbinCalendar

/** 资源 id 转资源 **/
fun Int.resourceString(): String = CommonModuleInit.application.getString(this)
@JvmName("resourceStringOf") fun resourceString(res: Int): String = res.resourceString()

/**
 * getDimension returns pixels already scaled by the display metrics, as an unrounded float.
 */
fun Int.resource2Dimension(): Float = CommonModuleInit.application.resources.getDimension(this)
@JvmName("resource2DimensionOf") fun resource2Dimension(res: Int): Float = res.resource2Dimension()

fun Int.resource2Color(): Int = CommonModuleInit.application.resources.getColor(this)
@JvmName("resource2ColorOf") fun resource2Color(res: Int): Int = res.resource2Color()

/**
 * Inflating with a null root means the layout root's layout_ attributes are not turned into
 * LayoutParams, so the caller or addView must supply them.
 */
fun Int.resource2View(): View = (CommonModuleInit.application.getSystemService(
    Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(this, null)
@JvmName("resource2ViewOf") fun resource2View(res: Int): View = res.resource2View()

fun Int.resource2Drawable(): Drawable? = CommonModuleInit.application.getDrawable(this)
@JvmName("resource2DrawableOf") fun resource2Drawable(res: Int): Drawable? = res.resource2Drawable()

/**
 * Unlike resource2Drawable, this goes through ResourcesCompat with a null theme.
 */
fun Int.toDrawable(): Drawable? = ResourcesCompat.getDrawable(CommonModuleInit.application.resources, this, null)
@JvmName("toDrawableOf") fun toDrawable(res: Int): Drawable? = res.toDrawable()

/**
 * Dividing by density and adding 0.5 before truncating rounds to the nearest dip: 45 px at density
 * 2.0 gives 22.5 + 0.5 = 23.
 */
fun Float.px2Dip(): Int = (this / CommonModuleInit.application.resources.displayMetrics.density + 0.5f).toInt()
@JvmName("px2DipOf") fun px2Dip(px: Float): Int = px.px2Dip()

fun Int.resourceToVector(): VectorDrawableCompat? = VectorDrawableCompat.create(CommonModuleInit.application.resources, this, null)
@JvmName("resourceToVectorOf") fun resourceToVector(res: Int): VectorDrawableCompat? = res.resourceToVector()

// SmartTabLayout 文案小写
fun SmartTabLayout.textLowercase() {
    // Posted so the tab views exist by the time disableAllCaps walks them.
    post { disableAllCaps(this) }
}

// 按各 Tab 当前宽度的比例拉伸，使所有 Tab 填满 SmartTabLayout 的宽度
private fun equalizeTabWidths(tabLayout: SmartTabLayout) {
    // Each tab is scaled by layout width over total tab width. For example, a 1000 px layout with
    // tabs of 200 and 300 gives a factor of 2, so the tabs become 400 and 600.
    val dm = tabLayout.width.toFloat()
    val child = tabLayout.getChildAt(0)
    // The first child is treated as the container of the tabs, and its child count is the tab
    // count; it is 0 if that child is not a ViewGroup.
    val tabCount = (child as? ViewGroup)?.childCount ?: 0
    var tabStripWidth = 0f
    for (i in 0 until tabCount) {
        tabStripWidth += tabLayout.getTabAt(i).width
    }
    for (i in 0 until tabCount) {
        val currentChild = tabLayout.getTabAt(i)
        currentChild.layoutParams.width = (currentChild.width * (dm / tabStripWidth)).toInt()
        // Reassigning the same params object makes the view request a new layout, which changing
        // the width field alone does not do.
        currentChild.layoutParams = currentChild.layoutParams
    }
}

// 方法的作用是在传入的日期的基础上，拼接上一个固定的时间字符串，并将拼接后的字符串转换为日期对象（java.util.Date），以便在不同的场景中使用
fun dateAtTime(date: Date, time: String): Date = TimeUtils.string2Date(TimeUtils.date2String(date, "yyyy/MM/dd") + " $time", "yyyy/MM/dd HH:mm:ss")

// 带箭头的气泡背景，返回背景和左右留白
fun getBackgroundDrawable(arrowX: Float,
                          arrowHeight: Float,
                          arrowWidth: Float,
                          arrowUp: Boolean,
                          cornerSize: Float): Pair<Drawable, Float> {
    // The path is shared across draw calls and reset at the start of each one.
    val path = Path()
    // radius insets the bubble horizontally on both sides and is returned as the Pair's second
    // value; shadowRadius insets it vertically and is also the shadow blur.
    val radius = R.dimen.dp_8.resource2Dimension()
    val shadowRadius = R.dimen.dp_4.resource2Dimension()
    return Pair(object : Drawable() {
        override fun draw(canvas: Canvas) {
            val paint = Paint()
            paint.style = Paint.Style.FILL
            path.reset()
            val bound = bounds
            val boundHeight = bound.height().toFloat()
            val boundWidth = bound.width().toFloat()
            var positionX = arrowX
            // Clamping keeps the arrow between the rounded corners. With radius 8, cornerSize 10
            // and arrowWidth 20, the minimum is 28, so an arrowX of 5 is drawn at 28; at width 300
            // the maximum is 272.
            val minPosition = radius + cornerSize + arrowWidth / 2
            val maxPosition = boundWidth - radius - cornerSize - arrowWidth / 2
            if (positionX < minPosition) {
                positionX = minPosition
            } else if (positionX > maxPosition) {
                positionX = maxPosition
            }
            // With the arrow up, the tip sits at y = shadowRadius and the body's top edge lies
            // arrowHeight lower. The outline runs clockwise, and each quadTo uses the square
            // corner point as its control point to round that corner by cornerSize.
            if (arrowUp) {
                path.moveTo(positionX - arrowWidth / 2, arrowHeight + shadowRadius)
                path.lineTo(positionX, shadowRadius)
                path.lineTo(positionX + arrowWidth / 2, arrowHeight + shadowRadius)
                path.lineTo(boundWidth - cornerSize - radius, arrowHeight + shadowRadius)
                path.quadTo(boundWidth - radius,  arrowHeight + shadowRadius,  boundWidth - radius,  arrowHeight + cornerSize + shadowRadius)
                path.lineTo(boundWidth - radius, boundHeight - cornerSize - shadowRadius)
                path.quadTo(boundWidth - radius, boundHeight - shadowRadius,  boundWidth - cornerSize - radius,  boundHeight - shadowRadius)
                path.lineTo(cornerSize + radius, boundHeight - shadowRadius)
                path.quadTo(radius, boundHeight - shadowRadius,  radius,  boundHeight - cornerSize - shadowRadius)
                path.lineTo(radius, arrowHeight + cornerSize + shadowRadius)
                path.quadTo(radius, arrowHeight + shadowRadius,  cornerSize + radius,  arrowHeight + shadowRadius)
            } else {
                // This mirrors the upward case vertically: the tip touches the bottom inset and
                // the body's bottom edge lies arrowHeight above it.
                path.moveTo(positionX - arrowWidth / 2, boundHeight - arrowHeight - shadowRadius)
                path.lineTo(positionX, boundHeight - shadowRadius)
                path.lineTo(positionX + arrowWidth / 2, boundHeight - arrowHeight - shadowRadius)
                path.lineTo(boundWidth - cornerSize - radius, boundHeight - arrowHeight - shadowRadius)
                path.quadTo(boundWidth - radius, boundHeight - arrowHeight - shadowRadius, boundWidth - radius, boundHeight - arrowHeight - cornerSize - shadowRadius)
                path.lineTo(boundWidth - radius, cornerSize + shadowRadius)
                path.quadTo(boundWidth - radius, shadowRadius, boundWidth - cornerSize - radius, shadowRadius)
                path.lineTo(cornerSize + radius, shadowRadius)
                path.quadTo(radius, shadowRadius, radius, cornerSize + shadowRadius)
                path.lineTo(radius, boundHeight - arrowHeight - cornerSize - shadowRadius)
                path.quadTo(radius, boundHeight - arrowHeight - shadowRadius, cornerSize + radius, boundHeight - arrowHeight - shadowRadius)
            }
            path.close()
            paint.color = Color.WHITE
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            // A blur of shadowRadius with zero offset spreads the shadow evenly, and the insets
            // computed above leave room for it inside the bounds.
            paint.setShadowLayer(shadowRadius, 0f, 0f, R.color.shadow_color.resource2Color())
            canvas.drawPath(path, paint)
        }
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
    },
        radius)
}

/**
 * The Gson instance is built once on first access; a default GsonBuilder omits null fields when
 * serializing.
 */
private val nullFilterGsonLazy = lazy { GsonBuilder().create() }

val nullFilterGson
    get() = nullFilterGsonLazy.value

// 清除标题栏右侧的图片按钮
fun IBaseActivity<*>.clearRightImageButton() {
    // This also removes every button added by addRightImageButton.
    this.findViewById<LinearLayout>(R.id.llImgButtonContainer).removeAllViews()
}

fun Date.toCalendar() = Calendar.getInstance().apply { this.time = this@toCalendar }

/**
 * The tint mode is applied only when one is given, and the tint color is set afterward.
 */
fun Drawable.color(tintColor: Int, tintMode: PorterDuff.Mode? = null) = apply { tintMode?.run { setTintMode(this) }
    setTint(tintColor)
}

/**
 * On API 23 and later, the theme-aware getColor is used with a null theme; older versions use the
 * single-argument form.
 */
fun Drawable.colorRes(@ColorRes colorRes: Int) = apply {
    setTint(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CommonModuleInit.application.resources.getColor(colorRes, null)
        } else {
            CommonModuleInit.application.getResources().getColor(colorRes)
        }
    )
}

fun View.setMarginLeftRight(size:Int){
    // Only MarginLayoutParams are changed, otherwise nothing happens. Start and end margins are
    // set, so in a right-to-left layout they land on the right and left respectively.
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val marginsParam = this.layoutParams as ViewGroup.MarginLayoutParams
        marginsParam.setMarginStart(size)
        marginsParam.setMarginEnd(size)
        this.layoutParams = marginsParam
    }
}

// arrayOf 定义一个字典表
fun arabicToChinese(number: Int): String {
    // These are lookup tables indexed by digit value and by digit position.
    val numbers = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    val units = arrayOf("", "十", "百", "千", "万")
    if (number == 0) {
        return numbers[0]
    }
    val result = StringBuilder()
    var arabicNum = number
    var unitIndex = 0
    // Digits are read from the lowest upward, and each nonzero digit is prepended with its unit;
    // zeros are skipped but still advance the position. For example, 1205 gives 五, then 二百五, then
    // 一千二百五. units has five entries, so inputs must be below 100000, and a negative input returns
    // an empty string.
    while (arabicNum > 0) {
        val digit = arabicNum % 10
        if (digit != 0) {
            val digitStr = numbers[digit]
            val unitStr = units[unitIndex]
            result.insert(0, unitStr)
            result.insert(0, digitStr)
        }
        unitIndex++
        arabicNum /= 10
    }
    // 转换“一十”为“十”
    if (result.startsWith("一十")) {
        result.delete(0, 1)
    }
    return result.toString()
}

fun SmartTabLayout.amend2FillParent() {
    // Posted so the tab widths have been measured before they are scaled.
    post { equalizeTabWidths(this) }
}

fun FragmentActivity.addFragment(f: Fragment, containerId: Int) {
    val fm = supportFragmentManager
    val ft = fm.beginTransaction()
    // replace removes fragments already in that container. commit runs asynchronously and throws
    // if the activity state is already saved.
    ft.replace(containerId, f)
    ft.commit()
}

/** 移除某个 Fragment **/
fun FragmentActivity.removeFragment(f: Fragment) {
    val fm = supportFragmentManager
    val ft = fm.beginTransaction()
    ft.remove(f)
    ft.commit()
}

// 子 fragment 嵌套的时候使用
@Suppress("unused")
fun Fragment.addChild(containerId: Int, f: Fragment) {
    // Using the child fragment manager ties the nested fragment's lifecycle to this fragment.
    val fm = childFragmentManager
    val ft = fm.beginTransaction()

    ft.replace(containerId, f)

    ft.commit()
}

// 在顶层 Activity 上盖一层全屏 View，拦截所有点击
fun forbidAllTouch() {
    ActivityUtils.getTopActivity()?.let {
        // A full-size view added last to the decor view sits on top of everything else. Its empty
        // click listener makes it clickable so it consumes touches. Nothing happens if there is no
        // top activity, and nothing here removes the overlay.
        val decorView = it.window.decorView as ViewGroup
        val contentView = View(it)
        contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView.setOnClickListener { }
        decorView.addView(contentView)
    }
}

/**
 * Logs at error level with pre prepended; a null receiver prints as "null". The function returns
 * Log.e's result.
 */
fun Any?.log(tag: String = "devlog", pre: String? = null) = Log.e(tag, (pre ?: "") + this)

fun Drawable.toRotateDrawable(degree: Int, pivotX: Float = 0.5f, pivotY: Float = 0.5f) = RotateDrawable().apply {
    drawable = this@toRotateDrawable
    toDegrees = degree.toFloat()
    this.pivotX = pivotX
    this.pivotY = pivotY
    // 10000 is the maximum drawable level, so the drawable is rotated fully to toDegrees from the
    // default starting angle. Pivots are fractions of the bounds, so 0.5 means the center.
    level = 10000
}

/**
 * Suspends until the user confirms, resuming with the picked Date, or cancels, resuming with null.
 * The default option array shows the year, month and day columns. The range starts in a fixed
 * early year with month 0, which Calendar counts as January, and ends now.
 */
suspend fun Context.timePicker(
        option: BooleanArray = booleanArrayOf(true, true, true, false, false, false),
        calRangeStart: Calendar = Calendar.getInstance().apply { set(1800, 0, 1) },
        calRangeEnd: Calendar = Calendar.getInstance(),
        title: String? = null,
        onCancelClick: (() -> Unit)? = null,
        cancelText: String? = R.string.cancel.resourceString(),
        confirmText:String? = R.string.confirm.resourceString()
):Date? = suspendCoroutine { cont ->
    var pvTime: TimePickerView? = null
    // The builder's select callback resumes the coroutine with the chosen date; it fires when
    // returnData is called from the finish button.
    val builder = TimePickerBuilder(this) { date, v -> cont.resume(date) }
        .setRangDate(calRangeStart, calRangeEnd)
        .setType(option)
        .setLayoutRes(R.layout.dialog_timepickerview_custom_options) { v ->
            val tvFinish = v.findViewById<View>(R.id.tv_finish) as TextView
            // pvTime is read when a button is clicked, and by then it has been assigned by
            // builder.build().
            val ivCancel = v.findViewById<View>(R.id.iv_cancel) as TextView
            tvFinish.setOnClickListener {
                // The fast-click guard keeps a double tap from handling the same button twice.
                if (FastClickUtil.isFastClick()) return@setOnClickListener
                pvTime?.returnData()
                pvTime?.dismiss()
            }
            v.findViewById<TextView>(R.id.tvCenter).text = title
            ivCancel.text = cancelText
            tvFinish.text = confirmText
            ivCancel.setOnClickListener {
                if (FastClickUtil.isFastClick()) return@setOnClickListener
                onCancelClick?.invoke()
                cont.resume(null)
                pvTime?.dismiss()
            }
        }
    pvTime = builder.build()

    // The picker opens on the current date and time.
    val selectedDate = Calendar.getInstance()
    pvTime.setDate(selectedDate)
    pvTime.show()
}

fun IBaseActivity<*>.showTitleMenu(
        text: String? = null,
        textResId: Int? = null,
        onClickListener: View.OnClickListener) {
    // text takes priority over textResId, and if both are null the text is cleared. viewBinding!!
    // throws if the binding is null.
    this.viewBinding!!.root.findViewById<TextView>(R.id.tv_menu).apply {
        this.text = text ?: textResId?.resourceString()
        visibility = View.VISIBLE
        ViewUtil.setMenuViewStyle(this.context, this)
        setOnClickListener(onClickListener)
    }
}

fun IBaseActivity<*>.showTitleMenu(menuRes: Int, listener: View.OnClickListener): Unit =
        showTitleMenu(textResId = menuRes, onClickListener = listener)

fun Context.horizontalLayoutManager() =
        LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

fun Context.verticalLayoutManager() =
        LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

@JvmName("verticalLayoutManagerOf") fun verticalLayoutManager(context: Context) = context.verticalLayoutManager()

fun View.fadeOut(duration: Long = 300, onEnd: (() -> Unit)? = null) {
    // When the animation ends, the view is set to GONE and then onEnd runs. Android also calls
    // onAnimationEnd after a cancel, so a cancelled fade still hides the view. Alpha is left at 0.
    ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
            .apply {
                setDuration(duration)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        gone()
                        onEnd?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }
                })
                start()
            }
}

fun View.fadeIn() {
    // The view is made visible before animating so the fade can be seen; alpha always starts from
    // 0, whatever it was before.
    visible()
    ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
            .apply {
                setDuration(300)
                start()
            }
}

fun View.rotate(to: Float) {
    // The rotation starts from the current value, so `to` is an absolute angle and successive
    // calls continue smoothly.
    ObjectAnimator.ofFloat(this, "rotation", rotation, to).apply {
        setDuration(300)
        start()
    }
}

fun View.gone() {
    visibility = View.GONE
}

@JvmName("goneOf") fun gone(view: View) = view.gone()

fun View.visible() {
    visibility = View.VISIBLE
}

@JvmName("visibleOf") fun visible(view: View) = view.visible()

fun View.invisible() {
    visibility = View.INVISIBLE
}

// 临时显示 View 以测量其高度，之后恢复原来的可见性
fun View.obtainMeasureHeight(): Int {
    val oldVisibility = visibility
    if (oldVisibility == View.INVISIBLE || oldVisibility == View.GONE) {
        visible()
    }
    // measure(0, 0) passes UNSPECIFIED specs with size 0, so the view reports its unconstrained
    // natural height. A GONE or INVISIBLE view is made visible for the measurement, and its
    // previous visibility is restored afterward.
    measure(0, 0)
    val height = measuredHeight
    visibility = oldVisibility
    return height
}

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

@JvmName("removeFromParentOf") fun removeFromParent(view: View) = view.removeFromParent()

// 深度优先遍历树，doWhat 返回 true 时停止遍历
fun <T> List<T>.walkTree(childField: (T) -> List<T>?, doWhat: (T) -> Boolean) {
    // found is shared by the nested function, so once doWhat returns true, every recursion level
    // returns. The order is pre-order: a node is visited before its children, and those children
    // before its next sibling.
    var found = false
    fun walkNodes(nodes: List<T>) {
        if (found) return
        for (node in nodes) {
            found = doWhat(node)
            if (found) return
            val next = childField(node)
            if (next != null) {
                walkNodes(next)
                if (found) return
            }
        }
    }
    walkNodes(this)
}

fun <T> List<T>.middle(): T? {
    val size = size
    // For an even size this picks the upper middle element: size 4 gives index 2.
    return if (size == 0) null else this[size / 2]
}

fun TextView.makeSomeTextCanClick(text: String, onClick: () -> Unit) {
    // Delegates to the library function, passing the color from SkinUtil.getMainColor() as the
    // clickable text color.
    makeSomeTextCanClick(this,
            text,
            SkinUtil.getMainColor(), onClick)
}

/**
 * Only ASCII letters count, so accented letters return false.
 */
val Char.isLatinLetter: Boolean get() = this in 'a'..'z' || this in 'A'..'Z'

@JvmName("isLatinLetterOf") fun Char.isLatinLetter() = isLatinLetter

private fun View.slideInFromTop(duration: Long) {
    // Alpha is restored here because showFromTheTop hid the view while waiting for layout.
    alpha = 1f
    // The view slides from fully above its position (minus its height) down to rest just below the
    // status bar height.
    ObjectAnimator.ofFloat(this, "translationY", -this.height.toFloat(), BarUtils.getStatusBarHeight() + 0f).apply {
        setDuration(duration)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {}
        })
        start()
    }
}

fun View.showFromTheTop(duration: Long = 300) {
    alpha = 0f
    // Posted so the height has been laid out before it is used as the slide distance.
    post { slideInFromTop(duration) }
}

fun View.disappearFromTheTop(
        duration: Long = 300,
        onEnd: (() -> Unit)? = null) {
    // This reverses slideInFromTop. Visibility is not changed, so the view stays translated
    // off-screen after onEnd.
    ObjectAnimator.ofFloat(this, "translationY", BarUtils.getStatusBarHeight() + 0f, -this.height.toFloat())
            .apply {
                setDuration(duration)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        onEnd?.invoke()
                    }
                })
                start()
            }
}

private fun View.slideInFromBottom(duration: Long) {
    alpha = 1f
    // The view slides up from one full height below its position to its resting offset of 0.
    ObjectAnimator.ofFloat(this, "translationY", this.height.toFloat(), 0f).apply {
        setDuration(duration)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {}
        })
        start()
    }
}

fun View.showFromTheBottom(duration: Long = 300) {
    alpha = 0f
    post { slideInFromBottom(duration) }
}

fun View.disappearFromTheBottom(
        duration: Long = 300,
        onEnd: (() -> Unit)? = null) {
    // The view slides down by its own height and stays there; visibility is unchanged.
    ObjectAnimator.ofFloat(this, "translationY", 0f, height.toFloat())
            .apply {
                setDuration(duration)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        onEnd?.invoke()
                    }
                })
                start()
            }
}

fun Date.toHarbinCalendar(): HarbinCalendar =
        Calendar.getInstance().apply {
            time = this@toHarbinCalendar
        }.run {
            HarbinCalendar().apply {
                year = this@run[Calendar.YEAR]
                // Calendar months are zero-based and the calendar view's months are one-based, so
                // Calendar.MONTH 2 becomes month 3.
                month = this@run[Calendar.MONTH] + 1
                day = this@run[Calendar.DAY_OF_MONTH]
            }
        }

fun Calendar.toDate() = time

/**
 * Only year, month and day are set, so the resulting Date keeps the current time of day; the month
 * is shifted back to zero-based.
 */
fun HarbinCalendar.toDate(): Date = Calendar.getInstance().apply {
    set(this@toDate.year, this@toDate.month - 1, this@toDate.day)
}.run { time }

/**
 * Pins the date to the last second of its day; advance pins it to the first second.
 */
fun Date.defer(): Date = dateAtTime(this, "23:59:59")

fun Date.advance(): Date = dateAtTime(this, "00:00:00")

fun ImageView.loadUrl(url: String) {
    GlideUtil.setImage(this, url)
}

/**
 * A fresh default Gson is used on each call, so null fields are omitted; the body is labeled
 * application/json.
 */
fun Any.requestBody(): RequestBody = RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(this))

fun FragmentActivity.dateRangePicker(
        onCancelClick: (() -> Unit)? = null,
        onConfirmClick: (Date, Date) -> Unit,
        cancelText: String? = R.string.cancel.resourceString(),
        confirmText: String? = R.string.confirm.resourceString()
) {
    val dialog = BottomDateSpanSelectorDialog(cancelText, confirmText)
    dialog.setListener(object : BottomDateSpanSelectorDialog.Listener {
        // If start is missing, a message is shown and false is returned. Otherwise end falls back
        // to start, so choosing one day gives equal start and end.
        override fun onCompleteClick(start: Date?, end: Date?) = if (start == null) {
            dialog.showMessage(R.string.select_start_time)
            false
        } else {
            onConfirmClick.invoke(start, end ?: start)
            true
        }

        override fun onCancelClick(): Boolean {
            onCancelClick?.invoke()
            return true
        }
    })
    dialog.show(supportFragmentManager, "BottomMenuDialog")
}

@JvmName("dateRangePickerOf") fun dateRangePicker(
        activity: FragmentActivity,
        onCancelClick: (() -> Unit)? = null,
        onConfirmClick: (Date, Date) -> Unit,
        cancelText: String? = R.string.cancel.resourceString(),
        confirmText: String? = R.string.confirm.resourceString()
) = activity.dateRangePicker(onCancelClick, onConfirmClick, cancelText, confirmText)

fun Any.toJson() = GsonUtils.toJson(this)
@JvmName("toJsonOf") fun toJson(any: Any): String = any.toJson()

fun IBaseActivity<*>.addRightImageButton(
        imgRes: Int,
        w: Int = (R.dimen.dp_20).resource2Dimension().toInt(),
        h: Int = (R.dimen.dp_20).resource2Dimension().toInt(),
        click: ((View) -> Unit)? = null) {
    val llImgButtonContainer = findViewById<LinearLayout>(R.id.llImgButtonContainer)
    llImgButtonContainer?.run {
        // Each icon is a fixed w×h ImageView, and the click callback receives the icon view
        // itself.
        addView(ImageView(this@addRightImageButton).apply {
            // 创建新的布局参数对象
            val layoutParams = ViewGroup.MarginLayoutParams(w, h)
            // 应用布局参数到 ImageView
            this.layoutParams = layoutParams
            this.setImageResource(imgRes)
            setOnClickListener { click?.invoke(it) }
        })
        // 更新每个图标的 marginRight
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                val layoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = if (i == childCount - 1) 0 else (R.dimen.dp_24).resource2Dimension().toInt() // 最后一个图标的 marginRight 为 0
            }
        }
    }
}

// 用于禁止 TabLayout 展示成大写
private fun disableAllCaps(tabLayout: SmartTabLayout) {
    val child = tabLayout.getChildAt(0)
    // The tab count is found the same way as in equalizeTabWidths, and only TextView tabs are
    // changed.
    for (numFor in 0 until ((child as? ViewGroup)?.childCount ?: 0)) {
        val tab = tabLayout.getTabAt(numFor)
        if (tab != null) {
            if (tab is TextView) {
                tab.isAllCaps = false
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <K, V> Any.to2Map(): Map<K, V>? {
    // Round-trips through JSON, so null fields are dropped and nested objects come back as
    // Gson-parsed maps. The cast to Map<K, V> is unchecked, so K and V are not verified.
    val json = nullFilterGson.toJson(this)
    return nullFilterGson.fromJson(json, Map::class.java) as Map<K, V>?
}
