/*
 * Adapts the EasyPermissions helper to a plain Activity host. Permission requests and rationale
 * checks go straight to ActivityCompat with the host activity, and the rationale is shown as a
 * framework dialog fragment. The activity's onRequestPermissionsResult receives the result,
 * carrying the request code passed here.
 */
package app.permission.helper;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.app.ActivityCompat;

import pub.devrel.easypermissions.RationaleDialogFragment;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * Permissions helper for {@link Activity}.
 */
public class ActivityPermissionHelper extends PermissionHelper<Activity> {

    public ActivityPermissionHelper(Activity host) {
        super(host);
    }

    @Override
    public void directRequestPermissions(int requestCode, @NonNull String... perms) {
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public Context getContext() {
        return getHost();
    }

    @Override
    public void showRequestPermissionRationale(@NonNull String rationaleMessage,
                                               @NonNull String positive,
                                               @NonNull String negative,
                                               @StyleRes int theme,
                                               int requestCode,
                                               @NonNull String... perms) {
        // The framework FragmentManager is needed here, not the androidx one, because
        // RationaleDialogFragment is a framework fragment.
        FragmentManager fm = getHost().getFragmentManager();

        // Check if fragment is already showing
        if (fm.findFragmentByTag("RationaleDialogFragment") instanceof RationaleDialogFragment) {
            // When a fragment with this tag already exists, the method returns early, so repeated
            // calls do not stack a second rationale dialog on the first.
            return;
        }

        // The tag given here must match the lookup above, or the duplicate check never finds the
        // dialog already on screen.
        RationaleDialogFragment.newInstance(positive, negative, rationaleMessage,
                theme, requestCode, perms)
                .showAllowingStateLoss(fm, "RationaleDialogFragment");
    }

}
