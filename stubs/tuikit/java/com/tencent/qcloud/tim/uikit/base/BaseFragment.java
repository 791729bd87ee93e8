// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): base fragment of the kit's screens.
package com.tencent.qcloud.tim.uikit.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class BaseFragment extends Fragment {
    /** Goes back: pops this fragment, or finishes the activity when nothing is left to pop. */
    public void backward() {
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
