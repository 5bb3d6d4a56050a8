/*
 * Builds a ViewBinding from this activity's generic type argument by reflection and keeps it in
 * mBinding. When the inherited content setup calls setLayoutView, the binding's root is returned.
 * getViewModel is called only after super.onCreate has finished the whole creation sequence.
 */
package com.melnebex.sdk.base.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.melnebex.sdk.base.exts.saveAsUnChecked
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * @Description: Activity-ViewBinding 基类
 * 继承 VB ViewBinding
 */
abstract class BaseBindActivity<VB : ViewBinding> : BaseTitleActivity() {

    var mBinding: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取具体的 ViewModel 实例
        this.getViewModel()
    }

    /**
     * The concrete class must extend BaseBindActivity directly with a concrete binding type, as in
     * class X : BaseBindActivity<ActivityMainBinding>(); otherwise the cast or the !! throws.
     */
    override fun setLayoutView(): View?  { // 在setContentView()之后设置View
        // 获取父类的ParameterizedType范类
        val parameterizedType = javaClass.genericSuperclass as ParameterizedType?
        // VB::class.java 设置 ViewBinding class 对象
        val vbClass: Class<VB> =parameterizedType!!.actualTypeArguments[0] as Class<VB>
        // 获取方法为named inflate的Method, 参数类型是：LayoutInflater
        val methodInflate: Method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // 调用需要传入对应的参数，即当前activity中的layoutInflater。
        val providerViewOf: VB? = methodInflate.invoke(this, layoutInflater)!!.saveAsUnChecked<VB>()
        mBinding= providerViewOf
        return providerViewOf?.root
    }

    open fun initVariableId(): Int {
        return 0
    }

    /**
     * Called once after creation; the returned value is not kept here.
     */
    open fun getViewModel(): BaseViewModel? {
        return null
    }

}
