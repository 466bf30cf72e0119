package com.syrono.mseapp.core;

public final class R {

    private R() {
        super();
    }
}
