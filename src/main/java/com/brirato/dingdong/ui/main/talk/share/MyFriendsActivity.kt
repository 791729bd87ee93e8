/*
 * Shows the contacts passed in the launching intent and returns the tapped one to the caller as a
 * ConversationInfo result. When type is 1, it first sends every item id to the presenter and
 * builds the list only once showGroupType delivers the group types, which it copies onto the
 * matching items. Otherwise it builds the list at once. groupTypeP must be initialized before
 * initView runs with type 1, or reading the lateinit property throws.
 */
package com.brirato.dingdong.ui.main.talk.share

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.databinding.ActivityMyFriendBinding
import com.brirato.dingdong.im.MessageMvpView
import com.brirato.dingdong.im.MessagePresenter
import com.taltatia.library_net.network.bean.GroupTypeInfoRes

class MyFriendsActivity: IBaseActivity<ActivityMyFriendBinding>(),MessageMvpView {

    /**
     * Read once on first access. The cast throws if the "data" extra is missing or holds another
     * type.
     */
    val list: List<ContactItemBean> by lazy {
        intent.getSerializableExtra("data") as MutableList<ContactItemBean>
    }

    /**
     * Defaults to 0 when the extra is absent, so any value other than 1 shows the list without
     * fetching group types.
     */
    val type: Int by lazy {
        intent.getIntExtra("type", 0)
    }

    lateinit var groupTypeP: MessagePresenter

    var mAdapter: MyGroupListAdapter? = null

    override fun initView() {
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        if (type == 1) {
            val list1 = arrayListOf<String>()
            list.forEach {
                list1.add(it.id)
            }
            // The ids keep the list's order. Rendering waits for the presenter to call
            // showGroupType.
            groupTypeP.getGroupType(list1)
        }else{
            mAdapter = MyGroupListAdapter(list)
            mAdapter?.addChildClickViewIds(R.id.llMain)
            viewBinding.rvList.adapter = mAdapter
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                val info = ConversationInfo()
                val bean = list[position]
                info.isGroup = bean.isGroup
                info.id = bean.id
                info.title = bean.remark
                // The result reuses the launching intent, replacing its "data" extra with the
                // chosen conversation, whose title is the contact's remark.
                intent.putExtra("data", info)
                setResult(RESULT_OK,intent)
                finish()
            }
        }

    }

    override fun showGroupType(data: List<GroupTypeInfoRes>) {
        // Every item is compared with every response entry. When several entries share an id, the
        // last one wins, and items with no match keep their existing groupType.
        for (item in this.list){
            for (item2 in data) {
                if (TextUtils.equals(item.id,item2.imGroupId)) {
                    item.groupType = item2.groupType.toString()
                }
            }
        }

        // A new adapter replaces the old one each time the group types arrive.
        mAdapter = MyGroupListAdapter(this.list)
        viewBinding.rvList.adapter = mAdapter
        mAdapter?.addChildClickViewIds(R.id.llMain)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val info = ConversationInfo()
            val bean = list[position]
            info.isGroup = bean.isGroup
            info.id = bean.id
            info.title = bean.remark
            intent.putExtra("data", info)
            setResult(RESULT_OK,intent)
            finish()
        }
    }
}
