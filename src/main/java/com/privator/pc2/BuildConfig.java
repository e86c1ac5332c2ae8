package com.privator.pc2;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
