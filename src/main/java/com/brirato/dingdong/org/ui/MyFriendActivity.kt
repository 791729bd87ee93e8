/*
 * Shows the user's friend list. When the launching intent sets IS_SELECTION_MODE, it also lets the
 * user tick friends into the shared MSASelectedList. initView wires the views and an empty
 * adapter, then asks the presenter for friends. The answer arrives in refreshFriends, which
 * replaces the adapter data, and refreshSelectionState then rebuilds each row's isSelected and
 * isEnable from MSASelectedList. Row taps, select-all and the bottom bar callback each flip
 * FriendBean.isSelected and sync MSASelectedList through updateSelectedList. changeSelectAllText
 * then recomputes allSelected and the checkbox icon. Outside selection mode a tap opens the
 * friend's profile. presenter is lateinit and must be assigned before initView runs.
 */
package com.brirato.dingdong.org.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.base.callback.NothingCallback
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.module_org.databinding.ActivityMyFriendBinding
import com.brirato.dingdong.org.adapter.FriendsAdapter
import com.brirato.dingdong.org.mvpview.FragOrgMvpView
import com.brirato.dingdong.org.presenter.FragOrgMvpPresenter
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.FriendBean
import com.taltatia.library_net.network.bean.ResGroupBean

@Route(path = "/org/MY_FRIEND")
class MyFriendActivity : IBaseActivity<ActivityMyFriendBinding>(), FragOrgMvpView {

    /**
     * Created in initView. Most methods return early or skip when it is null, but refreshFriends
     * and onItemClick's item lookup dereference it directly.
     */
    var friendsAdapter: FriendsAdapter? = null
    /**
     * True only when at least one row exists and every row is selected. changeSelectAllText sets
     * it and onSelectAllClick toggles from it.
     */
    var allSelected: Boolean = false
    lateinit var presenter: FragOrgMvpPresenter<FragOrgMvpView>
    /**
     * Read once, on first access, from the launching intent; a null intent or a missing extra
     * gives false.
     */
    private val selectionMode: Boolean by lazy {
        intent?.getBooleanExtra("IS_SELECTION_MODE", false) ?: false
    }

    override fun initView() {
        setTitle(R.string.my_friend)
        viewBinding.rvList.isNestedScrollingEnabled = true
        // Lets refreshFriends swap between the list and the NothingCallback empty state;
        // showSuccess keeps the list showing before data arrives.
        loadService = loadSir.register(viewBinding.rvList)
        loadService.showSuccess()
        if (isSelectionMode()) {
            viewBinding.tvAddAll.setOnClickListener { onSelectAllClick(it) }

            // Delegates to tvAddAll so the icon and the text share one toggle path.
            viewBinding.ivSelect.setOnClickListener { onSelectIconClick(it) }
            viewBinding.tvAddAll.visibility = View.VISIBLE
            viewBinding.ivSelect.visibility = View.VISIBLE
        } else {
            viewBinding.tvAddAll.visibility = View.GONE
            viewBinding.ivSelect.visibility = View.GONE
        }
        bindSearchClick()
        friendsAdapter = FriendsAdapter(ArrayList(), isSelectionMode())
        friendsAdapter!!.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        viewBinding.rvList.visibility = View.VISIBLE
        viewBinding.rvList.adapter = friendsAdapter
        viewBinding.rvList.layoutManager = LinearLayoutManager(mActivity)

        friendsAdapter!!.setEmptyView(R.layout.layout_org_no_friend_empty)

        if (isSelectionMode()) {
            viewBinding.vBottom.root.visible()
            // The lambda receives a PersonBean, and toggleFriendSelection maps it back onto the
            // matching row.
            viewBinding.vBottom.root.sycBottomDisplay { friend ->
                toggleFriendSelection(friend)
            }

            viewBinding.vBottom.tvConfirm.setOnClickListener { it -> onConfirmClick(it) }
        } else {
            viewBinding.vBottom.root.gone()
        }

        // The result comes back through refreshFriends.
        presenter.getFriends()
    }

    override fun onResume() {
        super.onResume()
        if (isSelectionMode()) {
            viewBinding.vBottom.root.sycBottomDisplay()
        }
        // Reloading on every resume makes refreshSelectionState reapply any changes made to
        // MSASelectedList while this screen was paused.
        presenter.getFriends()
    }

    fun isSelectionMode(): Boolean = selectionMode

    fun bindSearchClick() {
        viewBinding.vTopSearch.setOnClickListener { it -> onSearchClick(it) }
    }

    private fun onSearchClick(it: View?) {
        // The flag is inverted, so SEARCH_FOW_SHOW is true only when this screen is not in
        // selection mode.
        val isSelectionMode = !isSelectionMode()
        startActivityParams("/org/SEARCH_MEMBER")
            .withBoolean("SEARCH_FOW_SHOW", isSelectionMode)
            .withBoolean("ONLY_FRIEND", true)
            .navigation()
    }

    private fun onSelectAllClick(it: View?) {
        selectAll(allSelected.not())
    }

    private fun onSelectIconClick(it: View?) {
        viewBinding.tvAddAll.performClick()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        if (isSelectionMode()) {
            val friendsAdapter = friendsAdapter ?: return
            val data = friendsAdapter.data
            // Disabled rows, which refreshSelectionState locks, ignore taps.
            if (data?.get(position)?.isEnable == false) {
                return
            }

            // Once more than 999 are chosen, only deselection is allowed. For example, with a size
            // of 1000 and an unselected row tapped, a message is shown and nothing changes.
            if (MSASelectedList!!.size > 999) {
                if (friendsAdapter.data[position].isSelected.not()) {
                    showMessage("选择人数超过限制")
                    return
                }
            }
            val friendBean = friendsAdapter.data[position]
            friendBean.isSelected = friendBean.isSelected.not()
            friendsAdapter.notifyItemChanged(position)
            val member = friendsAdapter.data[position]
            updateSelectedList(member)
            changeSelectAllText()
            viewBinding.vBottom.root.sycBottomDisplay()
        } else {
            // Debounces repeated taps so the profile opens once.
            if (FastClickUtil.isFastClick()) {
                return
            }
            val friendBean = adapter.data[position] as FriendBean
            startActivityParams("/talk/friendProfile")
                .withString("ID", friendBean.userID)
                .withBoolean("IS_FROM_GROUP", true)
                .navigation()
        }
    }

    private fun onConfirmClick(it: View?) {
        startActivityParams("/org/frameworkSelector")
            .withInt("NEW_INTENT_ACTION", 1).navigation()
    }

    fun toPersonBean(member: FriendBean): PersonBean {
        return PersonBean(
            member.userID,
            member.friendName,
            member.headUrl
        )
    }

    fun toggleFriendSelection(friend: PersonBean) {
        val friendsAdapter = friendsAdapter ?: return
        // Matches by userID; with duplicate ids only the last row flips. When there is no match
        // (-1), only the select-all icon is refreshed.
        val position = friendsAdapter.data.indexOfLast { member ->
            member.userID == friend.id
        }
        if (position != -1) {
            val friendBean = friendsAdapter.data[position]
            friendBean.isSelected = friendBean.isSelected.not()
            friendsAdapter.notifyItemChanged(position)
        }
        changeSelectAllText()
    }

    fun selectAll(isSelected: Boolean) {
        val friendsAdapter = friendsAdapter
        // Counts rows that cannot add new entries: disabled or already selected, each row counted
        // once. Example: 300 already chosen and 50 rows, 10 of them selected and 2 disabled, gives
        // failCount 12 and 300+50-12=338, which is within 1000.
        var failCount =
            friendsAdapter?.data?.filter { friend: FriendBean -> friend.isEnable.not() || friend.isSelected }?.size
                ?: 0
        if (isSelected) {
            val selectedSize = MSASelectedList!!.size
            val size = friendsAdapter!!.data.size
            // Checked only when selecting, so deselect-all is never blocked.
            if (selectedSize + size - failCount > 1000) {
                showMessage("选择人数超出限制")
                return
            }
        }
        val targetSelected: Boolean = isSelected
        if (friendsAdapter != null) {
            for (member in friendsAdapter.data) {
                // Disabled rows keep their state, so locked members stay as they are.
                if (!member.isEnable) {
                    continue
                }
                member.isSelected = targetSelected
                // Each enabled row is synced to MSASelectedList individually.
                updateSelectedList(member)
            }
            friendsAdapter.notifyDataSetChanged()
        }
        changeSelectAllText()
        viewBinding.vBottom.root.sycBottomDisplay()
    }

    fun updateSelectedList(friend: FriendBean) {
        if (friend.isSelected) {
            // Checked by id so the same friend is never added twice.
            val exists = MSASelectedList!!.any { it.id == friend.userID }
            if (!exists) {
                MSASelectedList!!.add(toPersonBean(friend))
            }
        } else {
            // Removes every entry carrying this id.
            MSASelectedList!!.removeAll { it.id == friend.userID }
        }
    }

    fun changeSelectAllText() {
        val friendsAdapter = friendsAdapter
        if (friendsAdapter != null) {
            var selected = 0
            var total = 0
            val list = friendsAdapter.data
            if (list != null) {
                for (member in list) {
                    if (member.isSelected) {
                        selected++
                    }
                    total++
                }
            }

            // Above 1000 selected rows, a message is shown and allSelected and the icon are left
            // unchanged.
            if (selected > 1000) {
                showMessage("人数超过限制")
                return
            }

            // total != 0 stops an empty list from counting as all selected. Disabled but selected
            // rows count toward selected.
            if (selected >= total && total != 0) {
                allSelected = true
                viewBinding.ivSelect.setImageDrawable(
                    SkinUtil.getSvgDrawable(
                        mActivity,
                        R.drawable.check_box_selected
                    )
                )
            } else {
                allSelected = false
                viewBinding.ivSelect.setImageResource(R.drawable.check_box_unselected)
            }
        }
    }

    override fun refreshFriends(friends: List<FriendBean>?) {
        if (friends != null && friends.isNotEmpty()) {
            // Mutates the adapter's own list in place; refreshSelectionState issues the notify.
            friendsAdapter!!.data.clear()
            friendsAdapter!!.data.addAll(friends)
            refreshSelectionState()

            viewBinding.rvList.visibility = View.VISIBLE
            loadService.showSuccess()
            if (isSelectionMode()) {
                viewBinding.ivSelect.visible()
                viewBinding.tvAddAll.visible()
            } else {
                viewBinding.ivSelect.gone()
                viewBinding.tvAddAll.gone()
            }
        } else {
            // A null or empty result shows the empty state and hides the select-all controls, even
            // in selection mode.
            loadService.showCallback(NothingCallback::class.java)
            viewBinding.ivSelect.gone()
            viewBinding.tvAddAll.gone()
        }
        changeSelectAllText()
    }

    fun refreshSelectionState() {
        if (isSelectionMode()) {
            val friendsAdapter = friendsAdapter
            if (friendsAdapter != null) {
                for (member in friendsAdapter.data) {
                    // A friend already in MSASelectedList is selected and takes isEnable from that
                    // entry's mutable flag, so immutable picks are locked. Every other friend is
                    // reset to enabled and unselected.
                    val existing = MSASelectedList!!.firstOrNull { it.id == member.userID }
                    if (existing != null) {
                        member.isSelected = true
                        member.isEnable = existing.mutable
                    } else {
                        member.isEnable = true
                        member.isSelected = false
                    }
                }
            }
        }
        // Runs outside the mode check so the list also redraws after new data in normal mode.
        friendsAdapter?.notifyDataSetChanged()
    }

    override fun refreshGroup(group: List<ResGroupBean>?) {
        // 好友列表不处理群组数据
    }

}
