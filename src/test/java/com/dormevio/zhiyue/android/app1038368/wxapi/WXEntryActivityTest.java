/*
 * Robolectric tests that call WXEntryActivity's WeChat callbacks directly and check the activity
 * it starts and the token it stores.
 */
package com.dormevio.zhiyue.android.app1038368.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.UserManager;
import com.tencent.mm.opensdk.modelmsg.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	/**
	 * JUnit makes a new test instance for each test method, so each test gets a freshly created
	 * activity.
	 */
	private final WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();

	@Test
	public void messageFromWeChatOpensItsArticle() {
		ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
		// The extInfo "42" should become the article id in the opened URL.
		req.message = new WXMediaMessage(new WXAppExtendObject("42", (byte[]) null));
		activity.onReq(req);
		assertEquals("http://localhost/article/42",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void onlySuccessfulLoginKeepsItsCode() {
		UserManager users = ((ZhiyueApplication) activity.getApplication()).getZhiyueModel().getUserManager();
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "code";
		// A non-zero error code must leave the token unset.
		resp.errCode = -4;
		activity.onResp(resp);
		assertNull(users.getWeiXinToken());
		resp.errCode = 0;
		activity.onResp(resp);
		// A response of another type must not replace the code kept from the successful login.
		activity.onResp(new SendMessageToWX.Resp());
		assertEquals("code", users.getWeiXinToken());
	}
}
