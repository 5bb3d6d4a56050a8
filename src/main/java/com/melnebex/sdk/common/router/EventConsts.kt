/*
 * Holds the event name string used for web view events.
 */
package com.melnebex.sdk.common.router

const val WEB_VIEW_EVENT = "webview_event"
