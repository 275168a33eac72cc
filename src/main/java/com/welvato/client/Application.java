/*
 * Stores the application in VpnHelper.application while the base context is attached, which
 * happens before onCreate runs.
 */
package com.welvato.client;

import android.content.Context;

import vpn.VpnHelper;

public final class Application
    extends android.app.Application {
    @Override
    public final void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        VpnHelper.INSTANCE.getClass();
        VpnHelper.application = this;
    }
}
