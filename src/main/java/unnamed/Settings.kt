package unnamed

/**
 * The app's backend settings. The base URL is a setting, never a fixed address: the system
 * property `renleto.backend.url` points it at a server (the README's commands and the tests set it
 * to the backend stand-in on this machine).
 */
object Settings {
    /**
     * Read on every access, so a property set after start applies from the next read.
     */
    val baseUrl: String
        get() = System.getProperty("renleto.backend.url", "http://localhost:8080/")
}
