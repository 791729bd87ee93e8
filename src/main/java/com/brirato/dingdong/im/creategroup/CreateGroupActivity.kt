/*
 * Lets the user pick members, a name and an avatar for a new group chat, then submits it. The
 * member grid shows selectList, which refreshMembers rebuilds in order: the current user first,
 * then the members from groupInfo, then an empty placeholder. Tapping the placeholder opens the
 * organisation selector. Its result comes back through onActivityResult or an EventMessage; both
 * remove the current user and feed the rest through groupInfo into refreshMembers. An avatar
 * picked from the gallery or camera is shown at once and uploaded, and faceUrl is set only when
 * the upload reports success. Creation uses plGroupPresenter when groupType is 2 and presenter2
 * otherwise, and success moves to the main screen after 500 ms.
 */
package com.brirato.dingdong.im.creategroup

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Constants
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.presenter.FileUploadMVPView2
import com.brirato.dingdong.biz.presenter.FileUploadPresenter2
import com.brirato.dingdong.biz.presenter.IFileUploadPresenter2
import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.dialog.BottomMenuDialog
import com.brirato.dingdong.dialog.bean.MenuItem
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityCreateGroupChatBinding
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.ViewUtil
import com.taltatia.library_base.rx.EventMessage
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.GlideEngine
import com.taltatia.library_base.utils.Utils
import com.taltatia.library_net.network.param.CreatePreparationGroupParam
import com.taltatia.library_net.utils.LogUtils

import java.io.Serializable

import kotlinx.coroutines.launch

@Route(path = "/talk/createGroup")
class CreateGroupActivity : IBaseActivity<ActivityCreateGroupChatBinding>(), View.OnClickListener,
    CreateGroupMvpView, FileUploadMVPView2 {
    /**
     * Only the non-type-2 branch of createGroup uses this. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter2: CreateGroupPresenter2

    /**
     * Backs the grid. Index 0 is the current user, the last entry is the empty placeholder, and
     * the chosen members sit in between.
     */
    var selectList: MutableList<GroupMemberInfo> = mutableListOf()
    var selectAdapter: SelectAdapter? = null
    var iFileUploadPresenter: IFileUploadPresenter2? = null
    /**
     * Cleared on every new pick and filled by onFileUploadSuccess, so it holds an uploaded address
     * or null.
     */
    var faceUrl: String? = null
    /**
     * Only the organisation-selector event sets this, and it stays null until that event arrives;
     * createGroupByDD receives it as given.
     */
    var selectedAll: Boolean? = null

    /**
     * Read from the intent on first access. The type-2 branch of createGroup applies !! to it and
     * to subjectCodes, so a missing extra throws there.
     */
    private val gradeCodes: ArrayList<String>? by lazy {
        intent.getStringArrayListExtra("CREATE_PREPARATION_GROUP_PARAM_2_GRADE_CODES")
    }
    private val subjectCodes: ArrayList<String>? by lazy {
        intent.getStringArrayListExtra("CREATE_PREPARATION_GROUP_PARAM_3_SUBJECT_CODES")
    }
    /**
     * The injector fills this from the intent; the type-2 branch dereferences it with !!.
     */
    @JvmField
    @Autowired(name = "CREATE_PREPARATION_GROUP_PARAM_SECTION_CODE")
    var sectionCode:String? = null

    // 备课组所需字段
    lateinit var plGroupPresenter: PLGroupPresenter

    @JvmField
    @Autowired(name = "selectGroupClass")
    var classId: String? = null

    @JvmField
    @Autowired(name = "groupMember")
    var groupInfo: GroupInfo? = null

    /**
     * A value of 2 selects the preparation-group branch of createGroup. It stays 0 when the intent
     * does not carry it.
     */
    @JvmField
    @Autowired(name = "selectGroupType")
    var groupType = 0

    /**
     * The adapter must be set before refreshMembers runs so that setList reaches it. The earlier
     * count is taken from an empty list and is overwritten by refreshMembers.
     */
    override fun initView() {
        iFileUploadPresenter = FileUploadPresenter2().also {
            it.onAttach(this)
        }
        setTitle("发起群聊")
        menuTextView.text = "创建"
        updateMemberCount()
        menuTextView.visibility = View.VISIBLE
        menuTextView.setOnClickListener(this)
        ViewUtil.setMenuViewStyle(this, menuTextView)
        viewBinding!!.llHead.setOnClickListener(this)
        viewBinding!!.rvGroupMember.layoutManager = GridLayoutManager(this, 6)
        selectAdapter = SelectAdapter(R.layout.item_member_head, selectList)
        // The adapter reports a remove action by position, and that position indexes selectList
        // directly.
        selectAdapter!!.setListener { position -> removeMember(position) }
        selectAdapter!!.setOnItemClickListener { adapter, _, position -> onMemberItemClick(adapter, position) }
        viewBinding!!.rvGroupMember.adapter = selectAdapter
        refreshMembers(groupInfo)
    }

    private fun removeMember(position: Int) {
        // An entry whose account equals the current user's businessId is never removed.
        if (!TextUtils.equals(selectList[position].account, UserAccessor.getCurrentUserInfo().businessId)) {
            selectList.removeAt(position)
            selectAdapter!!.notifyDataSetChanged()
            updateMemberCount()
        }
    }

    private fun onMemberItemClick(adapter: BaseQuickAdapter<*, *>?, position: Int) {
        // Only an entry with an empty account reacts, which is how addSelfAndPlaceholder builds
        // the placeholder.
        if (TextUtils.isEmpty(selectList!![position].account)) {
            if (groupInfo == null) {
                groupInfo = GroupInfo()
            }
            // Copies the current grid, including the self and placeholder entries, into groupInfo
            // so the selector opens with it. This also makes groupInfo non-null for the result
            // handlers that use groupInfo!!.
            groupInfo!!.setMemberDetails(selectList)
            val memberDetails = groupInfo!!.memberDetails
            val memberList: List<PersonBean?> = if (memberDetails != null) {
                Utils.CollectionUtil.map(memberDetails) { groupMemberInfo -> convert2PB(groupMemberInfo) }
            } else {
                ArrayList()
            }
            startActivityParams("/org/frameworkSelector")
                .withString("selectGroupClass", classId)
                .withBoolean("selectCanUnselect", true)
                .withInt("selectGroupType", groupType)
                .withSerializable("groupMember", memberList as Serializable)
                .navigation(mActivity, Constants.IntentKey.SELECT_ORG_MEMBER)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, cancelled results and a missing intent.
        if (requestCode == Constants.IntentKey.SELECT_ORG_MEMBER && resultCode == RESULT_OK && data != null) {
            val result =
                data.getSerializableExtra("DATA_RESULT") as MutableList<PersonBean>?
            if (!Utils.CollectionUtil.isEmpty(result)) {
                // The current user is dropped here because addSelfAndPlaceholder adds them again
                // at index 0. Without this step they would appear twice.
                val selfs = Utils.CollectionUtil.select(result) {
                    return@select UserAccessor.getCurrentUserInfo().businessId == it.id
                }
                result!!.removeAll(selfs)
                val members = Utils.CollectionUtil.map(result) { personBean -> convert2GMI(personBean) }
                groupInfo!!.setMemberDetails(members)
                refreshMembers(groupInfo)
            }
        }
    }

    private fun updateMemberCount() {
        // The count includes the current user but not the placeholder. For example, self, 3
        // members and the placeholder give a size of 5 and the text "4/1000".
        viewBinding!!.tvNumber.text = "${selectList.size - 1}/1000"
    }

    override fun onClick(v: View) {
        // Rapid repeat clicks are dropped before any branch runs, which guards the create button
        // and the avatar picker.
        if (FastClickUtil.isFastClick()) {
            return
        }
        if (v === viewBinding!!.llHead) {
            checkPermission()
        } else if (v === menuTextView) {
            createGroup()
        } else if (v.id == viewBinding!!.tvType.id) {
            onTypeClick()
        }
    }

    private fun onTypeClick() {

    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Handles the same member result as onActivityResult, but reads the members and the
     * selected-all flag from a map in the event data.
     */
    override fun onEvent(event: EventMessage<*>) {
        // 组织架构选择成员的结果
        if (event.code == 400000) {
            val map = event.data as? Map<String, Serializable>
            val members = (map?.get("RESULT_MEMBERS") as? ArrayList<PersonBean>)
            // The flag is stored even when the member list is empty or missing.
            selectedAll = map?.get("RESULT_IS_SELECTED_ALL") as? Boolean
            if (!Utils.CollectionUtil.isEmpty(members)) {
                val selfs = Utils.CollectionUtil.select(members) {
                    return@select UserAccessor.getCurrentUserInfo().businessId == it.id
                }
                members!!.removeAll(selfs)
                val newMembers = Utils.CollectionUtil.map(members) { personBean -> convert2GMI(personBean) }
                groupInfo!!.setMemberDetails(newMembers)
                refreshMembers(groupInfo)
            }
        }
    }

    fun refreshMembers(info: GroupInfo?) {
        // Rebuilds the list from scratch each time, so members from an earlier selection do not
        // accumulate.
        selectList.clear()
        if (info != null) {
            if (info.memberDetails != null) {
                val list = info.memberDetails
                selectList.addAll(list)
            }
        }
        addSelfAndPlaceholder()
        selectAdapter?.setList(selectList)
        selectAdapter?.notifyDataSetChanged()
        updateMemberCount()
    }

    /**
     * Builds the self entry from the current user's avatar, businessId and username and inserts it
     * at index 0. It then appends a GroupMemberInfo with no fields set, which is the placeholder.
     */
    private fun addSelfAndPlaceholder() {
        //添加自己
        val self = GroupMemberInfo()
        self.isSelect = true
        self.iconUrl = UserAccessor.getCurrentUserInfo().avatar
        self.account = UserAccessor.getCurrentUserInfo().businessId
        self.nickName = UserAccessor.getCurrentUserInfo().username
        selectList.add(0, self)
        //添加占位数据
        val addGroupMember = GroupMemberInfo()
        selectList.add(addGroupMember)
    }

    /**
     * Disabled here to block a second submit while a request is pending; createGroupFailure turns
     * it back on. On the type-2 path it is re-enabled when the name is empty or the request fails.
     */
    private fun createGroup() {
        menuTextView.isClickable = false
        val name = CommonUtils.getText(viewBinding!!.etName)
        // Removes leading and trailing characters whose code is at or below a space, which
        // includes control characters.
        val mName = name.trim { it <= ' ' }
        if (2 == groupType) {
            // The suspend call runs in the activity's lifecycleScope, so it is cancelled if the
            // activity is destroyed.
            lifecycleScope.launch {
                if (TextUtils.isEmpty(mName)) {
                    showMessage("请输入群名称")
                    createGroupFailure()
                    return@launch
                } else {
                    val param = CreatePreparationGroupParam()
                    param.faceUrl = faceUrl
                    param.groupType = groupType
                    param.name = mName
                    // Entries with a null account are left out, so only entries that have an
                    // account are sent.
                    param.memberList = selectList.filter { it.account != null }.map { it.account }
                    param.sectionCode = sectionCode!!
                    param.gradeCodes = gradeCodes!!.toMutableList()
                    param.subjectCodes = subjectCodes!!.toMutableList()
                    val body = plGroupPresenter.createPreparationGroup(param)
                    // createPreparationGroup returns true on success. Any other result re-enables
                    // the create button through createGroupFailure.
                    if (body) {
                        showMessage("群聊创建成功")
                        createGroupSuccess()
                    } else createGroupFailure()
                }
            }
        } else {
            // On this branch the name is not checked for emptiness, and the whole selectList is
            // passed, including the self entry and the placeholder.
            presenter2.createGroupByDD(
                mName,
                faceUrl,
                selectList as MutableList<GroupMemberInfo>?,
                groupType,
                classId,
                selectedAll
            )
        }
    }

    override fun createGroupSuccess() {
        // The create button stays unclickable during the 500 ms delay, so it cannot be submitted
        // twice.
        viewBinding!!.root.postDelayed({ navigateToMain() }, 500)
    }

    private fun navigateToMain() {
        // FLAG_ACTIVITY_SINGLE_TOP reuses the target if it is already on top. Finishing afterwards
        // takes this screen off the back stack.
        startActivityParams("/mian2/index").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
        finish()
    }

    override fun createGroupFailure() {
        menuTextView.isClickable = true
    }

    /**
     * Until this runs, faceUrl is empty after a new pick. Creating the group before the upload
     * finishes sends no avatar.
     */
    override fun onFileUploadSuccess(fileAddress: String?) {
        faceUrl = fileAddress
    }

    fun checkPermission() {
        val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The picker menu opens only when all three permissions are granted; otherwise they are
        // requested with request code 999.
        if (checkPermissions(*PERMISSIONS)) {
            showSelect()
        } else {
            requestPermissions(
                getString(R.string.CAMERA_PERMISSION_PROMPT),
                999,
                *PERMISSIONS
            )
        }
    }


    /**
     * 打开从相册中选择图片
     */
    fun openPic() {
        // Opens the gallery for a single image, cropped to 1:1 and compressed, with rotation off.
        // The selection is returned directly without a confirm step.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .showCropGrid(false)
            .isCamera(false)
            .isWeChatStyle(true)
            .isUseCustomCamera(false)
            .isCompress(true)
            .isSingleDirectReturn(true)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .rotateEnabled(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // The cropped file is used when a crop was made, otherwise the original path.
                    val path = if (result[0].isCut) result[0].cutPath else result[0].path
                    // faceUrl is cleared so the address of an earlier upload is not sent with the
                    // newly shown image.
                    faceUrl = null
                    LogUtils.d("获取图片$path")
                    GlideUtil.setImageHeader(viewBinding!!.ivHead, path,
                        resources.getDimension(R.dimen.dp_5))
                    // The uploaded address arrives later in onFileUploadSuccess.
                    iFileUploadPresenter!!.uploadFile(path)
                }

                override fun onCancel() {}
            })
    }


    fun showSelect() {
        val dialog = BottomMenuDialog()
        val itemList: MutableList<MenuItem> = ArrayList()
        itemList.add(MenuItem(getString(R.string.open_photos)))
        itemList.add(MenuItem(getString(R.string.take_photo)))
        // Menu positions follow insertion order: 0 is the gallery and 1 is the camera.
        dialog.addMenu(itemList).setListener { selectedPosition ->
            onPhotoSourceSelected(selectedPosition)
        }.show(supportFragmentManager, "BottomMenuDialog")
    }

    private fun onPhotoSourceSelected(selectedPosition: Int) {
        // Every position other than 0 goes to the camera.
        if (selectedPosition == 0) {
            openPic()
        } else {
            takePhoto()
        }
    }

    /**
     * 拍照获取图片
     */
    fun takePhoto() {
        // Captures one photo with the camera and applies the same 1:1 crop, compression and
        // no-rotation settings as openPic.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(false)
            .isWeChatStyle(true)
            .maxSelectNum(1)
            .isUseCustomCamera(false)
            .isCompress(true)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .rotateEnabled(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val path = if (result[0].isCut) result[0].cutPath else result[0].path
                    faceUrl = null
                    LogUtils.d("获取图片$path")
                    GlideUtil.setImageHeader(viewBinding!!.ivHead, path,
                        resources.getDimension(R.dimen.dp_5)
                    )
                    iFileUploadPresenter!!.uploadFile(path)
                }

                override fun onCancel() {}
            })
    }

    companion object {
        /**
         * Maps the person's id to account, name to nickName and avatar to iconUrl. It is the
         * inverse of convert2PB for these three fields.
         */
        fun convert2GMI(personBean: PersonBean): GroupMemberInfo {
            val groupMemberInfo = GroupMemberInfo()
            groupMemberInfo.iconUrl = personBean.avatar
            groupMemberInfo.account = personBean.id
            groupMemberInfo.nickName = personBean.name
            return groupMemberInfo
        }

        /**
         * The fourth argument is false only when the member's account equals the current user's
         * businessId.
         */
        fun convert2PB(groupMemberInfo: GroupMemberInfo): PersonBean {
            return PersonBean(
                groupMemberInfo.account,
                groupMemberInfo.nickName,
                groupMemberInfo.iconUrl,
                UserAccessor.getCurrentUserInfo().businessId != groupMemberInfo.account,
                false,
                null,
                null,
                null,
                true
            )
        }
    }
}
