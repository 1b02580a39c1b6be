package stubserver

/** The one stand-in server of the test JVM (only one can hold port 443), started on first use. */
object StubServers {
    val server: StubServer by lazy { StubServer.start() }
}
