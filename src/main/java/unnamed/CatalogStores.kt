package unnamed

import android.content.Context
import android.content.SharedPreferences
import co.renleto.app.Channel
import co.renleto.app.Country
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Where CountryListLoader caches the countries JSON and its timestamp. */
class CountryStore(context: Context) {
    /**
     * The file name and MODE_PRIVATE set where the cache lives. Renaming the file leaves countries
     * cached under the old name unread.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("renleto_countries", Context.MODE_PRIVATE)
    val gson = Gson()
}

/** Where ChannelListLoader caches each region's channels JSON and its timestamp. */
class ChannelStore(context: Context) {
    /**
     * Renaming this file leaves channels cached under the old name unread.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("renleto_channels", Context.MODE_PRIVATE)
    val gson = Gson()
}

/** The type that cached countries JSON reads back as. */
class CountryListTypeToken : TypeToken<List<Country>>()

/** The type that cached channels JSON reads back as. */
class ChannelListTypeToken : TypeToken<List<Channel>>()
