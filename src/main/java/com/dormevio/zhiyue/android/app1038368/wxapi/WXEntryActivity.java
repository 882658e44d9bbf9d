/*
 * Receives callbacks from the WeChat SDK. onCreate builds and registers the API with the
 * application's key, then passes the launching intent to it, which calls back into onReq or onResp
 * on this activity. onReq opens the article whose id arrives in a shown message. onResp stores the
 * authorization code from a successful login on the user manager.
 */
package com.dormevio.zhiyue.android.app1038368.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.app1038368.R;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.utils.ArticleJumper;
import com.dormevio.zhiyue.android.utils.Log;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	private static final String TAG = "WXEntryActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.d(TAG, "onCreate");

		setContentView(R.layout.splash);

		String wxKey = ((ZhiyueApplication) getApplication()).getBaseWxKey();
		api = WXAPIFactory.createWXAPI(this, wxKey, true);
		api.registerApp(wxKey);
		// Runs after registration so the intent is handled by a registered API.
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq baseReq) {

		Log.d(TAG, "onReq");

		switch (baseReq.getType()) {
		case 4:
			// 微信发来的展示消息，附带文章 id

			WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) baseReq).message;
			// The casts assume that a type 4 request always carries an app-extend media object.
			WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
			String articleId = obj.extInfo;
			ArticleJumper articleJumper = new ArticleJumper(this);
			articleJumper.gotoArticleAction(articleId);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp baseResp) {

		Log.d(TAG, "onResp");
		Bundle bundle = new Bundle();
		switch (baseResp.errCode) {
		case 0: // 成功响应
			// Only login responses carry a code; other successful responses store nothing and just
			// finish.
			if (!(baseResp instanceof SendAuth.Resp)) {
				break;
			}
			// Round-trips through the Bundle to read the response as a SendAuth.Resp and get its
			// code.
			baseResp.toBundle(bundle);
			SendAuth.Resp sp = new SendAuth.Resp(bundle);
			String token = sp.code;
			ZhiyueModel zhiyueModel = ((ZhiyueApplication) getApplication())
					.getZhiyueModel();
			zhiyueModel.getUserManager().setWeiXinToken(token);
		// Any nonzero error code stores nothing.
		default:
			break;
		}

		// Every response closes this activity, whatever its result.
		finish();
	}
}
