/*
 * Shows hybrid search results as either a contact list or a group list, chosen by type, and lets
 * the user pick targets from it. initView builds the presenter and the adapter that matches type,
 * so type has to be set before the view is created. searchKey sends the key to the presenter,
 * which calls back onSearchResult to fill the list or show the empty layout. Clicks go to the
 * companion handlers: in single mode they report one ContactTarget through onItemClick, and in
 * multiple mode they toggle the row in selectedTargets and fire onSelectedMemberChanged.
 * selectedTargets is reached from the companion object, so it is not held by any one fragment
 * instance.
 */
package com.brirato.dingdong.org.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.biz_im.presenter.ContactTarget
import com.brirato.dingdong.biz_im.presenter.HybridSearchMVPView
import com.brirato.dingdong.biz_im.presenter.HybridSearchPresenter3
import com.brirato.dingdong.biz_im.presenter.IHybridSearchPresenter
import com.brirato.dingdong.biz_im.presenter.TARGET_TYPE_C2C
import com.brirato.dingdong.biz_im.presenter.TARGET_TYPE_GROUP
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.module_org.databinding.FragTargetResultBinding
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.verticalLayoutManager
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.base.BaseAdapter
import io.reactivex.disposables.CompositeDisposable

/**
 * Acts as the presenter's view, so search results arrive through onSearchResult.
 */
class TargetSearchResultFragment : IBaseFragment<FragTargetResultBinding>(), HybridSearchMVPView {
    /**
     * Exactly one of the result list and the empty layout is visible after each call.
     */
    fun updateEmptyState(empty: Boolean) {
        if (empty) {
            viewBinding.rvSearchResult.gone()
            viewBinding.layoutEmpty.root.visible()
        } else {
            viewBinding.rvSearchResult.visible()
            viewBinding.layoutEmpty.root.gone()
        }
    }

    override fun initView() {
        // The presenter gets its own CompositeDisposable and is attached here. Because
        // iHybridSearchPresenter is lateinit, calling searchKey before initView throws.
        iHybridSearchPresenter = HybridSearchPresenter3<TargetSearchResultFragment>(CompositeDisposable()).also {
            it.onAttach(this)
        }

        viewBinding.layoutEmpty.ivImg.setImageResource(R.drawable.missing_img_sousuo)
        viewBinding.layoutEmpty.tvEmpty.text = resourceString(R.string.not_find)

        // An adapter is set only for type 1 or 2, and only while a context is available. With any
        // other type the list has no adapter, so syncSelectionState returns early.
        when (type) {
            1 -> {
                context?.let { ctx ->
                    viewBinding.rvSearchResult.layoutManager =
                        ctx.verticalLayoutManager()
                    viewBinding.rvSearchResult.adapter = ContactTargetAdapter(mutableListOf()).also {
                        // The adapter takes the current isMultiple when it is built, because the
                        // isMultiple setter has no adapter to update before this point.
                        it.isSelectable = isMultiple
                        // The adapter and the fragment are passed to the companion handler, which
                        // reads the clicked bean from the adapter's data by position.
                        it.setOnItemClickListener { a, v, p ->
                            onContactItemClick(
                                it,
                                this,
                                a,
                                v,
                                p
                            )
                        }
                    }
                }
            }
            2 -> {
                context?.let { ctx ->
                    viewBinding.rvSearchResult.layoutManager =
                        ctx.verticalLayoutManager()
                    viewBinding.rvSearchResult.adapter = GroupTargetAdapter(mutableListOf()).also {
                        it.isSelectable = isMultiple
                        it.setOnItemClickListener { a, v, p -> onGroupItemClick(
                            it,
                            this,
                            a,
                            v,
                            p
                        ) }
                    }
                }
            }
        }
    }

    override fun onSearchResult(hybridSearchResult: HybridSearchResult?) {
        // The empty layout is shown first and is replaced by the list only when the matching
        // bucket has items. For example, with type 1 and resultBeans holding only a type-2 entry,
        // the empty layout stays and the old rows remain hidden in the adapter.
        updateEmptyState(true)
        when(type){
            1 -> {
                // Takes the first bucket whose type is 1. A null result, null resultBeans or no
                // matching bucket all give a null list.
                val list =   hybridSearchResult?.resultBeans?.firstOrNull {
                    it.type == 1
                }?.contactData
                if (!list.isNullOrEmpty()){
                    updateEmptyState(false)
                    (viewBinding.rvSearchResult.adapter as BaseAdapter<HybridSearchResult.ContactResultBean, *>)
                        .setList(list)
                }
            }
            2 -> {
                val list =   hybridSearchResult?.resultBeans?.firstOrNull {
                    it.type == 2
                }?.groupData
                if (!list.isNullOrEmpty()){
                    updateEmptyState(false)
                    (viewBinding.rvSearchResult.adapter as BaseAdapter<HybridSearchResult.GroupSearchBean, *>)
                        .setList(list)
                }
            }
        }
        // Runs after setList so that freshly loaded beans get their check marks from
        // selectedTargets.
        syncSelectionState()
    }

    fun searchKey(key: String) {
        // The fragment's type goes to the presenter along with the key, so the search matches the
        // list this fragment shows.
        iHybridSearchPresenter.startSearch(key, type)
    }

    /**
     * Assigned in initView.
     */
    lateinit var iHybridSearchPresenter: IHybridSearchPresenter

    // 1: contact results, 2: group results
    var type: Int = 0
    /**
     * The new value is pushed to the adapter that matches type. If that adapter does not exist
     * yet, only the field is stored, and initView applies it later.
     */
    var isMultiple: Boolean = false
        set(value) {
            field = value
            when (type) {
                1 -> {
                    (viewBinding?.rvSearchResult?.adapter as? ContactTargetAdapter)
                        ?.isSelectable = value
                }

                2 -> {
                    (viewBinding?.rvSearchResult?.adapter as? GroupTargetAdapter)
                        ?.isSelectable = value
                }
            }
        }

    /**
     * Invoked after each toggle in multiple mode, once selectedTargets has been updated.
     */
    var onSelectedMemberChanged: (() -> Unit)? = null

    /**
     * Invoked only in single mode, with the clicked row as a ContactTarget.
     */
    var onItemClick: ((ContactTarget) -> Unit)? = null

    fun syncSelectionState() {
        // A list without an adapter has nothing to sync.
        val adapter: RecyclerView.Adapter<*> = viewBinding.rvSearchResult.adapter ?: return
        when (type) {
            1 -> {
                (adapter as BaseAdapter<HybridSearchResult.ContactResultBean, *>).data.forEach { item ->
                    item.setSelect(false)
                    // Each row is cleared first and then set if any selected target has the same
                    // id. For example, if selectedTargets holds id "u1", only rows whose userID is
                    // "u1" end up selected.
                    val selected = selectedTargets.any {
                        it.id == item.userID
                    }
                    if (selected) {
                        item.setSelect(true)
                    }
                }
                // The whole list is redrawn because any number of rows may have changed state.
                adapter.notifyDataSetChanged()
            }
            2 -> {
                (adapter as BaseAdapter<HybridSearchResult.GroupSearchBean, *>).data.forEach { item ->
                    item.setSelect(false)
                    val selected = selectedTargets.any {
                      it.id == item.groupId
                    }
                    if (selected) {
                        item.setSelect(true)
                    }
                }
                adapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    companion object {
        fun onContactItemClick(
            adapter: ContactTargetAdapter,
            fragment: TargetSearchResultFragment,
            a: BaseQuickAdapter<*, *>,
            v: View,
            p: Int
        ) {
            // Position p indexes the adapter's own data, so the bean is the row that was tapped.
            val bean = adapter.data[p] as HybridSearchResult.ContactResultBean
            // In single mode the click is handed to onItemClick and the selection is left
            // unchanged. Contact targets carry TARGET_TYPE_C2C and group targets TARGET_TYPE_GROUP.
            if (!fragment.isMultiple) {
                fragment.onItemClick?.invoke(
                    ContactTarget(
                        (adapter.data[p] as HybridSearchResult.ContactResultBean).userID,
                        TARGET_TYPE_C2C,
                        bean.name,
                        bean.headUrl
                    )
                )
            } else {
                // The limit only blocks adding. With selectedTargets already at MAX_NUM entries,
                // tapping an unselected row shows the message and returns without any change,
                // while tapping a selected row still deselects it.
                if (selectedTargets.size >= MAX_NUM && !bean.isSelected) {
                    fragment.showMessage("转发联系人和群组已达上限")
                    return
                }
                // The bean is flipped first, and its new state decides whether the target is added
                // or removed.
                bean.setSelect(!bean.isSelected)
                if (bean.isSelected) {
                    selectedTargets.add(
                        ContactTarget(
                            (adapter.data[p] as HybridSearchResult.ContactResultBean).userID,
                            TARGET_TYPE_C2C,
                            bean.name,
                            bean.headUrl
                        )
                    )
                } else {
                    // Removes every entry whose id equals this userID, so no stale copies of this
                    // contact are left.
                    selectedTargets.removeAll {
                        it.id == (adapter.data[p] as HybridSearchResult.ContactResultBean).userID
                    }
                }
                // Only the tapped row is redrawn, and the listener is told afterwards so it sees
                // the updated selectedTargets.
                adapter.notifyItemChanged(p)
                fragment.onSelectedMemberChanged?.invoke()
            }
        }

        /**
         * Works like onContactItemClick, but is keyed by groupId and builds targets with
         * TARGET_TYPE_GROUP.
         */
        fun onGroupItemClick(
            adapter: GroupTargetAdapter,
            fragment: TargetSearchResultFragment,
            a: BaseQuickAdapter<*, *>,
            v: View,
            p: Int
        ) {
            val bean = adapter.data[p] as HybridSearchResult.GroupSearchBean
            if (!fragment.isMultiple) {
                fragment.onItemClick?.invoke(
                    ContactTarget(
                        (adapter.data[p] as HybridSearchResult.GroupSearchBean).groupId,
                        TARGET_TYPE_GROUP,
                        bean.name,
                        bean.headUrl
                    )
                )
            } else {
                // The same MAX_NUM limit applies, counted over contacts and groups together in
                // selectedTargets.
                if (selectedTargets.size >= MAX_NUM && !bean.isSelected) {
                    fragment.showMessage("转发联系人和群组已达上限")
                    return
                }
                bean.setSelect(!bean.isSelected)
                if (bean.isSelected) {
                    selectedTargets.add(
                        ContactTarget(
                            (adapter.data[p] as HybridSearchResult.GroupSearchBean).groupId,
                            TARGET_TYPE_GROUP,
                            bean.name,
                            bean.headUrl
                        )
                    )
                } else {
                    // Removes every entry whose id equals this groupId.
                    selectedTargets.removeAll {
                        it.id == (adapter.data[p] as HybridSearchResult.GroupSearchBean).groupId
                    }
                }
                adapter.notifyItemChanged(p)
                fragment.onSelectedMemberChanged?.invoke()
            }
        }
    }

}
