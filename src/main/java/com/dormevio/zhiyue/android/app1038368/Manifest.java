/*
 * Declares one custom permission name as a compile-time string constant that other code can
 * reference.
 */
package com.dormevio.zhiyue.android.app1038368;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String app1038368=
                "getui.permission.GetuiService.com.cutt.zhiyue.android.app1038368";
    }
}
