// Stand-in for the translation web service (none can be had here): answers each text marked with its target language, e.g. "[fr] good morning".
package translationservice

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

object TranslationServer {
    private var server: HttpServer? = null

    /** Starts on a free port of this machine and points the app's "translation.service" setting at it. */
    fun start() {
        val started = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        started.createContext("/translate") { exchange ->
            val params = exchange.requestURI.rawQuery.split("&").associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            val body = "[${params["tl"]}] ${params["q"]}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        started.start()
        server = started
        System.setProperty("translation.service", "http://localhost:${started.address.port}/translate")
    }

    fun stop() {
        server?.stop(0)
        server = null
    }
}
