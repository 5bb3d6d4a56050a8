package com.melnebex.sdk.common.widgets

import android.text.SpannableStringBuilder

/**
 * Builder for the protocol text; append(text) and append(text, span, flags) come from
 * SpannableStringBuilder.
 */
class CustomSpannableStringBuilder : SpannableStringBuilder()
