package com.dorlalia.flutter_ibmp.utils;

import com.dorlalia.flutter_ibmp.model.LoginInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide cache of the device logins, shared by the player screens.
 */
public class CacheManager {
    /**
     * The instance is created when the class loads. The same mutable list is handed to every
     * caller.
     */
    private static final CacheManager INSTANCE = new CacheManager();
    /**
     * There is no locking, so adds and removes happen in place on whatever thread calls.
     */
    private final List<LoginInfo> loginInfos = new ArrayList<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public List<LoginInfo> getLoginInfos() {
        return loginInfos;
    }
}
