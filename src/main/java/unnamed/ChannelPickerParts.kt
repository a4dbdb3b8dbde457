// ChannelPickerContent's pieces: the fields' and buttons' labels, the back button, the country
// search card, the country grid and the channel list; and the bottom navigation's actions.
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import co.renleto.app.Channel
import co.renleto.app.Country

/** A composable lambda as the Function3 that Card's and Button's content and the Java callers take. */
private fun <T> scoped(block: @Composable T.() -> Unit): Function3<T, Composer, Int, Unit> {
    // The cast holds only when the lambda is a ComposableLambda at runtime. Anything else throws
    // ClassCastException here, when the wrapper is made.
    val lambda = block as Any as ComposableLambda
    return object : Function3<T, Composer, Int, Unit> {
        override fun invoke(scope: T, composer: Composer, changed: Int) {
            lambda.invoke(scope, composer, changed)
        }
    }
}

/** A composable lambda as the Function2 that a text field's label takes. */
private fun plain(block: @Composable () -> Unit): Function2<Composer, Int, Unit> {
    val lambda = block as Any as ComposableLambda
    return object : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            lambda.invoke(composer, changed)
        }
    }
}

/**
 * Color(ULong) takes a packed colour as is, so Palette.text must already hold a packed Color
 * value.
 */
private val textColor = Color(Palette.text.toULong())

object SharedContent {
    @JvmField
    val EMAIL_LABEL = plain { Text("Email") }

    @JvmField
    val PASSWORD_LABEL = plain { Text("Password") }

    /** The stacked form's Cancel. */
    @JvmField
    val CANCEL_CONTENT = scoped<RowScope> { Text("Cancel") }

    /** The one-row form's Cancel, in the button's own content colour. */
    @JvmField
    val CANCEL_COMPACT_CONTENT = scoped<RowScope> { Text("Cancel", maxLines = 1) }

    /** The channel step's way back to the countries. */
    @JvmStatic
    @Composable
    fun backButton(onClick: () -> Unit, modifier: Modifier?) {
        // A null modifier falls back to the bare Modifier.
        TextButton(onClick, modifier ?: Modifier) { Text("\u2190 Countries", color = textColor) }
    }
}

/** A form button's label: kind 0 in the stacked form, 1 in the one-row form. */
class LabelContent(label: String, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> by scoped({
    /**
     * maxLines = 1 keeps the label on one line in both forms.
     */
    Text(label, maxLines = 1)
})

/** The country step's card: the search field over the countries, bound to its state. */
class StateCardContent(query: MutableState<String>, private val kind: Int) :
    Function3<ColumnScope, Composer, Int, Unit> by scoped({
        // Each edit is written straight back to query, so the field always shows what query holds.
        OutlinedTextField(
            query.value, { query.value = it }, Modifier.fillMaxWidth(),
            label = { Text("Search countries") }, singleLine = true,
        )
    })

/** The country grid's columns, at least 110 dp wide. */
class AdaptiveCells : GridCells by GridCells.Adaptive(110.dp)

/** The country grid: a card per country shown; choosing one calls back with its code. */
class CountryGridItems(
    private val countries: List<*>,
    private val kind: Int,
    private val onCountrySelected: (String?) -> Unit,
) : (LazyGridScope) -> Unit {
    // Every card is drawn unselected, with zero flags and defaults. A country with a null code is
    // handed on as null.
    override fun invoke(scope: LazyGridScope) = scope.items(countries.size) { index ->
        val country = countries[index] as Country
        AppUtils.CountryCard(country, false, { onCountrySelected(country.code) }, Modifier, currentComposer, 0, 0)
    }
}

/** The channel list: the channels whose name holds the query, each with its favourite star. */
class ChannelListItems(
    private val channels: List<*>,
    private val query: String?,
    private val favoriteIds: Set<*>,
    private val onChannelSelected: (Channel) -> Unit,
    private val onToggleFavorite: (String) -> Unit,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null query matches every channel; the filter runs again on each invoke.
        val shown = channels.map { it as Channel }.filter { it.name.contains(query.orEmpty(), ignoreCase = true) }
        scope.items(shown.size) { index ->
            val channel = shown[index]
            // The star is on when favoriteIds holds the channel's id; no card is drawn as
            // selected.
            AppUtils.SidebarChannelCard(
                channel, false, channel.isLive, favoriteIds.contains(channel.id), { onChannelSelected(channel) },
                { onToggleFavorite(channel.id) }, Modifier, {}, currentComposer, 0, 0
            )
        }
    }
}

/** A bottom navigation item's click: kind 9 goes Home, 10 to Favorites, 11 to Account. */
class StateAction(private val route: MutableState<String>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind other than 9 or 10 goes to account.
        route.value = when (kind) {
            9 -> "home"
            10 -> "favorites"
            else -> "account"
        }
    }
}
