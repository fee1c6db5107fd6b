/*
 * Runs an action that needs storage access, asking for permission first when needed.
 * requestPermission runs the action at once if write access is held, otherwise keeps it as the one
 * pending action and requests the missing storage permissions under request code 10. The host
 * activity must forward its permission results to onRequestPermissionsResult, which runs and
 * clears the pending action on a grant.
 */
package app.stickers.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    public Activity activity;

    public static String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    public Runnable pendingAction;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestPermission(Runnable permissionAction) {
        // Below API 23 permissions come with the install, so the runtime check is skipped.
        boolean havePermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (havePermission) {
            permissionAction.run();
        } else {
            // Only one action is held; a second request before the result arrives overwrites the
            // first.
            this.pendingAction = permissionAction;
            checkPermissions(PERMISSIONS);
        }
    }

    public final boolean checkPermissions(String[] permissions) {
        List<String> listPermissionsNeeded = new ArrayList<>();

        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 10 must match the check in onRequestPermissionsResult.
                activity.requestPermissions(listPermissionsNeeded.toArray(new String[0]), 10);
            }
            // False means some permission is still missing; requestPermission ignores this value.
            return false;
        }
        return true;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10) {
            // Only the first result is checked, which is the first permission that was missing,
            // usually write.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Log.i("WAStickers", "PERMISSION GRANTED");
                if (pendingAction != null) {
                    pendingAction.run();
                    pendingAction = null;
                }
            } else {
                Log.i("WAStickers", "PERMISSION IS NOT GRANTED");
            }
        }
    }
}
