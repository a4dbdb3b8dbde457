package unnamed

import co.renleto.app.BackendUser

/** What mainContent plays and shows; stateSaver keeps these five fields in this order. */
data class ChannelState(
    val country: String? = null,
    val selectedTitle: String? = null,
    val selectedStreamUrl: String? = null,
    val isPlaying: Boolean = false,
    val selectedPlayableIndex: Int = 0,
)

/** The favourite channel ids. */
data class FavoriteSet(val ids: Set<String> = emptySet())

/** The signed-in account, or a guest when isLoggedIn is false. */
data class Session(
    val isLoggedIn: Boolean = false,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val user: BackendUser? = null,
)

data class LoadingState(val countriesLoading: Boolean, val channelsLoading: Boolean)

/** The load error to show: the countries' first, else the channels'. */
data class ErrorState(val countriesError: String?, val channelsError: String?) {
    val message: String? get() = countriesError ?: channelsError
}
