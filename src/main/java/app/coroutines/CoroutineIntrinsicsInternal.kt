package app.coroutines

open class CoroutineIntrinsicsInternal : CoroutineIntrinsicsBase() {
    /**
     * JvmStatic lets Java call this as a plain static method.
     */
    companion object {
        /** Marker value returned by a suspending function that has suspended. */
        @JvmStatic
        fun getCoroutineSuspended(): Any = CoroutineMarker.COROUTINE_SUSPENDED
    }
}
