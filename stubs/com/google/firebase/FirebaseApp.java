package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase (served for AndroidX only): the app's one start-up call, doing nothing.
 */
public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
