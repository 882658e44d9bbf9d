/*
 * Opens an article by sending a VIEW intent for a local article URL, started from the given
 * activity.
 */
package com.dormevio.zhiyue.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ArticleJumper {

	private final Activity activity;

	public ArticleJumper(Activity activity) {
		this.activity = activity;
	}

	public void gotoArticleAction(String articleId) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://localhost/article/" + articleId)));
	}
}
