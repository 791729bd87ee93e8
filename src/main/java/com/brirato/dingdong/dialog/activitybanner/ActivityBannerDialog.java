/*
 * Shows a dialog with an optional title, an auto-playing image banner and up to two buttons, then
 * reports which button was tapped. The constructor stores the texts and banner URLs both in fields
 * and in the fragment arguments. `setUp` reloads them from the arguments, binds the views and
 * hides any button whose text is empty. `onClick` dismisses the dialog first and then calls the
 * listener, if one is set.
 */
package com.brirato.dingdong.dialog.activitybanner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brirato.dingdong.databinding.DialogActivityBannerBinding;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityBannerDialog extends BaseDialog<DialogActivityBannerBinding> implements View.OnClickListener {

    /**
     * `show` and `dismissDialog` both use this tag, so the two must stay equal for the dismiss to
     * find the shown fragment.
     */
    private static final String TAG = "TextAlertDialog";
    private String title;
    private List<String> banners;
    private String cancel;
    private String confirm;
    private BaseDialogListener listener;

    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }

    public BaseDialogListener getListener() {
        return listener;
    }

    public void setListener(BaseDialogListener listener) {
        this.listener = listener;
    }

    /** For the fragment manager, which recreates the dialog (e.g. after a rotation) from its arguments. */
    public ActivityBannerDialog() {
    }

    /** The texts and banners also go into the arguments, so they survive recreation; the listener does not. */
    public ActivityBannerDialog(String title, List<String> banners, String confirm, String cancel) {
        this.title = title;
        this.banners = banners;
        this.cancel = cancel;
        this.confirm = confirm;
        Bundle args = new Bundle();
        args.putString("title", title);
        // The banner list is copied into an `ArrayList` because `putStringArrayList` takes that
        // type; a null list stays null.
        args.putStringArrayList("banners", banners == null ? null : new ArrayList<>(banners));
        args.putString("cancel", cancel);
        args.putString("confirm", confirm);
        setArguments(args);
    }

    @Override
    public DialogActivityBannerBinding getViewBinding(LayoutInflater inflater) {
        return DialogActivityBannerBinding.inflate(inflater);
    }

    @Override
    public void setUp(View v) {
        // When arguments exist they override the fields, so a recreated instance built with the
        // empty constructor still gets its content.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            banners = args.getStringArrayList("banners");
            cancel = args.getString("cancel");
            confirm = args.getString("confirm");
        }
        viewBinding.tvConfirm.setOnClickListener(this);
        viewBinding.tvCancel.setOnClickListener(this);
        // With an empty title, the title view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(confirm)) {
            viewBinding.tvConfirm.setText(confirm);
        } else {
            viewBinding.tvConfirm.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancel)) {
            viewBinding.tvCancel.setText(cancel);
            // The divider between the buttons is shown only when a cancel button is shown.
            viewBinding.vSplit.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvCancel.setVisibility(View.GONE);
            viewBinding.vSplit.setVisibility(View.GONE);
        }


        viewBinding.banner.start();
        // Each banner string becomes one page, built by `ActivityBannerViewHolder`.
        viewBinding.banner.setAutoPlay(true).setPages(banners, new ActivityBannerViewHolder()).start();
    }

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped, so the listener fires once per real tap.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The dialog closes on either button, even when no listener is set.
        dismissDialog(TAG);
        if (listener != null) {
            // Only the button that matches the tapped view is reported, so a tap triggers either
            // `cancel` or `confirm`, never both.
            if (view == viewBinding.tvCancel) {
                listener.cancel();
            }
            if (view == viewBinding.tvConfirm) {
                listener.confirm();
            }
        }
    }

}
