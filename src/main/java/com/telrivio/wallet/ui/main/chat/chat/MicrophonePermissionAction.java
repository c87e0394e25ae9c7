/*
 * Checks the RECORD_AUDIO permission through tm2.a with the captured Context. It then either calls
 * b() on the captured jq8 launcher or passes kl1.a to the $onGranted callback.
 */
package com.telrivio.wallet.ui.main.chat.chat;

import android.content.Context;

import com.walletconnect.jq8;
import com.walletconnect.kl1;
import com.walletconnect.tm2;
import com.walletconnect.LambdaBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MicrophonePermissionAction extends LambdaBase implements Function0 {
    public final Context $context;
    public final Function1 $onGranted;
    public final jq8 $permissionLauncher;

    public MicrophonePermissionAction(Context context, jq8 permissionState, Function1 function1) {
        super(0);
        this.$context = context;
        this.$permissionLauncher = permissionState;
        this.$onGranted = function1;
    }

    @Override
    public final Object invoke() {
        // Ask for the microphone permission when it is missing, otherwise notify the caller.
        if (tm2.a(this.$context, "android.permission.RECORD_AUDIO") != 0) {
            // $onGranted is not called on this path; it is reached only when tm2.a returns exactly
            // 0, so any other result, negative or positive, comes here.
            this.$permissionLauncher.b();
        } else {
            this.$onGranted.invoke(kl1.a);
        }
        return Unit.INSTANCE;
    }
}
