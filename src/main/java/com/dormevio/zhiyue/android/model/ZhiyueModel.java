/*
 * Owns one UserManager, created with the model and returned on each call.
 */
package com.dormevio.zhiyue.android.model;

public class ZhiyueModel {

	private final UserManager userManager = new UserManager();

	public UserManager getUserManager() {
		return userManager;
	}
}
