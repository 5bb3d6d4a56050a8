/*
 * Small View helpers for clicks and visibility checks, plus an unchecked cast.
 */
package com.melnebex.sdk.base.exts

import android.view.View

fun View.onClick(block: (View) -> Unit) = setOnClickListener { block(it) }

fun View.isVisible(): Boolean = visibility == View.VISIBLE

@Suppress("UNCHECKED_CAST")
fun <T> Any.saveAsUnChecked(): T = this as T
