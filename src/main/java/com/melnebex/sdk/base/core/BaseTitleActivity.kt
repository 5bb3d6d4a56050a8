/*
 * Builds a screen with a shared title bar above a content frame. Once super.onCreate returns,
 * onCreate looks up the root, title containers, title text, divider and both buttons by id, then
 * wires the button clicks. The subclass's content view is put into the content frame by
 * afterContentLayoutFinish. The back key and the left button both go through onLeftBtnPressed.
 * Every setter uses safe calls, so it does nothing when its view was not found.
 */
package com.melnebex.sdk.base.core

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.unity.R

/**
 * 带统一标题页面基类
 */
open class BaseTitleActivity : BaseActivity() {
	private var mRootView: FrameLayout? = null // 根页面
	private var mTitleView // 标题栏父容器
			: FrameLayout? = null
	private var mSingleTitleView // 单独标题栏
			: RelativeLayout? = null
	private var mTitleTextView: TextView? = null // 标题
	private var mDividerView // 标题栏分隔线
			: View? = null
	private var mLeftBtn // 返回键
			: View? = null
	private var mRightBtn // 右按钮
			: View? = null
	private var mContentView: FrameLayout? = null // 内容视图

	/**
	 * 设置标题栏显隐
	 *
	 * @param hasTitle 是否显示标题栏
	 */
	protected fun showTileView(hasTitle: Boolean) {
		// Both the outer title container and the single title bar are switched together, and GONE
		// rather than INVISIBLE means a hidden title takes no space.
		if (hasTitle) {
			mSingleTitleView?.visibility = View.VISIBLE
			mTitleView?.visibility = View.VISIBLE
		} else {
			mSingleTitleView?.visibility = View.GONE
			mTitleView?.visibility = View.GONE
		}
	}

	override fun setLayoutView(): View? {
		//xml节点获取layout
		return null
	}

	override fun setLayoutResId(): Int {
		return R.layout.omni_sdk_activity_common_fullscreen
	}

	override fun afterContentLayoutFinish(view: View, resId: Int) {
		mContentView = findViewById<FrameLayout>(R.id.content)
		// Clearing the frame first means a repeated call replaces the content instead of stacking
		// views.
		mContentView?.let {
			it.removeAllViews()
		}
		mContentView?.let {
			it.addView(view)
		}
	}

	override fun initView(savedInstanceState: Bundle?) {}
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// 获得实例，做点击事件处理
		mRootView = findViewById<FrameLayout>(R.id.root)
		mTitleView = findViewById<FrameLayout>(R.id.title)
		mSingleTitleView = findViewById<RelativeLayout>(R.id.rel_title)
		mTitleTextView = findViewById<TextView>(R.id.title_text)
		mDividerView = findViewById<View>(R.id.divider)
		mLeftBtn = findViewById<View>(R.id.btn_left)
		mRightBtn = findViewById<View>(R.id.btn_right)
		// 设置标题栏按钮点击监听
		setOnClickListeners()
	}

	override fun findViewByIds() {
		super.findViewByIds()
	}

	override fun setOnClickListeners() {
		// The superclass listeners are set before the title buttons, and a button whose lookup
		// failed gets no listener.
		super.setOnClickListeners()
		mLeftBtn?.onClick { onLeftBtnPressed() }
		mRightBtn?.onClick { onRightBtnClick() }
	}

	override fun onBackPressed() {
		// The back key is routed through onLeftBtnPressed, so a subclass override of that method
		// covers the back key and the left button alike.
		onLeftBtnPressed()
	}

	/**
	 * 可由子页面覆写
	 */
	protected open fun onRightBtnClick() {}

	/**
	 * 可由子页面覆写
	 */
	protected open fun onLeftBtnPressed() {
		// This calls the Activity's own onBackPressed, because calling this class's override would
		// go back into onLeftBtnPressed and recurse without end.
		super@BaseTitleActivity.onBackPressed()
	}

	/**
	 * 设置根页面背景资源
	 *
	 * @param drawable
	 */
	protected open fun setBackgroundDrawable(drawable: Drawable?) {
		mRootView?.setBackgroundDrawable(drawable)
	}

	/**
	 * 设置根页面背景颜色
	 *
	 * @param color
	 */
	protected open fun setBackgroundColor(color: Int) {
		mRootView?.setBackgroundColor(color)
	}

	/**
	 * 设置根页面背景资源
	 *
	 * @param id
	 */
	protected open fun setBackgroundResourceId(id: Int) {
		mRootView?.setBackgroundResource(id)
	}

	/**
	 * 设置标题栏背景资源
	 *
	 * @param drawable
	 */
	protected open fun setTitleBackgroundDrawable(drawable: Drawable?) {
		// The same background goes on both title containers so they stay matched.
		mTitleView?.setBackgroundDrawable(drawable)
		mSingleTitleView?.setBackgroundDrawable(drawable)
	}

	/**
	 * 设置标题栏背景颜色
	 *
	 * @param color
	 */
	protected open fun setTitleBackgroundColor(color: Int) {
		mTitleView?.setBackgroundColor(color)
		mSingleTitleView?.setBackgroundColor(color)
	}

	/**
	 * 设置标题栏背景资源
	 *
	 * @param id
	 */
	protected open fun setTitleBackgroundResourceId(id: Int) {
		mTitleView?.setBackgroundResource(id)
		mSingleTitleView?.setBackgroundResource(id)
	}

	/**
	 * 设置标题显隐
	 */
	protected open fun setTitleTextViewVisibility(visibility: Int) {
		mTitleTextView?.setVisibility(visibility)
	}

	/**
	 * 设置标题文字
	 */
	protected open fun setTitleTextViewText(text: CharSequence?) {
		mTitleTextView?.text = text
	}

	/**
	 * 设置标题文字
	 */
	protected open fun setTitleTextViewText(text: Int) {
		// This overload reads the Int as a string resource id, while the CharSequence overload
		// sets the text directly.
		mTitleTextView?.setText(text)
	}

	/**
	 * 设置标题文字颜色
	 */
	protected open fun setTitleTextViewColor(text: Int) {
		mTitleTextView?.setTextColor(text)
	}

	/**
	 * 设置标题文字大小
	 */
	protected open fun setTitleTextViewSize(unit: Int, text: Float) {
		// The unit is a TypedValue unit, for example COMPLEX_UNIT_SP with 18f gives 18sp text.
		mTitleTextView?.setTextSize(unit, text)
	}

	/**
	 * 设置左侧按钮显隐
	 *
	 * @param visibility
	 */
	protected open fun setLeftBtnVisibility(visibility: Int) {
		mLeftBtn?.setVisibility(visibility)
	}

	/**
	 * 设置右侧按钮显隐
	 *
	 * @param visibility
	 */
	protected open fun setRightBtnVisibility(visibility: Int) {
		mRightBtn?.setVisibility(visibility)
	}

	/**
	 * 设置内容视图外边距
	 *
	 * @param rect
	 */
	protected open fun setContentViewMargin(rect: Rect?) {
		// A null rect or a missing content frame leaves the layout unchanged.
		if (rect == null) {
			return
		}
		if (mContentView == null) {
			return
		}
		// If the frame has no layout params yet, full-size MATCH_PARENT params are made. Each Rect
		// side becomes the matching margin in pixels, so Rect(16, 0, 16, 0) gives 16px left and
		// right.
		val lp = mContentView!!.layoutParams as FrameLayout.LayoutParams?
				?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		lp.leftMargin = rect.left
		lp.topMargin = rect.top
		lp.rightMargin = rect.right
		lp.bottomMargin = rect.bottom
		// Assigning the params back makes the view lay out again with the new margins.
		mContentView!!.layoutParams = lp
	}
}
