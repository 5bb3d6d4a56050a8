/*
 * Declares OmniBaseActivity as an empty class with no members or supertype.
 */
package com.melnebex.sdk.common.base

class OmniBaseActivity
