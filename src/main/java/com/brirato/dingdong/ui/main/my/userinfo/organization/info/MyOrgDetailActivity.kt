/*
 * Shows an organization's detail screen, built from an OrganizationInfoBean passed as a serialized
 * intent extra. initView fills the header and audit badge from that bean, then asks the presenter
 * for the current user's identity in the organization. The result returns through showInfo, which
 * fills the identity list and, for admins only, turns on logo editing and the copy-link dialog for
 * the web back end. A logo picked from the gallery or camera is stored in url, previewed in ivHead
 * and handed to the upload presenter. Both lateinit presenters must be assigned before use, and
 * presenter is already called from initView.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization.info

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.GlideUtil
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.business.transRelationType
import com.brirato.dingdong.commonpresenter.IFileUploadPresenter2
import com.brirato.dingdong.databinding.ActivityMyOrgDetailBinding
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.dialog.bottommenu.BottomMenuDialog
import com.brirato.dingdong.dialog.bottommenu.MenuItem
import com.brirato.dingdong.ui.main.talk.friendprofile.IMUserPaneInfoBean
import com.brirato.dingdong.ui.main.talk.friendprofile.IMUserPanelInfoAdapter
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.GlideEngine
import com.taltatia.library_net.config.NetConfig
import com.taltatia.library_net.network.bean.MyOrgIdentityRes
import com.taltatia.library_net.network.bean.OrganizationInfoBean
import com.taltatia.library_net.utils.LogUtils

class MyOrgDetailActivity : IBaseActivity<ActivityMyOrgDetailBinding>(), MyOrgDetailMvpPresent {
    /**
     * Read once on first access, from the "BUNDLE_ME_ORG_INFO" extra.
     */
    val orgInfo: OrganizationInfoBean? by lazy {
        intent.getSerializableExtra("BUNDLE_ME_ORG_INFO") as OrganizationInfoBean
    }

    /**
     * Local path of the last picked logo image, cropped if cropping happened; it is set by both
     * picker callbacks before upload.
     */
    var url: String? = null
    var adapter: IMUserPanelInfoAdapter? = null
    /**
     * Must be assigned before a picked image is uploaded, or the lateinit access throws.
     */
    lateinit var iFileUploadPresenter: IFileUploadPresenter2
    lateinit var presenter: MyOrgDetailPresenter
    override fun initView() {
        setTitle(orgInfo?.schoolName)
        GlideUtil.setImageOrg(viewBinding.ivHead,orgInfo?.schoolLogo,R.dimen.dp_0)
        viewBinding.tvName.text = orgInfo?.schoolName
        viewBinding.tvManager.text = "主管理员：${orgInfo?.creatorName}"

        viewBinding.rvList.layoutManager = LinearLayoutManager(mActivity)
        adapter = IMUserPanelInfoAdapter(ArrayList())
        viewBinding.rvList.adapter = adapter

        // os holds three entries: a string resource id, a color resource id and a Drawable, read
        // by index below; a null auditStatus is passed as -1.
        val os = Regular.translateOrganiaztionIdentState(orgInfo?.auditStatus?:-1)
        viewBinding.tvAuth.text = resourceString(os[0] as Int)
        viewBinding.tvAuth.setTextColor(resource2Color(os[1] as Int))
        viewBinding.tvAuth.background = os[2] as Drawable
        // Both tenantId and organizeId must be non-null, or the !! throws; organizeId is sent as
        // the schoolId argument.
        presenter.getDetail(orgInfo?.tenantId!!,orgInfo?.organizeId!!)
    }

    override fun showInfo(info: MyOrgIdentityRes) {
        // This replaces the school name that initView put in tvName with the user's own name.
        viewBinding.tvName.text = info?.userName
        viewBinding.tvPhone.text = info?.userPhone
        // Only isAdmin == 1 shows the manage and edit controls and makes the head image open the
        // picker; any other value hides the controls.
        if (info?.isAdmin == 1) {
            viewBinding.tvManage.visibility = View.VISIBLE
            viewBinding.ivEdit.visibility = View.VISIBLE
            viewBinding.ivHead.setOnClickListener {
                showSelect()
            }
            viewBinding.tvManage.setOnClickListener {
                // This local url is separate from the url field, so copying the link does not
                // touch the picked-image path.
                val url = NetConfig.EVN + "/saastenant"
                val dialog = TextAlertDialog("登录网页端后台", url, "复制链接", "取消")
                dialog.setListener(object : BaseDialog.BaseDialogListener {
                    override fun confirm() {
                        val clipboard: ClipboardManager =
                            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Label", url)
                        // On confirm the link is copied as plain text; cancel does nothing.
                        clipboard.setPrimaryClip(clip)
                        showMessage("复制成功")
                    }

                    override fun cancel() {

                    }
                })
                dialog.show(supportFragmentManager)
            }
        }else{
            viewBinding.tvManage.visibility = View.GONE
            viewBinding.ivEdit.visibility = View.GONE
        }
        // Each role section that is present becomes one adapter row, with its entries joined by
        // newlines.
        val list = ArrayList<IMUserPaneInfoBean>()
        if (info?.teacherInfo != null) {
            val lines = ArrayList<String>()
            // Each subject makes its own line: section, interval symbol, school year, grade text,
            // class, then the subject with the teacher suffix; a bean with two subjects gives two
            // lines.
            info?.teacherInfo?.forEach { bean ->
                bean?.subjectInfoList?.forEach {
                    lines.add("${bean?.sectionName}${Regular.sectionIntervalSymbol()}${bean?.schoolYear.toString()}${resourceString(R.string.grade)}${bean?.className} ${it.subject}${resourceString(R.string.teacher)}")
                }
                // A head teacher gets one more line, even when that bean has no subjects.
                if (bean.isIsHeadTeacher) {
                    lines.add("${bean?.sectionName}${Regular.sectionIntervalSymbol()}${bean?.schoolYear.toString()}${resourceString(R.string.grade)}${bean?.className} ${resourceString(R.string.head_master)}")
                }
            }
            // The teacher row is added whenever teacherInfo is non-null, so an empty list still
            // gives a row with blank text.
            list.add(
                IMUserPaneInfoBean(
                    resourceString(R.string.teacher),
                    lines.joinToString("\n"),
                    null,
                    0
                )
            )
        }
        if (info?.parentInfo != null) {
            val lines = ArrayList<String>()
            // A null parentCode leaves the relation part empty, and the line keeps its trailing
            // space.
            info?.parentInfo?.forEach { bean ->
                lines.add("${bean.sectionName}${Regular.sectionIntervalSymbol()}${bean?.schoolYear}级${bean?.className} ${bean?.username} ${bean?.parentCode?.let { transRelationType(it) } ?: ""}")
            }
            list.add(
                IMUserPaneInfoBean(
                    resourceString(R.string.parent),
                    lines.joinToString("\n"),
                    null,
                    0
                )
            )
        }
        // Student entries are already strings and are copied line by line without formatting.
        if (info?.studentInfo != null) {
            val lines = ArrayList<String>()
            info?.studentInfo?.forEach {
                lines.add(it)
            }
            list.add(
                IMUserPaneInfoBean(
                    resourceString(R.string.student),
                    lines.joinToString("\n"),
                    null,
                    0
                )
            )
        }
        // When no role section is present, the adapter keeps its current list rather than being
        // cleared.
        if (list.isNotEmpty()) {
            adapter?.setList(list)
        }
    }

    override fun editSuccess() {

    }

    private fun showSelect() {
        val dialog = BottomMenuDialog()
        val list = ArrayList<MenuItem>()
        list.add(MenuItem(getString(R.string.open_photos)))
        list.add(MenuItem(getString(R.string.take_photo)))
        // Position 0 opens the gallery, and any other position opens the camera.
        dialog.addMenu(list).setListener { position ->
            if (position == 0) openPic() else takePhoto()
        }.show(supportFragmentManager, "BottomMenuDialog")
    }

    private fun openPic() {
        // The gallery picker allows one image and crops it to a 1:1 square.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(false)
            .isWeChatStyle(true)
            .isUseCustomCamera(false)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .rotateEnabled(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // Assumes the callback gives at least one item; single selection mode gives
                    // exactly one.
                    val localMedia = result[0]
                    // cutPath is used when cropping ran, and the original path otherwise.
                    url = if (localMedia.isCut)
                        localMedia.cutPath
                    else
                        localMedia.path
                    LogUtils.d("获取图片$url")
                    // The image is previewed in ivHead before the upload starts.
                    GlideUtil.setImageHeader(
                        viewBinding.ivHead,
                        url,
                        resources.getDimension(R.dimen.dp_5)
                    )
                    iFileUploadPresenter.uploadFile(url)
                }

                // Cancelling leaves url and the preview as they were.
                override fun onCancel() {

                }
            })
    }

    private fun takePhoto() {
        // Same flow as openPic, but the camera opens directly; the result goes through the same
        // square crop and upload steps.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(false)
            .isWeChatStyle(true)
            .maxSelectNum(1)

            .isUseCustomCamera(false)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .rotateEnabled(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    val localMedia: LocalMedia = result[0]
                    url = if (localMedia.isCut) localMedia.cutPath else localMedia.path
                    LogUtils.d("获取图片$url")
                    GlideUtil.setImageHeader(
                        viewBinding.ivHead,
                        url,
                        resources.getDimension(R.dimen.dp_5)
                    )
                    iFileUploadPresenter.uploadFile(url)
                }

                override fun onCancel() {

                }
            })
    }
}
