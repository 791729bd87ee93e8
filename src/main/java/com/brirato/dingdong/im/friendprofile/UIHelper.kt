/*
 * Builds a friend profile screen from its view binding: a grid row of operation buttons, a list of
 * info rows, and the name, avatar and complain views. The caller adds buttons and body items one
 * at a time. Each addition re-sorts the adapter's backing list and hands it back with setList, so
 * the order on screen depends on sort keys, not call order. Taps on buttons, rows and the avatar
 * all go to one listener stored by setListener.
 */
package com.brirato.dingdong.im.friendprofile

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_im.adapter.IMUserPanelInfoAdapter
import com.brirato.dingdong.biz_im.bean.IMUserPaneInfoBean
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityFriendProfileBinding
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.resource2Drawable
import com.brirato.dingdong.util.setProfilePhoto
import com.taltatia.library_base.component.GridSpacingItemDecoration
import com.taltatia.library_base.utils.DrawableHelper

class UIHelper(private val viewBinding: ActivityFriendProfileBinding) : IUIHelper {

    /**
     * Button taps dereference this with a non-null assertion, so setListener must be called with a
     * listener before a button can be tapped; the other click paths skip the call while it is
     * null.
     */
    private var listener: IUIHelper.Listener? = null
    private val buttonAdapter = OperationButtonAdapter(arrayListOf())
    private val bodyAdapter = IMUserPanelInfoAdapter(arrayListOf())

    init {
        // Starts at one column; addButton resets the span count to the number of buttons so they
        // always share a single row.
        val lm = GridLayoutManager(context, 1)
        viewBinding.rvButtonGroup.layoutManager = lm
        viewBinding.rvButtonGroup.addItemDecoration(
            GridSpacingItemDecoration(
                context.resources.getDimension(R.dimen.dp_15).toInt(),
                true
            )
        )
        buttonAdapter.setOnItemClickListener { adapter, view, position ->
            listener!!.onButtonGroupClick(
                buttonAdapter.data[position].buttonFunction
            )
        }
        viewBinding.rvButtonGroup.adapter = buttonAdapter

        viewBinding.rvUserBaseInfo.layoutManager =
            IMUserPanelInfoAdapter.getRecommendLayoutManager(context)
        viewBinding.rvUserBaseInfo.adapter = bodyAdapter
        bodyAdapter.setOnItemClickListener { adapter, view, position ->
            listener?.onBodyItemClick(
                bodyAdapter.getItem(
                    position
                ).what
            )
        }
        // Avatar taps are reported as a button-group click with the image type, not as a body item
        // click.
        viewBinding.ivUserHead.setOnClickListener { listener?.onButtonGroupClick(FriendProfileActivity2.BUTTON_TYPE_IMAGE) }
    }

    override fun setListener(listener: IUIHelper.Listener?) {
        this.listener = listener
    }

    /**
     * Empties each adapter's own backing list, then passes that same list to setList so the
     * adapter redraws with no items.
     */
    override fun clear() {
        bodyAdapter.apply {
            data.clear()
            setList(data)
        }
        buttonAdapter.apply {
            data.clear()
            setList(data)
        }
    }

    /**
     * Codes with no matching branch are ignored. A code that was already added is not checked for,
     * so calling twice shows the button twice.
     */
    override fun addButton(btnFunction: Int) {
        var buttonBean: OperationButtonBean? = null
        when (btnFunction) {
            FriendProfileActivity2.BUTTON_TYPE_CALL -> buttonBean = OperationButtonBean(
                getString(R.string.make_call),
                SkinUtil.getMainColor(),
                resource2Drawable(R.drawable.card_icon_message),
                btnFunction,
                null
            )
            FriendProfileActivity2.BUTTON_TYPE_DELETE_FRIEND -> buttonBean = OperationButtonBean(
                getString(R.string.delete_friend),
                SkinUtil.getMainColor(),
                resource2Drawable(R.drawable.popup_icon_deleat),
                btnFunction,
                null
            )
            FriendProfileActivity2.BUTTON_TYPE_ADD_FRIEND -> buttonBean = OperationButtonBean(
                getString(R.string.add_friend),
                SkinUtil.getMainColor(),
                resource2Drawable(R.drawable.card_icon_users),
                btnFunction,
                null
            )
            FriendProfileActivity2.BUTTON_TYPE_CHAT -> buttonBean = OperationButtonBean(
                getString(R.string.send_message),
                SkinUtil.getMainColor(),
                SkinUtil.getSvgDrawable(context, R.drawable.grxx_icon_messages),
                btnFunction,
                null
            )
            else -> {}
        }
        if (buttonBean != null) {
            buttonAdapter.addData(buttonBean)
            // Sorting ascending by buttonFunction puts the largest code last, and that is the one
            // styled as the main button below.
            sortButtons()
            // Only the last button is drawn as the filled main button
            if (buttonAdapter.data.size == 1) {
                styleButton(buttonBean, true)
            } else if (buttonAdapter.data.size > 1) {
                // With three buttons, indices 0 and 1 get the outlined style and index 2 the
                // filled one. Every button is restyled because the previous last one may have
                // moved.
                buttonAdapter.data.forEachIndexed { index, bean ->
                    styleButton(bean, index == buttonAdapter.data.size - 1)
                }
            }
            buttonAdapter.setList(buttonAdapter.data)
            // This cast relies on the GridLayoutManager set in init; three buttons give three
            // columns.
            val lm = viewBinding.rvButtonGroup.layoutManager as GridLayoutManager
            lm.setSpanCount(buttonAdapter.data.size)
        }
    }

    /**
     * Values are positional. The row types need values[0] as a String label, and the mobile,
     * other-info and real-name rows also need values[1] as a CharSequence; a wrong type or a
     * missing value throws.
     */
    override fun addBaseInfoBody(what: Int, vararg values: Any?) {
        when (what) {
            FriendProfileActivity2.BODY_ITEM_TYPE_MOBILE -> {
                val bean = IMUserPaneInfoBean(
                    values[0] as String, values[1] as CharSequence,
                    null, 0
                )
                // Sort keys set order after sortBodyItems: remark 0, mobile 1, other info 100. The
                // real-name row sets no key and keeps the bean's default.
                bean.sort = 1
                bean.what = what
                bean.rightInfoColor = SkinUtil.getMainColor()
                bodyAdapter.addData(bean)
            }
            // Remark row
            FriendProfileActivity2.BODY_ITEM_TYPE_SET_REMARK -> {
                val bean = IMUserPaneInfoBean(
                    getString(R.string.remark), values[0] as String,
                    null, R.drawable.normal_icon_xg,
                    what
                )
                bean.rightHintInfo = "添加备注名"
                bean.sort = 0
                bodyAdapter.addData(bean)
            }
            // Complain button
            FriendProfileActivity2.BODY_ITEM_TYPE_COMPLAIN -> {
                // Changes only this text view and adds no adapter row, though the re-sort and
                // setList at the end still run.
                val tvComplain = viewBinding.root.findViewById<TextView>(R.id.btnCancel)
                tvComplain.visibility = View.VISIBLE
                tvComplain.setOnClickListener { listener?.onBodyItemClick(FriendProfileActivity2.BODY_ITEM_TYPE_COMPLAIN) }
                tvComplain.text = getString(R.string.complain)
                tvComplain.setTextColor(context.resources.getColor(R.color.text_color3))
                tvComplain.setTextSize(TypedValue.COMPLEX_UNIT_PX, resource2Dimension(R.dimen.sp_14))
                tvComplain.gravity = Gravity.CENTER
            }
            FriendProfileActivity2.BODY_ITEM_TYPE_OTHER_BASE_INFO -> {
                val bean = IMUserPaneInfoBean(
                    values[0] as String, values[1] as CharSequence,
                    null, 0
                )
                bean.sort = 100
                bean.what = what
                bodyAdapter.addData(bean)
            }
            // User name
            FriendProfileActivity2.BODY_ITEM_TYPE_SHOW_NAME -> {
                // Anything that is not a CharSequence clears the name text instead of throwing.
                viewBinding.tvUserName.text = if (values[0] is CharSequence) values[0] as CharSequence? else null
            }
            // Avatar
            FriendProfileActivity2.BODY_ITEM_TYPE_AVATAR -> setProfilePhoto(viewBinding.ivUserHead, if (values[0] is String) values[0] as String? else null, 0f)
            FriendProfileActivity2.BODY_ITEM_TYPE_REAL_NAME -> {
                val bean = IMUserPaneInfoBean(
                    values[0] as String, values[1] as CharSequence,
                    null, 0
                )
                bean.what = what
                bodyAdapter.addData(bean)
            }
            else -> {}
        }
        // Runs after every branch, including the ones that add no row, so the list is re-sorted
        // and pushed to the adapter on each call.
        sortBodyItems()
        bodyAdapter.setList(bodyAdapter.data)
    }

    /**
     * Updates only the first remark row and refreshes just that position; with no remark row,
     * nothing happens.
     */
    override fun updateRemark(newRemark: String?) {
        for ((index, bean) in bodyAdapter.data.withIndex()) {
            if (bean.what == FriendProfileActivity2.BODY_ITEM_TYPE_SET_REMARK) {
                bean.rightInfo = newRemark
                bodyAdapter.notifyItemChanged(index)
                break
            }
        }
    }

    private fun sortBodyItems() {
        // Subtracting the keys is enough for these small values. Kotlin's sortWith is stable, so
        // rows with equal keys keep the order in which they were added.
        bodyAdapter.data.sortWith { a1, b1 -> a1.sort - b1.sort }
    }

    private fun sortButtons() {
        buttonAdapter.data.sortWith { a1, b1 -> a1.buttonFunction - b1.buttonFunction }
    }

    /**
     * Main buttons get a filled main-colour shape with corner radius dp_10 and white icon and
     * text. The others get a transparent fill with a dp_1 main-colour border and main-colour icon
     * and text.
     */
    private fun styleButton(buttonBean: OperationButtonBean, main: Boolean) {
        if (main) {
            buttonBean.bgDrawable = DrawableHelper.getShapeDrawable(
                SkinUtil.getMainColor(),
                context.resources.getDimension(R.dimen.dp_10).toInt()
            )
            // setTint changes the drawable object held by the bean, so restyling a button later
            // overwrites its earlier tint.
            buttonBean.funcIconDrawable.setTint(Color.WHITE)
            buttonBean.textColor = Color.WHITE
        } else {
            buttonBean.bgDrawable = DrawableHelper.getShapeDrawable(
                Color.TRANSPARENT,
                SkinUtil.getMainColor(),
                context.resources.getDimension(R.dimen.dp_1).toInt(),
                context.resources.getDimension(R.dimen.dp_10).toInt()
            )
            buttonBean.funcIconDrawable.setTint(SkinUtil.getMainColor())
            buttonBean.textColor = SkinUtil.getMainColor()
        }
    }

    private fun getString(res: Int): String {
        return context.getString(res)
    }

    /**
     * Every resource lookup above resolves through the root view's context.
     */
    private val context: Context
        get() = viewBinding.root.context
}
