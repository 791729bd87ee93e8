/*
 * Holds the text, theme, request code and permissions for one rationale dialog, and builds either
 * a framework or an AppCompat AlertDialog from them. It also round-trips these values through a
 * Bundle, so a dialog fragment can rebuild the same request from its arguments. toBundle and the
 * Bundle constructor are the two halves of that trip and must use the same keys.
 */
package app.permission.rationale;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

public class PermissionRequest {

    public String positiveButton;
    public String negativeButton;
    public String rationaleMessage;
    public int theme;
    public int requestCode;
    public String[] permissions;

    public PermissionRequest(@NonNull String positiveButton,
                                    @NonNull String negativeButton,
                                    @NonNull String rationaleMessage,
                                    @StyleRes int theme,
                                    int requestCode,
                                    @NonNull String[] permissions){
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.rationaleMessage = rationaleMessage;
        this.theme = theme;
        this.requestCode = requestCode;
        this.permissions = permissions;
    }


    public AlertDialog buildDialog(Context context,
                                   DialogInterface.OnClickListener positiveListener){

        // A theme of 0 or below falls back to the builder's default theme. For example, a request
        // restored from a Bundle without a "theme" key gets 0, so the default builder is used.
        // Both buttons share one listener, which must tell them apart by its which argument.
        // Because setCancelable(false) stops back presses and outside touches from dismissing the
        // dialog, the user closes it by pressing a button, and that listener runs.
        return (theme > 0
                ? new AlertDialog.Builder(context, theme)
                : new AlertDialog.Builder(context))
                .setCancelable(false)
                .setPositiveButton(positiveButton, positiveListener)
                .setNegativeButton(negativeButton, positiveListener)
                .setMessage(rationaleMessage)
                .create();
    }

    public androidx.appcompat.app.AlertDialog buildAppCompatDialog(Context context,
                                                                   DialogInterface.OnClickListener positiveListener){

        // Builds the dialog the same way as buildDialog, but with the AppCompat builder; the theme
        // fallback, the shared listener and the non-cancelable rule are unchanged.
        return (theme > 0
                ? new androidx.appcompat.app.AlertDialog.Builder(context, theme)
                : new androidx.appcompat.app.AlertDialog.Builder(context))
                .setCancelable(false)
                .setPositiveButton(positiveButton, positiveListener)
                .setNegativeButton(negativeButton, positiveListener)
                .setMessage(rationaleMessage)
                .create();

    }

    /**
     * The message is stored under "rationaleMsg", not its field name. The Bundle constructor reads
     * that same key, so renaming one side silently loses the message on restore.
     */
    public Bundle toBundle(){
        Bundle args = new Bundle();
        args.putString("positiveButton", positiveButton);
        args.putString("negativeButton", negativeButton);
        args.putString("rationaleMsg", rationaleMessage);
        args.putInt("theme", theme);
        args.putInt("requestCode", requestCode);
        args.putStringArray("permissions", permissions);
        return args;
    }

    /**
     * Missing keys read back as null strings and as 0 for theme and requestCode. A Bundle not
     * produced by toBundle therefore yields null button texts, a null permissions array and the
     * default dialog theme.
     */
    public PermissionRequest(Bundle args){
        positiveButton = args.getString("positiveButton");
        negativeButton = args.getString("negativeButton");
        rationaleMessage = args.getString("rationaleMsg");
        theme = args.getInt("theme");
        requestCode = args.getInt("requestCode");
        permissions = args.getStringArray("permissions");
    }

}
