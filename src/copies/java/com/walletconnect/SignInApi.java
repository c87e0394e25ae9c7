/*
 * Builds the public sign-in Api and an internal Api once, when the class loads, each with its own
 * client builder.
 */
package com.walletconnect;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public abstract class SignInApi {
    public static final SignInClientBuilder CLIENT_BUILDER;
    public static final Api SIGN_IN_API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        Api.ClientKey clientKey2 = new Api.ClientKey();
        CLIENT_BUILDER = new SignInClientBuilder();
        ApiClientBuilder internalClientBuilder = new ApiClientBuilder();
        new Scope("profile");
        new Scope("email");
        // Each Api is given a separate ClientKey instance, so the two APIs do not share a key.
        SIGN_IN_API = new Api("SignIn.API", CLIENT_BUILDER, clientKey);
        new Api("SignIn.INTERNAL_API", internalClientBuilder, clientKey2);
    }
}
