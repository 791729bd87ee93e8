/*
 * Complaint form where the user attaches one to three photos and confirms the report. Photos are
 * kept in imageItems, which ends with an add tile while fewer than three photos are chosen. The
 * delete callback and the picker callback both change that list and then call refreshImageList,
 * which fixes the counter and adds or drops the tile. Confirming needs at least one photo and then
 * calls complainPresenter.report; onReportResult either opens the success screen or shows the
 * message. complainPresenter is lateinit, so it must be set before the confirm button is pressed.
 */
package com.brirato.dingdong.im.friendprofile.complain

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityComplainFillInBinding
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.GlideEngine
import com.taltatia.library_net.network.bean.ComplainReasonBean
import app.ui.image.ImageBean
import app.ui.image.ImageSelectorAdapter

@Route(path = "/talk/complain_fill_in")
class ComplainFillInActivity : IBaseActivity<ActivityComplainFillInBinding>() , ComplainMVPView {


    /**
     * Upper limit on attached photos; it drives the counter, when the add tile is dropped and how
     * many images the picker may return.
     */
    private val maxPhotoCount = 3

    /**
     * The NAME, CONTENT and ID keys match the extras that ComplainReasonActivity sends through the
     * router.
     */
    @Autowired(name = "NAME")
    @JvmField
    var username: String? = ""

    @Autowired(name = "CONTENT")
    @JvmField
    var reasonName: String = ""

    @Autowired(name = "ID")
    @JvmField
    var reasonID: String = ""

    // view type 9: the trailing "add photo" tile
    private val addPlaceholder = ImageBean("", 9)

    /**
     * Photos are inserted before the add tile, so while the tile is present it is always the last
     * item.
     */
    private var imageItems: MutableList<ImageBean> = mutableListOf(addPlaceholder)

    lateinit var complainPresenter: ComplainPresenter


    /**
     * Keeps the counter and the add tile in step with the photo count. The counter subtracts one
     * for the add tile only while the tile is present: 3 photos plus the tile shows "3/3".
     */
    fun refreshImageList() {
        viewBinding.tvImageCountValue.text =
            "${imageItems.size - if (imageItems.contains(addPlaceholder)) 1 else 0}/${maxPhotoCount}"
        viewBinding.rvImages.adapter?.run {
            this as ImageSelectorAdapter
            // True only when three photos plus the tile are present (4 - 1 >= 3), so the last item
            // removed is the tile.
            if (imageItems.size - 1 >= maxPhotoCount) {
                val index = imageItems.size - 1
                imageItems.removeAt(index)
                viewBinding.rvImages.adapter?.notifyItemRemoved(index)
                viewBinding.rvImages.adapter?.notifyItemRangeChanged(
                    index,
                    data.size - index
                )
            } else if (!imageItems.contains(addPlaceholder)) {
                // Puts the tile back once a delete leaves fewer than three photos while the tile
                // is absent, for example going from 3 photos to 2.
                imageItems.add(addPlaceholder)
                viewBinding.rvImages.adapter?.notifyDataSetChanged()
            }
        }

    }

    override fun initView() {
        setTitle(getString(R.string.report_and_complain))
        // A null username shows a fixed fallback text, and the literal string "null" shows
        // nothing.
        viewBinding.tvDescription.text =
            "${resourceString(R.string.respondent)} ${if (username == null)"未知" else if (username == "null" ) "" else username} $reasonName"
        refreshImageList()
        viewBinding.btnConfirm.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            // With the tile present, a size of 1 means no photos; with three photos the tile is
            // gone and the size is 3.
            if (imageItems.size < 2) {
                showMessage(getString(R.string.please_upload_at_least_one_photo))
                return@setOnClickListener
            }
            complainPresenter.report()
        }
        viewBinding.btnConfirm.background =
            SkinUtil.getButtonDrawable(this, R.drawable.shape_button_main_color_10)

        viewBinding.rvImages.run {
            layoutManager = GridLayoutManager(context, 4)
            val imageAdapter = ImageSelectorAdapter(imageItems).apply {
                // Removes the tapped item and notifies the grid; refreshImageList then puts the
                // tile back if it had been dropped.
                deleteListener = {
                    data.removeAt(it)
                    notifyItemRemoved(it)
                    notifyItemRangeChanged(it, data.size - it)
                    refreshImageList()
                }
                setOnItemClickListener { adapter, view, position ->
                    if (FastClickUtil.isFastClick()) return@setOnItemClickListener
                    // Only the last tile opens the picker, and only while it is the add tile.
                    if (position == data.size - 1) {
                        if (data.contains(addPlaceholder)) openPic() else
                            showMessage(resourceString(R.string.please_upload_photo) + "图片不能超过" + maxPhotoCount + "张")
                    }
                }
            }
            adapter = imageAdapter
        }
    }

    /**
     * This screen does not load reasons, so the callback is left empty.
     */
    override fun onGetReason(
        reasons: List<ComplainReasonBean>
    ) {

    }

    /**
     * Success opens the success screen, which later finishes this one; failure only shows the
     * message.
     */
    override fun onReportResult(result: Boolean, msg: String) {
        if (result){
            startActivity("/talk/complain_suc")
        } else{
            showMessage(msg)
        }
    }



    /**
     * The picker opens only while the tile is present, so imageItems.size - 1 photos are already
     * chosen and maxSelectNum allows the rest: 1 photo gives size 2 and a limit of 3 - 2 + 1 = 2.
     */
    fun openPic() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .isCamera(false)
            .showCropGrid(false)
            .isWeChatStyle(true)
            .isUseCustomCamera(false)
            .maxSelectNum(maxPhotoCount - imageItems.size + 1)
            .isEnableCrop(false)
            .withAspectRatio(1, 1)
            .rotateEnabled(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Each result uses its cropped path if it was cut and its original path
                    // otherwise, and is inserted just before the tile.
                    result.forEach { localMedia ->
                        val path =
                            if (localMedia.isCut) {
                                localMedia.cutPath
                            } else {
                                localMedia.path
                            }
                        imageItems.add(imageItems.size - 1, ImageBean(path, 1))
                    }
                    // A full refresh is sent because several items may have been inserted;
                    // refreshImageList then drops the tile if the limit was reached.
                    viewBinding.rvImages.adapter?.notifyDataSetChanged()
                    refreshImageList()
                }

                override fun onCancel() {}
            })
    }

}
