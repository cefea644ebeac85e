// Replacement for XXPermissions (not served), called members only: whether the app works under
// scoped storage (Android 10 and later) when storage permissions are asked for.
package com.hjq.permissions;

public final class XXPermissions {

    private static boolean scopedStorage;

    public static void setScopedStorage(boolean scopedStorage) {
        XXPermissions.scopedStorage = scopedStorage;
    }
}
