package com.ho.android.pharaonic;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
