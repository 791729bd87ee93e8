/*
 * A bottom-anchored dialog that loads subjects for an organizeId and lets the user toggle any
 * number of them in a three-column grid. The selected subjects go back through Callback. setUp
 * creates and attaches its own ObtainSubjectPresenter and starts the fetch at once, so
 * setOrganizeId has to be called before the dialog is set up. onGetSubjects then builds the
 * adapter. The selection lives on the SubjectBean objects themselves, and Confirm reads it back
 * from the adapter's data.
 */
package com.brirato.dingdong.dialog.selectteacherid;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.brirato.dingdong.R;
import com.brirato.dingdong.databinding.DiaogSelectTeacherIdBinding;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.SubjectBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SelectTeacherIDDialog extends BaseDialog<DiaogSelectTeacherIdBinding> implements ObtainSubjectMVPView, View.OnClickListener {

    /**
     * Passed as is to getSubjects in setUp, so it must be set before the dialog is shown.
     */
    private String organizeId;

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    /**
     * While this is null, Confirm neither reports anything nor dismisses the dialog.
     */
    private Callback callback;
    private IObtainSubjectPresenter iObtainSubjectPresenter;

    @Override
    public int onSetPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public DiaogSelectTeacherIdBinding getViewBinding(LayoutInflater inflater) {
        return DiaogSelectTeacherIdBinding.inflate(inflater);
    }

    @Override
    public void setUp(View view) {
        // Each setUp makes a new presenter and attaches this dialog before calling getSubjects, so
        // its callbacks have a view to reach.
        iObtainSubjectPresenter = new ObtainSubjectPresenter(new CompositeDisposable());
        iObtainSubjectPresenter.onAttach(this);
        iObtainSubjectPresenter.getSubjects(organizeId);
        viewBinding.btnCancel.setOnClickListener(this);
        viewBinding.btnConfirm.setOnClickListener(this);
        viewBinding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onGetSubjects(List<SubjectBean> data) {
        viewBinding.rvIDs.setLayoutManager(SubjectAdapter.getRecommendLayoutManager(getContext()));
        SubjectAdapter adapter = new SubjectAdapter(data);
        // This guard stops spacing from stacking if onGetSubjects runs again on the same
        // RecyclerView; without it, a second call would add another three-column decoration.
        if (viewBinding.rvIDs.getItemDecorationCount() == 0) {
            viewBinding.rvIDs.addItemDecoration(new GridSpacingItemDecoration(3, (int) getContext().getResources().getDimension(R.dimen.dp_11), false));
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // This reads from data, the same list given to the adapter, so flipping the bean's
                // flag changes what the adapter draws; notifyItemChanged redraws only that cell.
                SubjectBean subjectBean = data.get(position);
                subjectBean.setSelect(!subjectBean.isSelected());
                adapter.notifyItemChanged(position);
            }
        });
        viewBinding.rvIDs.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v == viewBinding.btnCancel) {
            dismiss();
        } else if (v == viewBinding.btnConfirm) {
            // Both must exist; with no callback, or before any list has loaded, the tap is
            // ignored.
            if (callback != null && viewBinding.rvIDs.getAdapter() != null) {
                List<SubjectBean> select = Utils.CollectionUtil.select(((BaseQuickAdapter) viewBinding.rvIDs.getAdapter()).getData(), new Utils.CollectionUtil.SelectFunc<SubjectBean>() {
                    @Override
                    public boolean onItem(SubjectBean subjectBean) {
                        return subjectBean.isSelected();
                    }
                });
                // For example, three subjects with only the second toggled gives a one-item list,
                // which is reported and closes the dialog; with none toggled, a prompt shows and
                // the dialog stays open.
                if (!Utils.CollectionUtil.isEmpty(select)) {
                    callback.onConfirm(select);
                    dismiss();
                } else {
                    showMessage(R.string.please_select_at_least_one);
                }
            }
        } else if (v == viewBinding.ivClose) {
            dismiss();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        /**
         * Receives only the selected subjects and is never called with an empty list.
         */
        void onConfirm(List<SubjectBean> subjects);
    }
}
