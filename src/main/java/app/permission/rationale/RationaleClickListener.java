/*
 * Handles the buttons of a rationale dialog. The positive button requests the permissions from the
 * dialog's host; any other button reports both the rationale and the permissions as denied. The
 * host is resolved once, when the listener is built from either the androidx or the framework
 * rationale fragment. The PermissionRequest supplies the request code and permission list for both
 * paths, and each click is reported to the SensorsData tracking helper.
 */
package app.permission.rationale;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.RationaleDialogFragment;
import pub.devrel.easypermissions.RationaleDialogFragmentCompat;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class RationaleClickListener implements DialogInterface.OnClickListener {

    public Object host;
    public PermissionRequest request;
    public EasyPermissions.PermissionCallbacks permissionCallbacks;
    public EasyPermissions.RationaleCallbacks rationaleCallbacks;

    public RationaleClickListener(RationaleDialogFragmentCompat dialogFragment,
                                  PermissionRequest request,
                                  EasyPermissions.PermissionCallbacks permissionCallbacks,
                                  EasyPermissions.RationaleCallbacks rationaleCallbacks) {
        // A dialog shown from a nested androidx fragment resolves to that parent fragment, so the
        // fragment makes the request; otherwise the activity is the host. getActivity can return
        // null for a detached fragment, and a null host ends in the exception branch of onClick.
        host = dialogFragment.getParentFragment() != null ? dialogFragment.getParentFragment() : dialogFragment.getActivity();
        this.request = request;
        this.permissionCallbacks = permissionCallbacks;
        this.rationaleCallbacks = rationaleCallbacks;
    }

    public RationaleClickListener(RationaleDialogFragment dialogFragment,
                                  PermissionRequest request,
                                  EasyPermissions.PermissionCallbacks permissionCallbacks,
                                  EasyPermissions.RationaleCallbacks rationaleCallbacks) {
        // The framework fragment variant always resolves to the activity, never to a parent
        // fragment.
        host = dialogFragment.getActivity();
        this.request = request;
        this.permissionCallbacks = permissionCallbacks;
        this.rationaleCallbacks = rationaleCallbacks;
    }

    /**
     * Nothing happens when no callback was given. The list passed on holds every permission in the
     * request, whichever ones the user would have refused.
     */
    public final void notifyPermissionsDenied() {
        if (permissionCallbacks != null) {
            permissionCallbacks.onPermissionsDenied(request.requestCode, Arrays.asList(request.permissions));
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        int requestCode = request.requestCode;
        // Any which value other than BUTTON_POSITIVE, such as BUTTON_NEGATIVE, takes the denied
        // path.
        if (which == DialogInterface.BUTTON_POSITIVE){
            String[] perms = request.permissions;
            // User accepted rationale, proceed with permission request
            if (rationaleCallbacks != null) {
                // The acceptance callback fires before the request, so it runs ahead of the system
                // permission prompt.
                rationaleCallbacks.onRationaleAccepted(requestCode);
            }

            // Request the permission(s)
            if (host instanceof Fragment){
                // The helper is built for the exact host type, so the request goes out through the
                // fragment when the host is a fragment, and through the activity otherwise.
                PermissionHelper.newInstance((Fragment) host).directRequestPermissions(requestCode, perms);
            }else if (host instanceof Activity){
                PermissionHelper.newInstance((Activity) host).directRequestPermissions(requestCode, perms);
            }else{
                RuntimeException exception = new RuntimeException("Host must be an Activity or Fragment!");
                // The click is tracked before throwing, because the tracking call at the end of
                // the method would be skipped by the exception.
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                throw exception;
            }
        }else{
            if (rationaleCallbacks != null) {
                rationaleCallbacks.onRationaleDenied(requestCode);
            }
            // On denial, the rationale callback is notified first and the permission callback
            // second.
            notifyPermissionsDenied();
        }
        // Runs after the accepted and denied branches; only the throwing branch skips it, and that
        // branch tracks the click itself above.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
