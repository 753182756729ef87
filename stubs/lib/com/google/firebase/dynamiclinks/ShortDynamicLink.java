// Stand-in for Firebase Dynamic Links' ShortDynamicLink (not the real library): the short link made by
// DynamicLink.Builder.buildShortDynamicLink, which FirebaseDynamicLinks.getDynamicLink resolves back. Java, so that
// callers may read it as shortLink or getShortLink().
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class ShortDynamicLink {
    private final Uri shortLink;

    public ShortDynamicLink(Uri shortLink) {
        this.shortLink = shortLink;
    }

    public Uri getShortLink() {
        return shortLink;
    }
}
