/*
 * Base fragment that acts as the view for a presenter and runs runtime permission requests. getP
 * builds the presenter lazily through createPresent and attaches this fragment to it on first use.
 * requestPermission stores the request code. If every permission is already granted it calls
 * permissionSuccess at once; otherwise it asks the system for the rest. onRequestPermissionsResult
 * checks the stored code and routes to permissionSuccess or permissionFail, which subclasses can
 * override.
 */
package com.evvezo.massage.client.base;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.evvezo.massage.client.imvp.IView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment<P extends OtherPresenter> extends Fragment implements IView {

    private final String TAG = "MPermissions";
    /**
     * Overwritten by each requestPermission call, and only a result carrying the latest code is
     * handled, so a result for an earlier code is ignored.
     */
    private int REQUEST_CODE_PERMISSION = 153;
    /**
     * Null until getP first returns a presenter; reading the field directly can see null.
     */
    protected P mPresenter;

    protected P getP() {
        // A null from createPresent is not cached, so the next call tries again and no view is
        // attached in between.
        if (mPresenter == null) {
            mPresenter = createPresent();
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
        }
        return mPresenter;
    }

    protected abstract P createPresent();

    /**
     * 权限的申请
     * @param permissions
     * @param requestCode
     */
    public void requestPermission(String[] permissions, int requestCode) {
        this.REQUEST_CODE_PERMISSION = requestCode;
        if (checkPermissions(permissions)) {
            permissionSuccess(REQUEST_CODE_PERMISSION);
        } else {
            List<String> needPermissions = getDeniedPermissions(permissions);
            // Only permissions still denied, or needing a rationale, are sent to the system. The
            // fragment asks, so that the answer comes back to its onRequestPermissionsResult.
            requestPermissions(needPermissions.toArray(new String[needPermissions.size()]), REQUEST_CODE_PERMISSION);
        }
    }
    /**
     * 检测权限
     * @param permissions
     * @return
     */
    private boolean checkPermissions(String[] permissions) {
        // Below Android 6.0 permissions are granted at install time, so this returns true and
        // success fires without a system request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     *   获取权限集合
     * @param permissions
     * @return
     */
    private List<String> getDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            // A permission is added if either test holds, and the input order is kept in the
            // returned list.
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                needRequestPermissionList.add(permission);
            }
        }
        return needRequestPermissionList;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return;
        }
        // An empty grantResults array passes this loop and reports success; a single denied entry
        // is enough to report failure.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionFail(requestCode);
                return;
            }
        }
        permissionSuccess(requestCode);
    }

    /**
     * The default hooks only log the request code; override them to act on the outcome.
     */
    public void permissionSuccess(int requestCode) {
        Log.d(TAG, "获取权限成功="+requestCode);
    }
    public void permissionFail(int requestCode) {
        Log.d(TAG, "获取权限失败="+requestCode);
    }
}
