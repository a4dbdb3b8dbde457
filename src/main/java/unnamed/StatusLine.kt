package unnamed

import okhttp3.Protocol

/** A parsed HTTP or ICY status line (PlayerUtils.parseStatusLine): its code, protocol and message. */
class StatusLine(@JvmField val code: Int, private val kind: Int, @JvmField val protocol: Protocol, @JvmField val message: String)
