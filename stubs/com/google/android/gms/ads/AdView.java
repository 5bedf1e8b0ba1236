// Stand-in for Google Mobile Ads, which can't be had here: the type only.
package com.google.android.gms.ads;

/**
 * An empty class here, while the library's AdView is a View.
 */
public class AdView {
}
