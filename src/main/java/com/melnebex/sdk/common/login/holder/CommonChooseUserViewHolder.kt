package com.melnebex.sdk.common.login.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Row holder of CommonChooseUserAdapter; keeps the row's binding for the adapter to fill.
 */
class CommonChooseUserViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
