package com.melnebex.sdk.base.core

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmActivity<DB : ViewDataBinding, VM : ViewModel> : BaseTitleActivity() {
	/**
	 * MvvM mBinding
	 */
	lateinit var mBinding: DB

	/**
	 * MvvM mViewModel
	 */
	lateinit var mViewModel: VM

	/**
	 * Variable id for mViewModel on layout
	 */
	var viewModelId = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun setLayoutResId(): Int {
		//mvvm节点不使用setXML方式来设置layout
		return 0
	}

	override fun startMvvmBaseLayout() {
		// The cast requires the subclass to extend BaseMvvmActivity directly with concrete type
		// arguments; index 1 is the VM argument.
		val type = javaClass.genericSuperclass
		//ViewModel
		val viewModelClass = (type as ParameterizedType).actualTypeArguments[1] as Class<VM>
		// The provider is scoped to this activity, so the same ViewModel instance is returned
		// after a configuration change.
		mViewModel = ViewModelProvider(this)[viewModelClass]

		//Data
		mBinding = DataBindingUtil.setContentView(this, getLayoutId())

		//load variable id
		viewModelId = initVariableId()

		//set variable for data
		mBinding.setVariable(viewModelId, mViewModel)

		//make data's life with mViewModel
		mBinding.lifecycleOwner = this
	}

	private fun initViewModel() {}

	/**
	 * Layout ID
	 *
	 * @return
	 */
	abstract fun getLayoutId(): Int

	/**
	 * In Kotlin, use
	 * [BR.yourKey]
	 * instead
	 */
	abstract fun initVariableId(): Int
}
