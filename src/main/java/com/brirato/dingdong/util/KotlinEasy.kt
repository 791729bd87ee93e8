/*
 * Collects shared extension helpers: string, dimension and color lookups through the application
 * returned by MainModuleInit, fragment transactions, visibility and slide animations,
 * SmartTabLayout tweaks, LinearLayoutManager factories, date pickers, and a depth-first tree walk.
 * The functions are independent of one another apart from advance and defer, which share the
 * private dateHandle. The resource helpers depend on MainModuleInit.getApplication() returning the
 * application whenever they are called. dateRangePicker reports its result through a callback,
 * while timePicker suspends the caller until the picker's confirm or cancel button resumes it.
 */
package com.brirato.dingdong.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.brirato.dingdong.MainModuleInit
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.GlideUtil
import com.brirato.dingdong.dialog.bottommenu.BottomDateSpanSelectorDialog
import com.taltatia.library_base.utils.FastClickUtil
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

//将各种例行方法集中写到这里面，方便以后使用

val nullFilterGson: Gson by lazy { GsonBuilder().create() }

fun Int.resourceString(): String {
    return MainModuleInit.getApplication().getString(this)
}

fun <K, V> Any.to2Map(): Map<K, V> {
    // Round-trips through JSON, so nested objects come back as nested maps and numbers follow
    // Gson's untyped parsing; the cast to Map<K, V> is unchecked.
    return nullFilterGson.fromJson(nullFilterGson.toJson(this), Map::class.java) as Map<K, V>
}

fun Int.resource2Dimension():Float {
    return MainModuleInit.getApplication().resources.getDimension(this)
}

fun Int.resource2Color():Int {
    return MainModuleInit.getApplication().resources.getColor(this)
}

fun Fragment.addChild(containerId:Int,f:Fragment) {
    // replace removes whatever fragment the container already holds, and commit schedules the
    // transaction rather than running it immediately.
    childFragmentManager.beginTransaction()!!.replace(containerId, f).commit()
}

fun FragmentActivity.addFragment(f:Fragment,containerId:Int) {
    supportFragmentManager!!.beginTransaction()!!.replace(containerId, f).commit()
}

fun FragmentActivity.removeFragment(f:Fragment) {
    supportFragmentManager!!.beginTransaction()!!.remove(f).commit()
}

fun IBaseActivity<*>.showTitleMenu(text:String? =null,textResId: Int? =null,onClickListener:(View.OnClickListener)){
    viewBinding!!.root.findViewById<TextView>(R.id.tv_menu)!!.apply {
        // An explicit text wins over textResId; with both null the menu shows no text.
        this.text = text ?: textResId?.resourceString()
        visibility = View.VISIBLE
        ViewUtil.setMenuViewStyle(context,this)
        setOnClickListener(onClickListener)
    }
}


/**
 * 日期区间选择
 */
fun FragmentActivity.dateRangePicker(
    onCancelClick:(()-> Unit)? =null,
    onConfirmClick:((Date, Date) ->Unit),
    cancelText: String = R.string.cancel.resourceString(),
    confirmText: String = R.string.confirm.resourceString()){
    val dialog= BottomDateSpanSelectorDialog(cancelText,confirmText)
    dialog.setListener(object : BottomDateSpanSelectorDialog.Listener {
        override fun onCompleteClick(start: Date?, end: Date?): Boolean {
            // Without a start date the dialog shows a prompt and the listener returns false; the
            // confirm callback is not called.
            if(start==null) {
                dialog.showMessage(R.string.select_start_time)
                return false
            }
            // A missing end falls back to the start, so picking one day yields (start, start).
            onConfirmClick(start, end ?: start)
            return true
        }

        override fun onCancelClick(): Boolean {
            onCancelClick?.invoke()
            return true
        }
    })
    dialog.show(supportFragmentManager,"BottomMenuDialog")
}

/**
 * 各种时间段的选择
 */
suspend fun Context.timePicker(
    option:BooleanArray = booleanArrayOf(
        true,
        true,
        true,
        false,
        false,
        false
    ),
    title:String?= null,
    onCancelClick:(()-> Unit)? =null,
    cancelText: String = R.string.cancel.resourceString(),
    confirmText: String = R.string.confirm.resourceString()
): Date? {
    val context = this
    // The coroutine is resumed with the date when the user confirms, or with null when the user
    // cancels.
    return suspendCoroutine {
        val startDate = Calendar.getInstance()
        // Field 1 is Calendar.YEAR, so the range runs from the current day and month in year 1800
        // up to now.
        startDate[1800, 1] = 1
        val endDate = Calendar.getInstance()
        // Declared before assignment so the button listeners, which run only after build returns,
        // can reach the built picker.
        var tpv: TimePickerView? = null
        tpv = TimePickerBuilder(context,OnTimeSelectListener { date, _ -> it.resume(date) }) //选中事件回调
            .setRangDate(startDate, endDate) //设置起始终止时间
            .setType(option)
            .setLayoutRes(R.layout.dialog_timepickerview_custom_options) { layoutView ->
                val finish = layoutView.findViewById<View>(R.id.tv_finish) as TextView
                val ivCancel = layoutView.findViewById<View>(R.id.iv_cancel) as TextView
                finish.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (FastClickUtil.isFastClick()) {
                            return
                        }
                        // returnData hands the selected date to the OnTimeSelectListener above,
                        // which resumes the coroutine; dismiss then closes the picker.
                        tpv?.returnData()
                        tpv?.dismiss()
                    }
                })

                layoutView.findViewById<TextView>(R.id.tvCenter).text = title
                ivCancel.text = cancelText
                finish.text = confirmText
                ivCancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (FastClickUtil.isFastClick()) {
                            return
                        }

                        // Cancel resumes with null before dismissing, so the suspended caller gets
                        // null.
                        onCancelClick?.invoke()
                        it.resume(null)
                        tpv?.dismiss()
                    }

                })
            }.build()
        // The picker opens with the current time selected.
        tpv?.setDate(Calendar.getInstance())
        tpv?.show()
    }
}

fun Date.advance():Date= dateHandle(this,"00:00:00")

fun Date.defer():Date= dateHandle(this,"23:59:59")

/**
 * Formats the date down to the day, appends a fixed time and parses it back, so any time of day on
 * a given day becomes 00:00:00 (advance) or 23:59:59 (defer) of that day, with milliseconds
 * dropped.
 */
private fun dateHandle(date:Date,append:String):Date{
    val s = TimeUtils.date2String(date, "yyyy/MM/dd") + " " + append
    return TimeUtils.string2Date(s, "yyyy/MM/dd HH:mm:ss")
}

fun View.gone(){
    visibility = View.GONE
}

fun View.visible(){
    visibility = View.VISIBLE
}

fun View.invisible(){
    visibility = View.INVISIBLE
}


fun Any?.log(tag:String="benny"): Int {
    // A null receiver is logged as "null"; the return value is Log.e's result.
    return Log.e(tag,this.toString())
}

fun SmartTabLayout.amend2FillParent(){
    //修改tab背景满屏
    post {
        val width = this.width.toFloat()
        val v=getChildAt(0)
        // Tabs are counted from the first child, the tab strip; any other child gives zero tabs
        // and nothing changes.
        val childCount = if(v is ViewGroup){
            v.childCount
        }else{
            0
        }
        var childTotalWidth = 0f
        for (i in 0 until childCount) {
            childTotalWidth += getTabAt(i).width.toFloat()
        }
        for (i in 0 until childCount) {
            val tabChild =getTabAt(i)
            //计算得到一个比例稍大，使宽度铺满屏幕 以每个子类之前得比例不变
            val p = width / childTotalWidth
            tabChild.layoutParams.width = (tabChild.width * p).toInt()
            // Reassigning the same params object makes the view apply the new width.
            tabChild.layoutParams = tabChild.layoutParams
        }
    }
}

fun SmartTabLayout.textLowercase(){
    post {
        val v=getChildAt(0)
        val childCount = if(v is ViewGroup){
            v.childCount
        }else{
            0
        }
        //防止字母变大写
        for(i in 0 until childCount){
            val tabView= getTabAt(i)
            // Only tabs that are TextViews are changed; tabs with custom layouts keep their caps
            // setting.
            if(tabView!=null&&tabView is TextView){
                tabView.isAllCaps = false
            }
        }
    }
}

/**
 * Visits nodes depth-first, calling doWhat on each node before descending into the list childField
 * returns; a null child list is treated as a leaf.
 */
fun <T> List<T>.walkTree(childField: T.() -> List<T>?, doWhat: T.() -> Boolean) {
    var done = false
    fun cycle(list: List<T>) {
        if (done) {
            return
        }
        list.forEach {
            // A true result ends the loop over the list where it happened; the flag makes later
            // calls to cycle return at once while it stays true.
            done = doWhat(it)
            if(done){
                return
            }
            it.childField()?.apply {  cycle(this) }
        }
    }
    cycle(this)
}

fun Context.verticalLayoutManager()= LinearLayoutManager(this).apply {
    orientation = RecyclerView.VERTICAL
}

fun Context.horizontalLayoutManager()= LinearLayoutManager(this).apply {
    orientation = RecyclerView.HORIZONTAL
}

fun View.showFromTheBottom(d:Long =300){
    // Posted so height is known; the view slides from one full height below its place up to
    // translation 0.
    View@this.post {
        val animator =
            ObjectAnimator.ofFloat(the@this, "translationY", the@this.height.toFloat(), 0f)
        animator.duration = d
        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
    }
}

fun View.disappearFromTheBottom(d:Long =300,block: (() -> Unit)? =null){
    // Not posted, so it uses the current height; the view slides down by its own height.
    val animator = ObjectAnimator.ofFloat(this,"translationY",0f,height.toFloat())
    animator.duration = d
    animator.addListener(object : Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // block runs only when the animation ends, not from onAnimationCancel.
            block?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    })
    animator.start()
}

fun ImageView.loadUrl(url:String){
    GlideUtil.setImage(this,url)
}
