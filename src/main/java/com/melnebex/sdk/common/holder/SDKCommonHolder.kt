package com.melnebex.sdk.common.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Row holder that keeps the row's binding for the adapter.
 */
class SDKCommonHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
