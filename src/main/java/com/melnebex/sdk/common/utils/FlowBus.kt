/*
 * Provides a process-wide event bus keyed by string. `instance` lazily builds one FlowBus, and its
 * `with` and `withStick` methods return a bus for a key, creating it on first request and storing
 * it in one of two separate concurrent maps. Each bus wraps a MutableSharedFlow: `post` emits into
 * it, and `register` collects it in the owner's lifecycleScope, so collection stops with that
 * owner. On the owner's destroy event, the bus removes its own map entry once no collector
 * remains, and the next request for that key then builds a fresh bus.
 */
package com.melnebex.sdk.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.melnebex.sdk.http.utils.LLog
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 使用 [SharedFlow] 实现的事件总线
 */
class FlowBus private constructor() {

    /**
     * 存放BUS的容器，以 key->value 的形式存储
     */
    private val busMap: ConcurrentHashMap<String, EventBus<*>> = ConcurrentHashMap()

    private val busStickMap: ConcurrentHashMap<String, StickEventBus<*>> = ConcurrentHashMap()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): EventBus<T> {
        // T is erased at runtime, so the cast checks only the bus class, and callers using one key
        // with different T share one bus.
        var eventBus = busMap[key] as? EventBus<T>
        if (null == eventBus) {
            eventBus = EventBus<T>(key)
            busMap[key] = eventBus
        }
        return eventBus
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> withStick(key: String): StickEventBus<T> {
        var eventBus = busStickMap[key] as? StickEventBus<T>
        if (null == eventBus) {
            eventBus = StickEventBus<T>(key)
            busStickMap[key] = eventBus
        }
        return eventBus
    }

    open class EventBus<T> constructor(private val key: String) : LifecycleObserver {

        /**
         * Because `events` reads this during construction, obtainEvent runs inside the base
         * constructor, so an override must not rely on subclass fields.
         */
        private val _events by lazy { obtainEvent() }

        val events: SharedFlow<T> = _events.asSharedFlow()

        /**
         * With replay 0, an event reaches only collectors present at emit time; the single extra
         * slot with DROP_OLDEST lets emit return without suspending and replaces a still-buffered
         * event with the newer one.
         */
        open fun obtainEvent(): MutableSharedFlow<T> {
            return MutableSharedFlow(
                    replay = 0,
                    extraBufferCapacity = 1,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
        }

        /**
         * 绑定生命周期并订阅事件，[action] 抛出的异常会被捕获并记录
         */
        fun register(lifecycleOwner: LifecycleOwner, action: (t: T) -> Unit) {
            // This observer registration is what later delivers onDestroy; registering with
            // several owners adds the bus to each of them.
            lifecycleOwner.lifecycle.addObserver(this)
            lifecycleOwner.lifecycleScope.launch {
                events.collect {
                    // Catching inside collect keeps one failing action from ending the collection,
                    // so later events still arrive.
                    try {
                        action(it)
                    }catch (e:java.lang.Exception){
                        e.printStackTrace()
                        LLog.e("_FLOW", "FlowBus - Error:$e")
                    }

                }
            }
        }

        /**
         * 发送一个[event]
         */
        suspend fun post(event: T) {
            _events.emit(event)
        }

        /**
         * 发送一个[event]
         */
        fun post(scope: CoroutineScope, event: T) {
            // The emit runs later inside scope, and if scope is already cancelled the event is
            // never sent.
            scope.launch { _events.emit(event) }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            LLog.w("FlowBus", "remove onDestroy key =$key")
            // The entry is kept while any collector is still subscribed, for example from another
            // owner sharing the key. A sticky bus is removed from its own map.
            if(_events.subscriptionCount.value <= 0){
                if (this is StickEventBus<*>) instance.busStickMap.remove(key) else instance.busMap.remove(key)
            }
        }
    }


    class StickEventBus<T> constructor(key: String) : EventBus<T>(key) {

        /**
         * 粘性事件：新订阅者会收到最后一个事件
         */
        override fun obtainEvent(): MutableSharedFlow<T> {
            // Replay 1 keeps the latest event, so a collector that registers after a post receives
            // it at once.
            return MutableSharedFlow(
                    replay = 1,
                    extraBufferCapacity = 1,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
        }

    }

    companion object {
        // 单例
        @JvmStatic
        val instance: FlowBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FlowBus()
        }
    }
}
