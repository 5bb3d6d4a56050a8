/*
 * Callback interface with two no-argument methods for protocol responses: agree and disAgree.
 */
package com.melnebex.sdk.common.callbacks.protocol

 public interface ProtocolCallback {
    public fun agree();

    public fun disAgree();
}
