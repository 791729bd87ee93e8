/*
 * Lets the user attach up to three photos to a complaint and submit it through the presenter, then
 * opens a success page or shows the returned message. imageData backs the grid adapter and keeps
 * the shared lastNode add tile at its end while fewer than maxCount photos are chosen. Picking,
 * deleting and imageDes all edit that list in place, and imageDes keeps the tile and the count
 * label in step.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile.complain

import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityComplainFillInBinding
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.GlideEngine

/**
 * 投诉填写页面
 */
class ComplainFillInActivity : IBaseActivity<ActivityComplainFillInBinding>(), ComplainMVPView {

    /**
     * Must be assigned before the confirm button is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var complainPresenter: ComplainPresenter

    private val maxCount = 3

    // filled from the intent extra "NAME"
    @JvmField
    var username: String? = ""

    // filled from the intent extra "CONTENT"
    @JvmField
    var reasonName: String? = ""

    // filled from the intent extra "ID"
    @JvmField
    var reasonID: String? = ""

    /**
     * Add tile. The same instance is found by contains and removed or re-added, so it must not be
     * replaced.
     */
    private val lastNode = ImageBean("", TYPE_LAST)
    private val imageData = mutableListOf(lastNode)

    override fun initView() {
        setTitle(getString(R.string.report_and_complain))
        // A null username shows 未知 and the literal text "null" shows nothing; the line then reads
        // label, name, reason.
        viewBinding.tvDescription.text =
            "${resourceString(R.string.respondent)} ${if (username == null) {
                "未知"
            } else {
                if (username == "null") {
                    ""
                } else {
                    username
                }
            }} $reasonName"

        // The adapter is not set yet, so this call only fills the count label.
        imageDes()

        viewBinding.btnConfirm.setOnClickListener {
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // A single entry can only be the add tile, so this means no photo is chosen.
            if (imageData.size < 2) {
                showMessage(getString(R.string.please_upload_at_least_one_photo))
                return@setOnClickListener
            }
            complainPresenter.report()
        }

        viewBinding.rvImages.layoutManager = GridLayoutManager(viewBinding.rvImages.context, 4)
        val adapter = ImageAdapter(imageData)
        // The range change makes later tiles rebind with their shifted positions. imageDes then
        // restores the add tile if the list had been full.
        adapter.onDeleteClickListener = {
            adapter.data.removeAt(it)
            adapter.notifyItemRemoved(it)
            adapter.notifyItemRangeChanged(it, adapter.data.size - it)
            imageDes()
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (FastClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            // Only the last cell reacts. It is the add tile unless three photos already fill the
            // grid, in which case a limit message is shown.
            if (position == adapter.data.size - 1) {
                when {
                    imageData.contains(lastNode) -> {
                        openPic()
                    }
                    else -> {
                        showMessage(
                            "${resourceString(R.string.please_upload_photo)}图片不能超过${maxCount}张"
                        )
                    }
                }
            }
        }
        viewBinding.rvImages.adapter = adapter
    }

    fun imageDes() {
        // Counts photos only, e.g. [a, b, tile] gives 2/3.
        viewBinding.tvImageCountValue.text =
            "${imageData.size - (if (imageData.contains(lastNode)) 1 else 0)}/$maxCount"
        viewBinding.rvImages.adapter?.let {
            it as ImageAdapter
            //超过最大数量后移除最后这个
            if (imageData.size - 1 >= maxCount) {
                val index = imageData.size - 1
                imageData.removeAt(index)
                viewBinding.rvImages.adapter?.notifyItemRemoved(index)
                viewBinding.rvImages.adapter?.notifyItemRangeChanged(
                    index, it.data.size - index
                )
            } else if (!imageData.contains(lastNode)) {

                imageData.add(lastNode)
                viewBinding.rvImages.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun openPic() {
        // The picker allows only the free slots, maxCount - size + 1; e.g. one photo plus the tile
        // gives 3 - 2 + 1 = 2. Images are cropped square, and the camera is off.
        PictureSelector.create(this@ComplainFillInActivity)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .isCamera(false)
            .isWeChatStyle(true)
            .isUseCustomCamera(false)
            .maxSelectNum(maxCount - imageData.size + 1)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .rotateEnabled(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    result.forEach {
                        // Each result goes in before the add tile, using the cropped file when
                        // cropping happened.
                        imageData.add(
                            imageData.size - 1,
                            ImageBean(
                                if (it.isCut) it.cutPath else it.path,
                                TYPE_NORMAL
                            )
                        )
                    }
                    viewBinding.rvImages.adapter?.notifyDataSetChanged()
                    // Removes the add tile once three photos are present.
                    imageDes()
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Called by the presenter after report(). A failure leaves the form as it was and shows msg.
     */
    override fun onReportResult(result: Boolean, msg: String) {
        if (result) {
            startActivity("/main/complain_suc")
        } else {
            showMessage(msg)
        }
    }
}

/**
 * Type tags handed to ImageBean: TYPE_NORMAL for a chosen photo, TYPE_LAST for the add tile.
 */
private const val TYPE_NORMAL = 1
private const val TYPE_LAST = 9
