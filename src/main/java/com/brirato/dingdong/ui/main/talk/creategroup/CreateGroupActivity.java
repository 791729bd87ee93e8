/*
 * Screen for building a new group chat. It keeps selectList in a fixed order: the current user
 * first, then chosen members, then an account-less placeholder last, and shows it in a five-column
 * grid. Tapping the placeholder opens the member picker with the current entries, and the picker's
 * result comes back through onActivityResult into addMember, which rebuilds the list. The avatar
 * is picked from the gallery or taken with the camera, cropped square, shown at once and uploaded
 * through iFileUploadPresenter. The upload's success callback stores the address that create()
 * later sends to presenter2 together with the name, the list, the group type and the class id.
 */
package com.brirato.dingdong.ui.main.talk.creategroup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.Constants;
import com.brirato.dingdong.business.GlideUtil;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.commonpresenter.FileUploadMVPView2;
import com.brirato.dingdong.commonpresenter.IFileUploadPresenter2;
import com.brirato.dingdong.databinding.ActivityCreateGroupChatBinding;
import com.brirato.dingdong.dialog.bottommenu.BottomMenuDialog;
import com.brirato.dingdong.dialog.bottommenu.MenuItem;
import com.brirato.dingdong.ui.main.organization.framework.PersonBean;
import com.brirato.dingdong.util.ViewUtil;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.GlideEngine;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CreateGroupActivity extends IBaseActivity<ActivityCreateGroupChatBinding> implements View.OnClickListener, CreateGroupMvpView, FileUploadMVPView2 {


    public static final String SELECT_GROUP_CLASS = "selectGroupClass";
    public static final String SELECT_GROUP_TYPE = "selectGroupType";

    /**
     * Read from the launch Intent, and forwarded unchanged both to the member picker and to
     * createGroupByDD.
     */
    @Autowired(name = "selectGroupType")
    int groupType;
    @Autowired(name = SELECT_GROUP_CLASS)
    String classId;

    /**
     * Members passed in by the caller. It may be null, in which case the grid starts with only the
     * current user and the placeholder, and a new GroupInfo is created the first time the picker
     * opens.
     */
    @Autowired(name = "groupMember")
    GroupInfo groupInfo;
    public static final String SELECT_GROUP_GRADE = "selectGroupGrade";


    /**
     * Cleared right after picking, then holds the uploaded address once onFileUploadSuccess
     * runs. create() sends whichever it holds at that moment, or null if no image was uploaded.
     */
    private String url;

    /**
     * Assigned in CreateGroupActivity_mvp_injector, which also attaches this activity as the
     * presenter's view.
     */
    IFileUploadPresenter2 iFileUploadPresenter;

    CreateGroupPresenter2 presenter2;


    @Override
    public void onClick(View v) {
        // Ignores any tap that FastClickUtil flags as too fast, which also keeps a quick double
        // tap from sending the create request twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v == viewBinding.llHead) {
            checkPermission();
        } else if (v == getMenuTextView()) {
            create();
        } else if (v.getId() == viewBinding.tvType.getId()) {
            showBottom();
        }
    }

    private void showBottom() {
    }

    private void create() {
        // The button stays disabled while the request runs. createGroupFailure turns it back on,
        // and on success the screen closes.
        getMenuTextView().setClickable(false);
        // selectList is sent as is, with the current user and the placeholder in it. url is null
        // unless an upload has finished since the last pick.
        String name = CommonUtils.getText(viewBinding.etName).trim();
        presenter2.createGroupByDD(name, url, selectList, groupType, classId);
    }


    private void checkPermission() {
        // The chooser opens only when all three permissions are granted. Otherwise a request is
        // made with code 999 and the camera prompt text.
        String[] permission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (checkPermissions(permission)) {
            showSelect();
        } else {
            requestPermissions(getString(R.string.CAMERA_PERMISSION_PROMPT), 999, permission);
        }
    }

    private void showSelect() {
        BottomMenuDialog dialog = new BottomMenuDialog();
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem(getString(R.string.open_photos)));
        list.add(new MenuItem(getString(R.string.take_photo)));
        dialog.addMenu(list).setListener(new BottomMenuDialog.BottomMenuListener() {
            @Override
            public void click(int position) {
                // Index 0 is the gallery entry, which is added first above. Any other index takes
                // a photo.
                if (position == 0) {
                    openPic();
                } else {
                    takePhoto();
                }
            }
        }).show(getSupportFragmentManager(), "BottomMenuDialog");
    }

    private void openPic() {
        // Picks a single image from the gallery, compresses it and crops it to a 1:1 ratio with
        // rotation turned off.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isCompress(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null) {
                            LocalMedia media = result.get(0);
                            String path;
                            // A cropped result keeps its own file, so the square crop is the one
                            // that is previewed and uploaded.
                            if (media.isCut()) {
                                path = (media.getCutPath());
                            } else {
                                path = (media.getPath());
                            }
                            // Clears the previous address, so create() cannot send an older image
                            // while this one is still uploading.
                            url = null;
                            LogUtils.d("获取图片" + path);
                            // The local file is shown right away. The server address arrives later
                            // through onFileUploadSuccess.
                            GlideUtil.setImageHeader(viewBinding.ivHead, path, getResources().getDimension(R.dimen.dp_5));
                            iFileUploadPresenter.uploadFile(path);
                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    private void takePhoto() {
        // Same crop, preview and upload flow as openPic, but starting from the camera.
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
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null) {
                            LocalMedia media = result.get(0);
                            String path;
                            if (media.isCut()) {
                                path = (media.getCutPath());
                            } else {
                                path = (media.getPath());
                            }
                            url = null;
                            LogUtils.d("获取图片" + path);
                            GlideUtil.setImageHeader(viewBinding.ivHead, path, getResources().getDimension(R.dimen.dp_5));
                            iFileUploadPresenter.uploadFile(path);
                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Sets up the title-bar button that calls create(), the head tap that starts avatar selection
     * and the member grid, then builds the first list from groupInfo.
     */
    @Override
    protected void initView() {
        setTitle(R.string.create_group);
        getMenuTextView().setText("创建");
        getMenuTextView().setVisibility(View.VISIBLE);
        getMenuTextView().setOnClickListener(this);
        ViewUtil.setMenuViewStyle(this, getMenuTextView());


        viewBinding.llHead.setOnClickListener(this);

        viewBinding.rvGroupMember.setLayoutManager(new GridLayoutManager(this, 5));
        selectAdapter = new SelectAdapter(R.layout.item_member_head, selectList);
        selectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GroupMemberInfo info = selectList.get(position);
                if (TextUtils.isEmpty(info.getAccount())) {
                    // the trailing placeholder without account opens the member picker
                    if (groupInfo == null) {
                        groupInfo = new GroupInfo();
                    }
                    // Writes the displayed list back into groupInfo, including the current user
                    // and the placeholder, so the picker receives every current entry as a
                    // PersonBean.
                    groupInfo.setMemberDetails(selectList);
                    List<GroupMemberInfo> members = groupInfo.getMemberDetails();
                    List<PersonBean> pb = new ArrayList<>();
                    if (members != null) {
                        pb = Utils.CollectionUtil.map(members, new Utils.CollectionUtil.MapFunc<GroupMemberInfo, PersonBean>() {
                            @Override
                            public PersonBean onItem(GroupMemberInfo in) {
                                return convert2PB(in);
                            }
                        });
                    }
                    // The picker's answer returns to onActivityResult under SELECT_ORG_MEMBER.
                    startActivityParams("/org/frameworkSelector").withString(SELECT_GROUP_CLASS, classId).withInt(SELECT_GROUP_TYPE, groupType).withSerializable("groupMember", (Serializable) pb).navigation(mActivity, Constants.IntentKey.SELECT_ORG_MEMBER);
                } else {
                    // Tapping any member other than the current user removes that member and
                    // updates the count. The user's own entry cannot be removed.
                    if (!TextUtils.equals(info.getAccount(), UserAccessor.getCurrentUserInfo().getBusinessId())) {
                        selectList.remove(position);
                        selectAdapter.notifyDataSetChanged();
                        updateNumberText();
                    }
                }
            }
        });
        viewBinding.rvGroupMember.setAdapter(selectAdapter);

        addMember(groupInfo);
    }

    // puts the current user first and an empty "add" placeholder last
    private void addSurplus() {
        GroupMemberInfo self = new GroupMemberInfo();
        self.setSelect(true);
        self.setIconUrl(UserAccessor.getCurrentUserInfo().getAvatar());
        self.setAccount(UserAccessor.getCurrentUserInfo().getBusinessId());
        self.setNickName(UserAccessor.getCurrentUserInfo().getUsername());
        selectList.add(0, self);
        // The placeholder has no account. That empty account is how the adapter, the click handler
        // and removeSurplus recognise it.
        GroupMemberInfo add = new GroupMemberInfo();
        selectList.add(add);
    }


    /**
     * Waits 500 ms, then opens the main index route with FLAG_ACTIVITY_SINGLE_TOP and closes this
     * screen.
     */
    @Override
    public void createGroupSuccess() {
        viewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivityParams("/main/index").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                finish();
            }
        }, 500);
    }

    /**
     * Only re-enables the create button, so the user can try again.
     */
    @Override
    public void createGroupFailure() {
        getMenuTextView().setClickable(true);
    }

    /**
     * Acts only on the picker's OK result when it carries a non-empty list. The current user is
     * filtered out because addSurplus adds that entry back, and the rest are converted and set as
     * groupInfo's members before addMember merges them into the grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.IntentKey.SELECT_ORG_MEMBER) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    List<PersonBean> list = (List<PersonBean>) data.getSerializableExtra("DATA_RESULT");
                    if (!Utils.CollectionUtil.isEmpty(list)) {
                        // Removes every returned person whose id equals the current user's
                        // business id.
                        list.removeAll(Utils.CollectionUtil.select(list, new Utils.CollectionUtil.SelectFunc<PersonBean>() {
                            @Override
                            public boolean onItem(PersonBean in) {
                                return UserAccessor.getCurrentUserInfo().getBusinessId().equals(in.getId());
                            }
                        }));
                        List<GroupMemberInfo> groups = Utils.CollectionUtil.map(list, new Utils.CollectionUtil.MapFunc<PersonBean, GroupMemberInfo>() {
                            @Override
                            public GroupMemberInfo onItem(PersonBean in) {
                                return convert2GMI(in);
                            }
                        });
                        groupInfo.setMemberDetails(groups);
                        addMember(groupInfo);
                    }
                }
            }
        }
    }

    /**
     * Maps a picker person to a grid entry: avatar becomes the icon url, id becomes the account,
     * and name becomes the nick name.
     */
    public static GroupMemberInfo convert2GMI(PersonBean personBean) {
        GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
        groupMemberInfo.setIconUrl(personBean.getAvatar());
        groupMemberInfo.setAccount(personBean.getId());
        groupMemberInfo.setNickName(personBean.getName());
        return groupMemberInfo;
    }

    /**
     * Reverse of convert2GMI. The two false flags and the three nulls are always passed as fixed
     * values.
     */
    public static PersonBean convert2PB(GroupMemberInfo groupMemberInfo) {
        return new PersonBean(groupMemberInfo.getAccount(), groupMemberInfo.getNickName(), groupMemberInfo.getIconUrl(), false, false, null, null, null);
    }


    SelectAdapter selectAdapter;
    /**
     * Backs the adapter. After every addMember call its order is: current user, members,
     * placeholder.
     */
    List<GroupMemberInfo> selectList = new ArrayList<>();

    /**
     * Merges groupInfo's members into selectList without repeating an account, then restores the
     * current user and the placeholder at the two ends. With a null groupInfo or a null member
     * list, only addSurplus runs. Example: [self, A, +] with members [A, B] becomes [self, A, B,
     * +].
     */
    public void addMember(GroupInfo groupInfo) {
        if (groupInfo != null && groupInfo.getMemberDetails() != null) {
            // Done before the loop, so the re-add by addSurplus does not leave two self entries or
            // two placeholders.
            removeSurplus();
            for (GroupMemberInfo memberInfo : groupInfo.getMemberDetails()) {
                boolean add = true;
                for (GroupMemberInfo clickInfo : selectList) {
                    if (TextUtils.equals(memberInfo.getAccount(), clickInfo.getAccount())) {
                        add = false;
                    }
                }
                if (add) {
                    selectList.add(memberInfo);
                }
            }
        }
        addSurplus();
        selectAdapter.setList(selectList);
        selectAdapter.notifyDataSetChanged();
        updateNumberText();
    }

    /**
     * Counts every entry except the placeholder, the current user included. For [self, A, B, +]
     * the value is 4 - 1, so it shows "3/500". The subtraction runs before the string join because
     * the two operators share precedence and are applied left to right.
     */
    private void updateNumberText() {
        viewBinding.tvNumber.setText(selectList.size() - 1 + "/500");
    }

    // drops the current user and the "add" placeholder added by addSurplus
    private void removeSurplus() {
        Iterator<GroupMemberInfo> it = selectList.listIterator();
        while (it.hasNext()) {
            GroupMemberInfo info = it.next();
            // An empty account marks the placeholder, and a match on the business id marks the
            // current user.
            if (TextUtils.isEmpty(info.getAccount()) || TextUtils.equals(info.getAccount(), UserAccessor.getCurrentUserInfo().getBusinessId())) {
                it.remove();
            }
        }
    }

    /**
     * Called by the upload presenter. The stored address is read only by create().
     */
    @Override
    public void onFileUploadSuccess(String url) {
        this.url = url;
    }

}
