/*
 * Builds a plain-text ACTION_SEND intent from the stored title, content and url, and starts it
 * through the system chooser. setShareInfo and setShareType must be called before show. The stored
 * activity starts the chooser.
 */
package com.minotix.super3ds.widget;

import android.app.Activity;
import android.content.Intent;

/**
 * Share sheet for the invitation: hands the text and link to the system share chooser.
 */
public class ShareDialog {

    private Activity mActivity;
    private String title;
    private String content;
    private String url;
    // 1 shares a web link: the text followed by the url.
    private int shareType;

    public ShareDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setmActivity(Activity activity) {
        this.mActivity = activity;
    }

    // imageUrl is not used: a text share carries no image.
    public void setShareInfo(String title, String content, String url, String imageUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void show() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // title is used both as the subject extra and as the chooser heading.
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Type 1 sends the content, a newline, then the url; any other type sends the content
        // alone.
        intent.putExtra(Intent.EXTRA_TEXT, shareType == 1 ? content + "\n" + url : content);
        mActivity.startActivity(Intent.createChooser(intent, title));
    }
}
