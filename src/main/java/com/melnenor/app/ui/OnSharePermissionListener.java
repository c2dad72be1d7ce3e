/*
 * Callback that receives a share medium together with a list of permission strings.
 */
package com.melnenor.app.ui;

import com.belrovio.manager.ShareMedia;

import java.util.List;

public interface OnSharePermissionListener {
	void onPermissionResult(ShareMedia shareMedia, List<String> permissionList);
}
