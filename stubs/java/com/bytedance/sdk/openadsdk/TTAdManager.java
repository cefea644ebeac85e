// Stand-in for the ad SDK (not rebuilt): it starts at once and answers every ad load with an error, so no ad is ever shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
