package spencerstudios.com.bungeelib;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Bungee transition library: swipeRight sets a framework slide transition on the
 * activity that is finishing or starting. Only the member the app calls.
 */
public class Bungee {

    public static void swipeRight(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
