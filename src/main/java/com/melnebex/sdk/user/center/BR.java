/*
 * Data-binding variable ids, which DataBinderMapperImpl maps back to names.
 */
package com.melnebex.sdk.user.center;

public class BR {
    public static final int _all = 0;

    public static final int data = 1;
}
