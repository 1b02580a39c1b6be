/*
 * Gathers coroutine creation, interception and the suspension marker behind static methods that
 * pass their arguments unchanged to CoroutineIntrinsicsBase or CoroutineIntrinsicsInternal.
 */
package app.coroutines

import kotlin.coroutines.Continuation

/**
 * Static entry points for creating and intercepting coroutines.
 */
class CoroutineIntrinsics : CoroutineIntrinsicsInternal() {
    companion object {
        /**
         * JvmStatic lets Java callers reach each of these methods directly on CoroutineIntrinsics
         * rather than through Companion.
         */
        @JvmStatic
        fun createCoroutine(function: Function1<*, *>, continuation: Continuation<*>): Continuation<*> =
            CoroutineIntrinsicsBase.createCoroutine(function, continuation)

        @JvmStatic
        fun createCoroutineWithReceiver(
            function: Function2<*, *, *>,
            receiver: Any?,
            continuation: Continuation<*>
        ): Continuation<*> =
            CoroutineIntrinsicsBase.createCoroutineWithReceiver(function, receiver, continuation)

        @JvmStatic
        fun intercepted(continuation: Continuation<*>): Continuation<*> =
            CoroutineIntrinsicsBase.intercepted(continuation)

        /**
         * Returns whatever CoroutineIntrinsicsInternal reports, so both classes hand out the same
         * suspension marker.
         */
        @JvmStatic
        fun getCoroutineSuspended(): Any = CoroutineIntrinsicsInternal.getCoroutineSuspended()
    }
}
