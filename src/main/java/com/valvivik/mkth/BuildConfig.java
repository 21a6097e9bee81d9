package com.valvivik.mkth;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("false");
}
