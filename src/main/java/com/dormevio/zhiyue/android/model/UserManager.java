/*
 * Keeps the WeiXin token in memory; it stays null until the setter is called.
 */
package com.dormevio.zhiyue.android.model;

public class UserManager {

	private String weiXinToken;

	public String getWeiXinToken() {
		return weiXinToken;
	}

	public void setWeiXinToken(String weiXinToken) {
		this.weiXinToken = weiXinToken;
	}
}
