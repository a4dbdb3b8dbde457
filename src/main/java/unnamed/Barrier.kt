package unnamed

/** Something a caller waits on until it is let through. */
interface Barrier {
    /**
     * Suspends; a caller must not go on until this returns.
     */
    suspend fun request()
}
