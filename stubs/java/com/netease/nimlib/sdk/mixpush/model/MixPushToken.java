// Stand-in for the NetEase IM SDK (NIM), not served in a fitting version: only the members this tree calls.
package com.netease.nimlib.sdk.mixpush.model;

import java.io.Serializable;

public class MixPushToken implements Serializable {
    private final String tokenName;
    private final String token;

    public MixPushToken(String tokenName, String token) {
        this.tokenName = tokenName;
        this.token = token;
    }

    @Override
    public String toString() {
        return "MixPushToken{tokenName='" + tokenName + "', token='" + token + "'}";
    }
}
