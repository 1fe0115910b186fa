// Stand-in for the ad service's SDK, which no reachable registry serves: it initializes nothing
// and contacts nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
